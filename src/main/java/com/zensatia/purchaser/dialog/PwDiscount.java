/*
 * Full-screen popup that shows a discount message passed in by the caller. It closes when its
 * refuse button is clicked or when its root view is touched. The constructor inflates and binds
 * the layout, sets the text, configures a dimmed full-size window and shows itself centred. The
 * refuse click reaches the annotated OnClick method through the binding.
 */
package com.zensatia.purchaser.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zensatia.purchaser.R;

public class PwDiscount extends PopupWindow {


    @BindView(R.id.pw_discount_content)
    TextView tvContent;

    public PwDiscount(Context context, String disContent, final setOnDialogClickListener onDialogClickListener){
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pw_discount, null);

        //绑定
        ButterKnife.bind(this, view);
        // tvContent is only non-null after the bind call above, so the text must be set after
        // binding.
        tvContent.setText(disContent);

        //设置布局
        this.setContentView(view);
        //设置宽高
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体是否可点击
        this.setFocusable(true);
        //设置背景颜色
        ColorDrawable dw = new ColorDrawable(0x50000000);
        this.setBackgroundDrawable(dw);
        //设置动画
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        // The popup shows itself from the constructor; a touch on the root view afterwards
        // dismisses it.
        showAtLocation(view, Gravity.CENTER, 0, 0);
        //设置触摸事件
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });

    }

    public interface setOnDialogClickListener{
        void onClick(View view);
    }

    /**
     * Only the refuse id is routed here, so the switch has a single case.
     */
    @OnClick(R.id.pw_discount_refuse)
    public void OnClick(View view){
        switch (view.getId()) {
            case R.id.pw_discount_refuse:   //拒绝
                dismiss();
                break;
        }
    }

}
