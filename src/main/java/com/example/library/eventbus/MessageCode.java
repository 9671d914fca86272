/*
 * Mutable holder for a code and a state string; the code field is read and written through
 * getMsgCode and setMsgCode.
 */
package com.example.library.eventbus;

public class MessageCode {
    String Code;
    String state;

    public String getMsgCode() {
        return Code;
    }

    public void setMsgCode(String Code) {
        this.Code = Code;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
