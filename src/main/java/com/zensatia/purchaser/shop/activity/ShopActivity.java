/*
 * Runs a shop screen with three bottom tabs (home, goods, categories) that swap fragments inside
 * layout_shop, plus a goods search box. initView takes shopId from the launching link's query,
 * then from intent extras. It reuses tab fragments the fragment manager already holds under
 * "shop_tab_N" tags, or creates new ones, and opens the goods tab. A tab click resets every tab's
 * look through setView, restyles the header and calls changeFragment, which hides the previous
 * fragment and shows or adds the chosen one. Search text lives in searchContent; submitting it,
 * tapping the search label or clearing the box reloads the goods fragment from page 1.
 */
package com.zensatia.purchaser.shop.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.UtilBox;
import com.zensatia.purchaser.base.BActivity;
import com.zensatia.purchaser.shop.fragment.ShopClassFragment;
import com.zensatia.purchaser.shop.fragment.ShopGoodsFragment;
import com.zensatia.purchaser.shop.fragment.ShopHomeFragment;

public class ShopActivity extends BActivity {

    @BindView(R.id.layout_shop)
    FrameLayout layout_shop;

    @BindView(R.id.iv_home_shop)
    ImageView iv_home_shop;

    @BindView(R.id.tv_home_shop)
    TextView tv_home_shop;

    @BindView(R.id.iv_good_shop)
    ImageView iv_good_shop;

    @BindView(R.id.tv_good_shop)
    TextView tv_good_shop;

    @BindView(R.id.iv_class_shop)
    ImageView iv_class_shop;

    @BindView(R.id.tv_class_shop)
    TextView tv_class_shop;

    @BindView(R.id.iv_title_shop)
    TextView iv_title_shop;

    @BindView(R.id.rl_search_shop)
    RelativeLayout rl_search_shop;

    @BindView(R.id.edit_search_shop)
    EditText edit_search_shop;

    @BindView(R.id.tv_searchgoods_shop)
    TextView tvSearchGoods;
    @BindView(R.id.tv_search_shop)
    TextView tvSearchShop;

    //主页、商品、分类三个fragment
    private Fragment[] fragment;
    @BindColor(R.color.color_1A1A1A)
    int color_Select;
    ShopHomeFragment shopHomeFragment;
    ShopGoodsFragment shopGoodsFragment;
    ShopClassFragment shopClassFragment;

    /**
     * The value -1 makes the first changeFragment call hide every added fragment except the
     * target, which covers fragments the fragment manager restored on its own.
     */
    private int prePosition = -1;//隐藏上个fragment 判断根据

    Bundle recive = new Bundle();

    /**
     * Empty until initView runs; after that it holds the id from the extras or the link, and it
     * becomes null if the link lacks the parameter and no extra overrides it.
     */
    public String shopId = "";

