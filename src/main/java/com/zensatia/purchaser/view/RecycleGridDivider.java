/*
 * An item decoration that spaces the items of a RecyclerView laid out by a GridLayoutManager.
 * Between columns, each side gets half of space, and the outer left and right edges get none.
 * Items outside the first row get the full space above them, so nothing is added above the first
 * row or below the last. onDraw only calls super, so the gaps show whatever is behind the items.
 */
package com.zensatia.purchaser.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecycleGridDivider extends RecyclerView.ItemDecoration {
    /**
     * space is in pixels and defaults to 1; color defaults to 0.
     */
    private int space,color;
    private Paint mPaint;

    public RecycleGridDivider() {
        this(1);
    }

    public RecycleGridDivider(int space) {
        this(space,0);
    }

    public RecycleGridDivider(int space,int color) {
        this.space = space;
        this.color = color;
        initPaint();
    }

    private void initPaint() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(space);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast throws a ClassCastException if the RecyclerView uses any other layout manager.
        GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
        parent.getChildCount();
        int NumColumns = manager.getSpanCount();
        // Integer division: with space 5, each side of a gap gets 2, so the gap between columns is
        // 4 rather than 5.
        int spcae = space/2;
        int pos = parent.getChildAdapterPosition(view);
        // Treats the first span-count positions as the first row, which holds only when every item
        // spans a single column.
        if (pos<NumColumns){
            //第一行，顶部不留间距
            int _pos = pos%NumColumns;
            if (_pos == 0){
                //第一列
                outRect.set(0,0,spcae,0);
            }else if (_pos == NumColumns-1){
                //最后一列
                outRect.set(spcae,0,0,0);
            }else {
                outRect.set(spcae,0,spcae,0);
            }
        }else{
            // With 3 columns, space 5 and pos 4, _pos is 1, a middle column. The offsets are then
            // left 2, top 5, right 2, bottom 0.
            int _pos = pos%NumColumns;
            if (_pos == 0){
                //第一列
                outRect.set(0,space,spcae,0);
            }else if (_pos == NumColumns-1){
                //最后一列
                outRect.set(spcae,space,0,0);
            }else {
                outRect.set(spcae,space,spcae,0);
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

        super.onDraw(c, parent, state);
    }
}
