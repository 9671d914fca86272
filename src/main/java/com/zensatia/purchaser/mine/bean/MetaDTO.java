/*
 * Paging metadata that holds only the page count, which reads 0 if unset.
 */
package com.zensatia.purchaser.mine.bean;

public class MetaDTO {
    private int pageCount;

    public int getPageCount() {
        return pageCount;
    }
}
