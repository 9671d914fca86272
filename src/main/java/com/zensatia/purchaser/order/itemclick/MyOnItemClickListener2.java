/*
 * Click callback for a view, carrying only an order type and no position.
 */
package com.zensatia.purchaser.order.itemclick;

import android.view.View;

public interface MyOnItemClickListener2 {
    void onItemClick(View view,int OrderType);
}
