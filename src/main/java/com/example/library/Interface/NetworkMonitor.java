/*
 * Single-method contract reporting whether a network connection is currently available.
 */
package com.example.library.Interface;

// 在NetworkMonitor.java中定义网络监控的接口
public interface NetworkMonitor {
    boolean isConnected();
}
