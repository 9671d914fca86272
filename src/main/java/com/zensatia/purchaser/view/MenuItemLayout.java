/*
 * A compound menu row. It inflates menuitem_layout into itself, then sets the title, hint, icon,
 * red dot, right arrow and divider from XML attributes. The same setters are public, so code can
 * change the row later. A null or empty text hides its TextView, and an icon id of -1 hides the
 * icon. Divider style 1 shows a line, 2 shows a color block, and any other value shows neither.
 */
package com.zensatia.purchaser.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zensatia.purchaser.R;

/**
 * menu item的封装布局，使其减少代码量
 */

public class MenuItemLayout extends FrameLayout{
    private TextView tv_title;
    private TextView tv_hint;
    private ImageView img_icon;
    private ImageView img_jump;
    private ImageView img_redhint;

    public static final int NO_LINE = 0;//无线
    public static final int DIVIDE_LINE = 1;//普通分割线
    public static final int DIVIDE_AREA = 2;//色块
    /**
     * Holds the style read from XML; setDivideLine does not update it when called later from code.
     */
    public int divideLineStyle = NO_LINE;

    public void setTv_title(String title){
        // Null or empty hides the title; otherwise the text is set and the title is made visible
        // again.
        if(!TextUtils.isEmpty(title)){
            tv_title.setText(title);
            tv_title.setVisibility(VISIBLE);
        }else{
            tv_title.setVisibility(GONE);
        }
    }

    public void setTv_hint(String hintStr){
        if(!TextUtils.isEmpty(hintStr)){
            tv_hint.setVisibility(VISIBLE);
            tv_hint.setText(hintStr);
        }else{
            tv_hint.setVisibility(GONE);
        }
    }

    public void setImg_icon(int resId){
        // -1 is the default initView passes when the attribute is absent. A valid id sets the
        // image without changing visibility.
        if(resId != -1){
            img_icon.setImageResource(resId);
        }else {
            img_icon.setVisibility(GONE);
        }
    }

    public void setIsRedHint(boolean isHint){
        // The flag works in reverse: true hides the red dot and false shows it. Because the XML
        // default is false, the dot is shown unless the attribute is set to true.
        if(isHint){
            img_redhint.setVisibility(GONE);
        }else {
            img_redhint.setVisibility(VISIBLE);
        }
    }

    public void setIsImageRight(boolean isHintImg){
        // Works in reverse like setIsRedHint: true hides the jump arrow, and the default of false
        // shows it.
        if(isHintImg){
            img_jump.setVisibility(GONE);
        }else {
            img_jump.setVisibility(VISIBLE);
        }
    }

    public MenuItemLayout(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public MenuItemLayout(Context context) {
        this(context,null);
    }

    public MenuItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,defStyleAttr);
        initView(context,attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // With attachToRoot true, the layout's views become children of this FrameLayout, so the
        // returned root is this view.
        View viewRoot = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.menuitem_layout,this,true);

        tv_title = (TextView) viewRoot.findViewById(R.id.menuitem_text_title);
        tv_hint = (TextView) viewRoot.findViewById(R.id.menuitem_text_hint);
        img_icon = (ImageView) viewRoot.findViewById(R.id.menuitem_Imgicon);
        img_jump = (ImageView) viewRoot.findViewById(R.id.menuitem_ImgJump);
        img_redhint = (ImageView) viewRoot.findViewById(R.id.menuitem_red_hint);

        // attrs is null when the one-argument constructor is used; every read below then falls
        // back to its default.
        TypedArray typearray = context.obtainStyledAttributes(attrs, R.styleable.MenuItemLayout);

        // 属性下标对应 R.styleable.MenuItemLayout 中的顺序
        setTv_title(typearray.getString(5));
        setTv_hint(typearray.getString(1));
        setImg_icon(typearray.getResourceId(2, -1));
        setIsRedHint(typearray.getBoolean(3,false));
        setIsImageRight(typearray.getBoolean(4,false));
        // Reads the style as an int, with 0 (no line) when the attribute is absent.
        divideLineStyle = typearray.getInt(0, NO_LINE);
        setDivideLine(divideLineStyle);
        // Recycled only after all reads, because the TypedArray cannot be used after recycle.
        typearray.recycle();

    }

    public void setDivideLine(int style) {
        View vDivideLine = findViewById(R.id.divide_line_view);
        View vDivideArea = findViewById(R.id.divide_area_view);
        // Both views are hidden first, so calling this again with a new style never leaves both
        // visible.
        vDivideLine.setVisibility(View.GONE);
        vDivideArea.setVisibility(View.GONE);
        if(style == DIVIDE_LINE){
            vDivideLine.setVisibility(View.VISIBLE);
        }else if(style == DIVIDE_AREA){
            vDivideArea.setVisibility(View.VISIBLE);
        }
    }
}
