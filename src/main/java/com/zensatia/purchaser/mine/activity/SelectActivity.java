/*
 * Filter screen that takes its starting category id and price bounds from the launching intent. It
 * shows the categories fetched from the server as tags and returns the current values with
 * RESULT_OK on confirm. The categories list is shared between the tag adapter and the fetch
 * callback, so the adapter starts empty and is redrawn when data arrives. categoryId is the single
 * piece of selection state, and each tag view marks itself selected by comparing its own id to it.
 */
package com.zensatia.purchaser.mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.library.bean.BaseEntry;
import com.example.library.net.BaseObserver;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.base.BActivity;
import com.zensatia.purchaser.fragment.mode.FragmentMode;
import com.zensatia.purchaser.home.bean.GoodScreenCategoryBean;
import com.zensatia.purchaser.view.TabFlowLayoutCustom;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选：分类与价格区间，结果以 "category_id"、"low_price"、"high_price" 交回
 */
public class SelectActivity extends BActivity {

    private TabFlowLayoutCustom tags;
    private EditText edit_low;
    private EditText edit_high;
    /**
     * Final and filled in place, because the adapter was given this same list instance and would
     * not see a replacement.
     */
    private final List<GoodScreenCategoryBean> categories = new ArrayList<>();
    /**
     * The id held as text; the empty string means no category is chosen.
     */
    private String categoryId = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_select;
    }

    @Override
    protected void initView() {
        setTitle("筛选", true, true);
        tags = findViewById(R.id.select_category);
        edit_low = findViewById(R.id.select_low_price);
        edit_high = findViewById(R.id.select_high_price);
        Intent intent = getIntent();
        // A missing or empty extra becomes the empty string, so the later equals calls on
        // categoryId never meet null.
        categoryId = TextUtils.isEmpty(intent.getStringExtra("category_id")) ? "" : intent.getStringExtra("category_id");
        // A missing price extra leaves the box empty.
        edit_low.setText(intent.getStringExtra("low_price"));
        edit_high.setText(intent.getStringExtra("high_price"));
        LayoutInflater inflater = getLayoutInflater();
        tags.setAdapter(new TagAdapter<GoodScreenCategoryBean>(categories) {
            @Override
            public View getView(FlowLayout parent, int position, GoodScreenCategoryBean category) {
                TextView tag = (TextView) inflater.inflate(R.layout.item_screen_tag, parent, false);
                tag.setText(category.getCategoryName());
                // Selection is recomputed from categoryId on every redraw; for example, categoryId
                // "12" marks only the tag whose getId() gives "12" through String.valueOf.
                tag.setSelected(categoryId.equals(String.valueOf(category.getId())));
                return tag;
            }
        });
        // Only the first index in the selected set is used, and an empty set clears the choice;
        // for example, the set {3} picks categories.get(3).
        tags.setOnSelectListener(selected -> categoryId = selected.isEmpty() ? "" : String.valueOf(categories.get(selected.iterator().next()).getId()));
    }

    @Override
    protected void initData() {
        FragmentMode.getGoodsScreenCategory(new BaseObserver<BaseEntry<List<GoodScreenCategoryBean>>>(this) {
            @Override
            protected void onSuccess(BaseEntry<List<GoodScreenCategoryBean>> entry) {
                // A non-zero status or a null body leaves the current list and tags unchanged.
                if (entry.getStatus() == 0 && entry.getData() != null) {
                    // Cleared before adding, so a repeat fetch replaces the entries instead of
                    // duplicating them.
                    categories.clear();
                    categories.addAll(entry.getData());
                    // The redraw re-runs getView, which marks the tag matching the id that came in
                    // with the intent.
                    tags.getAdapter().notifyDataChanged();
                }
            }

            @Override
            protected void onError(Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.select_reset).setOnClickListener(v -> {
            // The reset also redraws the tags, so getView re-checks each tag against the now empty
            // categoryId.
            categoryId = "";
            edit_low.setText("");
            edit_high.setText("");
            tags.getAdapter().notifyDataChanged();
        });
        findViewById(R.id.select_confirm).setOnClickListener(v -> {
            // The prices go back as the typed text, possibly empty, and the category id goes back
            // as held in categoryId.
            setResult(RESULT_OK, new Intent()
                    .putExtra("category_id", categoryId)
                    .putExtra("low_price", edit_low.getText().toString())
                    .putExtra("high_price", edit_high.getText().toString()));
            finish();
        });
    }
}
