/*
 * Click callback for a view, carrying an order type and an order id string.
 */
package com.zensatia.purchaser.order.itemclick;

import android.view.View;

public interface MyOnItemClickListener3 {
    void onItemClick(View view, int OrderType, String orderId);
}
