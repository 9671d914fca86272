/*
 * Click callback for a view, carrying a level, an order type and an order id.
 */
package com.zensatia.purchaser.order.itemclick;

import android.view.View;

public interface MyOnItemClickListener4 {
    void onItemClick(View view, int level, int OrderType, String orderId);
}
