/*
 * Bottom sheet dialog for choosing how many units of a product to add or buy. onCreateDialog
 * inflates the layout, binds the views, fills in the image, price and stock, and wires the plus,
 * minus, typed-input and confirm handlers, which all share the num field. Quantities move in steps
 * of least_buy_count and are capped by most when it is positive and by sort as stock. Confirm
 * hands num to the OnClickListener and dismisses.
 */
package com.zensatia.purchaser.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.library.util.Toasty;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.GlideUtil;
import com.zensatia.purchaser.Util.UtilBox;

/**
 * 添加商品弹框
 */
public class Detail_addcommodityDialog extends DialogFragment {

  @BindView(R.id.dialog_add_commodity_pic)
  ImageView dialog_add_commodity_pic;
  @BindView(R.id.dialog_add_commodity_money)
  TextView dialog_add_commodity_money;
  @BindView(R.id.dialog_add_commodity_stock)
  TextView dialog_add_commodity_stock;
  @BindView(R.id.dialog_add_reduce)
  ImageView dialog_add_reduce;
  @BindView(R.id.dialog_add_num)
  EditText dialog_add_num;
  @BindView(R.id.dialog_add_plus)
  ImageView dialog_add_plus;
  @BindView(R.id.dialog_add_add)
  TextView dialog_add_add;
  @BindView(R.id.dialog_view)
  View dialog_view;

  String img = "";
  String price = "";
  String unit = "";
  /**
   * Treated as the available stock: it is shown in the stock label and used as the upper cap by
   * plus and by confirm.
   */
  long sort = 0;
  long type = 0;
  /**
   * Purchase limit; plus applies it only when it is greater than zero.
   */
  long most=  0;
  /**
   * Minimum quantity, and the step size for plus, minus and typed rounding.
   */
  long least_buy_count = 1;
  /**
   * Current quantity, read by confirm; it is reset to least_buy_count when the dialog is built.
   */
  long num = 1;
  Detail_addcommodityDialog.OnClickListener onClickListener;
  public Detail_addcommodityDialog(String img,String price,String unit,
                                   long least_buy_count,
                                   long sort,long type,long most,
                                   Detail_addcommodityDialog.OnClickListener onClickListener){
  this.img = img;
  this.price = price;
  this.unit = unit;
  this.sort = sort;
  this.type = type;
  this.most = most;
  this.least_buy_count = least_buy_count;
  this.onClickListener = onClickListener;
  }
  @Override
  public void onStart() {
    super.onStart();
    // Stretches the window to the full screen width while keeping its current height.
    DisplayMetrics dm = new DisplayMetrics();
    getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
    getDialog().getWindow().setLayout(dm.widthPixels,getDialog().getWindow().getAttributes().height);
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    // 获取界面
    View root = getActivity().getLayoutInflater().inflate(R.layout.dialog_add_commodity,null);
    ButterKnife.bind(this,root);
    num = least_buy_count;
    GlideUtil.ShowRoundImage(this,img,dialog_add_commodity_pic,15);// 商品图片
    dialog_add_commodity_money.setText(UtilBox.moneyFormat(price));// 商品价格
    dialog_add_commodity_stock.setText("库存"+sort+unit);// 商品库存
    dialog_add_num.setText(num+"");              // 商品数量
    if (type==1){
      dialog_add_add.setText("立即购买");
      dialog_add_add.setBackgroundResource(R.drawable.shape_ff6300_20);
    }
    dialog_add_plus.setOnClickListener(view -> {
      // Example with least_buy_count 5, most 12 and sort 100: num 5 becomes 10, then 15 is clamped
      // to 12 with the limit toast. The limit check wins over the stock check when both apply.
      num+=least_buy_count;
      if (most>0&&num >= most){
        num = most;
        Toasty.normal(getActivity(),"已达到限购上限").show();
      }else if (num>=sort){
        num=sort;
        Toasty.normal(getActivity(),"已达到库存上限").show();
      }
      dialog_add_num.setText(num+"");
    });

    dialog_add_reduce.setOnClickListener(view -> {

      // Landing exactly on least_buy_count also shows the minimum toast, and anything below it is
      // lifted back to it.
      num-=least_buy_count;
      if (num<=least_buy_count){
        num = least_buy_count;
        Toasty.normal(getActivity(),"已到最小购买数量").show();
      }
      dialog_add_num.setText(num+"");
    });
    dialog_add_num.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        Log.e("TAG", "beforeTextChanged: " );
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
        if (!TextUtils.isEmpty(editable.toString())) {
          // The watcher detaches itself before rewriting the text so that its own setText calls do
          // not re-enter afterTextChanged, and it reattaches at the end.
          dialog_add_num.removeTextChangedListener(this);
          dialog_add_num.setText(editable.toString().toUpperCase());
          try {
            int charCount = Integer.parseInt(editable.toString());
            // 计算最接近输入值的least_buy_count的倍数
            if (charCount % least_buy_count != 0) {
              // Rounds to the nearest multiple. With least_buy_count 5, typing 7 gives 1.4, which
              // rounds to 1, so 5; typing 8 gives 1.6, which rounds to 2, so 10.
              long multiple = Math.round((float) charCount / least_buy_count)*least_buy_count;
              dialog_add_num.setText(String.valueOf(multiple));
              dialog_add_num.setSelection(dialog_add_num.getText().length());
              num = multiple;
            } else {
              num = charCount;
            }
          } catch (NumberFormatException e) {
            // Text that does not parse as an int, such as a value past the int range, falls back
            // to the minimum.
            dialog_add_num.setText(least_buy_count+"");
            num=least_buy_count;
          }
          dialog_add_num.setSelection(dialog_add_num.getText().length());
          dialog_add_num.addTextChangedListener(this);
        } else {
          // Clearing the input leaves the field empty but resets num, so confirming sends the
          // minimum.
          num=least_buy_count;
        }
      }
    });

    dialog_add_add.setOnClickListener(view -> {
      // The watcher does not cap typed values at sort, so confirm checks the minimum and the stock
      // again before calling back.
      if (num<least_buy_count){
        Toasty.normal(getActivity(),"最小购买数量为"+least_buy_count).show();
      }else if (num>sort){
        Toasty.normal(getActivity(),"已达到库存上限").show();
      }else {
        onClickListener.onClick(dialog_add_add,num);
        dismiss();
      }
    });
    // Tapping the view bound as dialog_view closes the dialog without calling back.
    dialog_view.setOnClickListener(view -> {
      dismiss();
    });

    builder.setView(root);
    AlertDialog dialog = builder.create();
    // 设置dialog显示位置
    Window dialogWindow = dialog.getWindow();
    // Slides in with the bottom animation, drops the default frame background, and pins the window
    // full width to the bottom edge.
    dialogWindow.setWindowAnimations(R.style.AnimBottom);
    dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
    lp.gravity = Gravity.BOTTOM;
    dialogWindow.setAttributes(lp);
    return dialog;
  }

  /**
   * Hides the soft keyboard through the activity's window token before normal dismissal, since the
   * quantity field may still hold focus.
   */
  @Override
  public void onDismiss(DialogInterface dialog) {
    // 控制键盘弹出
    InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    if(inputMethodManager!=null){
      inputMethodManager.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(),0);
    }
    super.onDismiss(dialog);
  }

  public void setOnClickListener(Detail_addcommodityDialog.OnClickListener onClickListener) {
    this.onClickListener = onClickListener;
  }
  /**
   * Receives the confirm view and the chosen quantity.
   */
  public interface OnClickListener {
    void onClick(View view,long Num);
  }



}
