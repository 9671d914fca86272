/*
 * Read-only holder for a single balance, kept as text rather than a number.
 */
package com.zensatia.purchaser.mine.bean;

public class BalanceBean {
    private String balance;

    public String getBalance() {
        return balance;
    }
}
