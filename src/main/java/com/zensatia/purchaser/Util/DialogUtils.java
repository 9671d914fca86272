/*
 * Shows the full-discount dialog: a new instance receives the bean through setData before show
 * attaches it to the given fragment manager under the tag "full".
 */
package com.zensatia.purchaser.Util;

import androidx.fragment.app.FragmentManager;

import com.zensatia.purchaser.bean.FullReduceBean;
import com.zensatia.purchaser.order.dialog.Full_Discount_Dialog;

public class DialogUtils {
    public static void showFullDialog(FullReduceBean fullReduceBean, FragmentManager fragmentManager) {
        Full_Discount_Dialog full_discount_dialog = new Full_Discount_Dialog();
        full_discount_dialog.setData(fullReduceBean);
        full_discount_dialog.show(fragmentManager, "full");
    }
}
