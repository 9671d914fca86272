/*
 * Holds the checked flag for one list row, for views to read and toggle.
 */
package com.zensatia.purchaser.bean;

/**
 * 可选中的列表项，check 只在客户端使用
 */
public class CheckBean {
    private boolean check;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
