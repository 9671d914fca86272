/*
 * Mutable carrier for a single error code string, with a plain getter and setter.
 */
package com.example.library.eventbus;

public class ErrorMessage {
    String errorCode;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
}
