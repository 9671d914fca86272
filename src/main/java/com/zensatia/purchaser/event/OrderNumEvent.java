/*
 * An event object carrying a message and a code; only the message can be read back.
 */
package com.zensatia.purchaser.event;

public class OrderNumEvent {
    private String msg;
    private String code;

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