    /**
     * Trimmed box text, refreshed on every edit; both goods search paths write it back into the
     * box before reloading.
     */
    public String searchContent = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_shop;
    }

    @Override
    protected void initEvent() {
        //监听搜索框内容变化，清空时重新加载商品列表
        edit_search_shop.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The stored value is trimmed but the emptiness check uses the raw text, so typing
                // "  " sets searchContent to "" without a reload.
                searchContent = s.toString().trim();
                if (s.toString().length() == 0) {
                    // Guards against an edit that arrives while shopGoodsFragment is still
                    // unassigned.
                    if (shopGoodsFragment != null) {
                        shopGoodsFragment.setPage(1);
                        shopGoodsFragment.initList(1);
                        UtilBox.hintKeyboard(ShopActivity.this);
                    }
                }
            }
        });

        edit_search_shop.setOnEditorActionListener((v, actionId, event) -> {
            // Fires on the keyboard's search action or on any key-down event handed to the
            // listener, such as a hardware Enter; the path relies on initView having set
            // shopGoodsFragment.
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    (event != null && event.getAction() == KeyEvent.ACTION_DOWN)) {
                setHint(true);
                shopGoodsFragment.setPage(1);
                shopGoodsFragment.initList(1);
                // Rewrites the box with the trimmed text, so " tea " becomes "tea"; that change
                // runs afterTextChanged again, which reloads a second time only when the trimmed
                // text is empty.
                edit_search_shop.setText(searchContent);
                UtilBox.hintKeyboard(ShopActivity.this);
                return true;
            }
            return false;
        });
    }

    @Override
    protected void initView() {
        setTitle("", false, false);
        //判断是否有通过Uri传递过来的shopId参数
        Intent intent = getIntent();
        if (intent != null) {
            // Uri.getQueryParameter returns null when the parameter is absent, so shopId can
            // become null here.
            Uri data = intent.getData();
            if (data != null) {
                String shopIds = data.getQueryParameter("shopId");
                shopId = shopIds;
            }
        }
        //从Intent的extras中接收数据
        recive = getIntent().getExtras();
        if (recive != null) {
            // When extras carry "shopId" it wins; otherwise the value from the link is kept.
            shopId = recive.getString("shopId", shopId);
        }
        // After recreation the fragment manager may already hold a tab under its tag; reusing it
        // keeps a second copy from being added to layout_shop. When findTab returns null,
        // instanceof is false and a new fragment is built.
        shopHomeFragment = findTab(0) instanceof ShopHomeFragment ? (ShopHomeFragment) findTab(0) : new ShopHomeFragment();
        shopGoodsFragment = findTab(1) instanceof ShopGoodsFragment ? (ShopGoodsFragment) findTab(1) : new ShopGoodsFragment();
        shopClassFragment = findTab(2) instanceof ShopClassFragment ? (ShopClassFragment) findTab(2) : new ShopClassFragment();
        fragment = new Fragment[]{shopHomeFragment, shopGoodsFragment, shopClassFragment};

        // Initial goods-tab highlight; the header keeps its visibility from the layout, because
        // the goods branch of OnClick is not run here.
        iv_good_shop.setImageResource(R.mipmap.shop_good_pre);
        tv_good_shop.setTextColor(color_Select);
        changeFragment(1);
    }

    @Override
    protected void initData() {
    }

    /**
     * Tags match the ones changeFragment uses in add, which is what lets initView find restored
     * tabs.
     */
    private Fragment findTab(int position) {
        return getSupportFragmentManager().findFragmentByTag("shop_tab_" + position);
    }

    /**
     * Wired to these views by ShopActivity_ViewBinding, which also debounces the clicks.
     */
    @OnClick({R.id.iv_back_shop, R.id.lv_home_shop, R.id.lv_good_shop, R.id.lv_class_shop,R.id.tv_searchgoods_shop})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_shop://返回按钮了
                finish();
                break;
            case R.id.lv_home_shop://主页
                // Resets all three tabs to the unselected look before the chosen one is
                // highlighted, so at most one appears selected.
                setView();
                iv_title_shop.setVisibility(View.VISIBLE);
                rl_search_shop.setVisibility(View.GONE);
                tvSearchGoods.setVisibility(View.GONE);
                tvSearchShop.setVisibility(View.GONE);
                iv_home_shop.setImageResource(R.mipmap.shop_home_pre);
                tv_home_shop.setTextColor(color_Select);
                changeFragment(0);
                break;
            case R.id.lv_good_shop://商品
                setView();
                iv_title_shop.setVisibility(View.GONE);
                rl_search_shop.setVisibility(View.VISIBLE);
                tvSearchGoods.setVisibility(View.VISIBLE);
                tvSearchShop.setVisibility(View.GONE);
                iv_good_shop.setImageResource(R.mipmap.shop_good_pre);
                tv_good_shop.setTextColor(color_Select);
                changeFragment(1);
                break;
            case R.id.lv_class_shop://分类
                setView();
                iv_title_shop.setVisibility(View.GONE);
                tvSearchShop.setVisibility(View.VISIBLE);
                rl_search_shop.setVisibility(View.GONE);
                tvSearchGoods.setVisibility(View.GONE);
                iv_class_shop.setImageResource(R.mipmap.shop_class_pre);
                tv_class_shop.setTextColor(color_Select);
                changeFragment(2);
                break;
            case R.id.tv_searchgoods_shop://商品搜索
                // Unlike the keyboard path, this path skips the reload when the goods fragment is
                // not yet assigned.
                if (shopGoodsFragment!=null){
                    // As on the keyboard path, this fires afterTextChanged, so an empty
                    // searchContent leads to one reload there and another just below.
                    edit_search_shop.setText(searchContent);
                    setHint(true);
                    shopGoodsFragment.setPage(1);
                    shopGoodsFragment.initList(1);
                }
                break;
        }
    }


    //底部tab的图片和文字颜色全部重置
    private void setView() {
        tv_home_shop.setTextColor(ContextCompat.getColor(this, R.color.color_CDCDCF));
        tv_good_shop.setTextColor(ContextCompat.getColor(this, R.color.color_CDCDCF));
        tv_class_shop.setTextColor(ContextCompat.getColor(this, R.color.color_CDCDCF));
        iv_home_shop.setImageResource(R.mipmap.shop_home);
        iv_good_shop.setImageResource(R.mipmap.shop_good);
        iv_class_shop.setImageResource(R.mipmap.shop_class);
    }



    // 每次更换fragment的操作
    private void changeFragment(int position) {
        // Re-tapping the current tab only reapplies its highlight; no transaction is built.
        if (position == prePosition) return; // 位置不变，无需更改
        // 获取事务
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // 先隐藏前一个fragment
        if (prePosition != -1) {
            transaction.hide(fragment[prePosition]);
        } else {
            for (int i = 0; i < fragment.length; i++) {
                if (i != position && fragment[i].isAdded()) {
                    transaction.hide(fragment[i]);
                }
            }
        }

        // 判断当前fragment是否被添加到事务之中
        if (fragment[position].isAdded()) {
            transaction.show(fragment[position]);
        } else {
            // The tag "shop_tab_" + position is the key findTab looks up after recreation.
            transaction.add(R.id.layout_shop, fragment[position], "shop_tab_" + position).show(fragment[position]);
        }

        // Commits even after the activity state has been saved, without throwing; a transaction
        // committed that late can be lost on restore.
        transaction.commitAllowingStateLoss();
        // 辅助改变位置
        prePosition = position;
    }



}
