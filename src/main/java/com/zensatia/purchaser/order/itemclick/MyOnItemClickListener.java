/*
 * Click callback for a view, carrying the row position and an order type.
 */
package com.zensatia.purchaser.order.itemclick;

import android.view.View;

public interface MyOnItemClickListener {
    void onItemClickListener(View view, int position,int OrderType);
}
