/*
 * Displays a two-column staggered grid of goods for the category id or search key given to the
 * constructor. initView wires the adapter and item clicks and shows the empty-state layout until
 * data arrives. initList, reached through init or a tap on the empty view, requests the list from
 * FragmentMode.homepagenew and fills dtoList, which the adapter renders. Tapping an item opens the
 * detail screen with the item id and a promotion flag.
 */
package com.zensatia.purchaser.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindBitmap;
import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;

import com.example.library.bean.BaseEntry;
import com.example.library.net.BaseObserver;
import com.example.library.util.LogUtil;
import com.example.library.util.MyIntent;
import com.example.library.util.Toasty;
import com.zensatia.purchaser.MainActivity;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.PermissionUtil;
import com.zensatia.purchaser.base.BActivity;
import com.zensatia.purchaser.base.BFagment;
import com.zensatia.purchaser.fragment.mode.FragmentMode;
import com.zensatia.purchaser.home.activity.GoodDetailActivity;
import com.zensatia.purchaser.home.adapter.HomeFruitAdapter;
import com.zensatia.purchaser.home.bean.HomePageNewBean;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomepageFragment extends BFagment {

    @BindView(R.id.homepage_goods)
    RecyclerView rlv_HomeList;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;
    @BindBitmap(R.mipmap.home_examine_fail)
    Bitmap home_examine_fail;
    @BindBitmap(R.mipmap.home_examine_doing)
    Bitmap home_examine_doing;
    @BindColor(R.color.color_009D5D)
    int color_009D5D;
    @BindColor(R.color.color_C71D38)
    int color_C71D38;
    @BindDrawable(R.drawable.shape_c71d38_corners13)
    Drawable shape_c71d38_corners13;
    @BindDrawable(R.drawable.shape_119961_corners13)
    Drawable shape_119961_corners13;
    /**
     * Created once and then reused, so repeated initEvent calls keep the same adapter bound to
     * dtoList.
     */
    private HomeFruitAdapter adapter;
    private String id = "";
    private String key = "";
    List<HomePageNewBean.ItemsDTO> dtoList=new ArrayList<>();
    Bundle bundle = new Bundle();
    /**
     * id becomes the category_id parameter and s the key parameter; an empty value is not sent at
     * all.
     */
    public HomepageFragment(String id, String s) {
        this.id = id;
        this.key = s;
    }

    @Override
    protected int getLayout() {
        return R.layout.fg_homepage;
    }

    @Override
    protected void initView() {
        initEvent();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
        // The empty-state view is shown first and is hidden only after a load returns items.
        ll_nodata.setVisibility(View.VISIBLE);

        if (adapter==null){
            adapter = new HomeFruitAdapter(R.layout.item_home_fruit, dtoList,getActivity());
        }
        rlv_HomeList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rlv_HomeList.setAdapter(adapter);


        adapter.setOnItemClickListener((adapter, view, position) -> {
            String goodType;
            // An item counts as a promotion only when both is_promote and is_promote_review equal
            // 1; otherwise goodType is an empty string.
            if (dtoList.get(position).getIs_promote() == 1&&dtoList.get(position).getIs_promote_review()==1){
                goodType="促销";
            }else{
                goodType="";
            }
            goDetail(dtoList.get(position).getId(),goodType);
        });//跳转详情页
    }

    public void init() {
        initList();
    }

    public void initList() {//获取首页列表接口
        // The loading dialog is dismissed in both onSuccess and onError.
        showLoadingDialog();
        // Cleared before the request so that a reload replaces the previous items instead of
        // appending to them.
        dtoList.clear();
        Map<String, Object> map = new HashMap<>();
        LogUtil.e("首页商品列表："+key+"----"+id);
        if (!TextUtils.isEmpty(key)){
            map.put("key", key);
        }
        if (!TextUtils.isEmpty(id)){
            map.put("category_id", id);
        }
        FragmentMode.homepagenew(map, new BaseObserver<BaseEntry<HomePageNewBean>>(getActivity()) {
            @Override
            protected void onSuccess(BaseEntry<HomePageNewBean> response) {
                dismissLoadingDialog();
                if (response.getStatus() == 0) {
                    // Null data or an empty item list keeps the empty-state view visible; a
                    // non-zero status changes neither the grid nor the empty view.
                    if (response.getData() != null &&response.getData().getItems().size()>0 ){
                        dtoList.addAll(response.getData().getItems());
                        adapter.notifyDataSetChanged();
                        ll_nodata.setVisibility(View.GONE);
                    } else {
                        ll_nodata.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            protected void onError(Exception e) {
                dismissLoadingDialog();
                if (e instanceof UnknownHostException) {
                    // Only unknown-host failures raise a toast, which is shown through
                    // MainActivity.main.
                    Toasty.normal(MainActivity.main, "网络错误").show();
                }
            }
        });
    }

    @Override
    protected void setOnEmptyChildClick(View view) {
        super.setOnEmptyChildClick(view);
        // Tapping the empty view retries the list load.
        initList();
    }

    private void initerCode() { //扫码
        // The scanner opens only when PermissionUtil grants permission. It uses a non-fullscreen
        // scan window and request code 111 for its result.
        if (PermissionUtil.getPermission((BActivity) getActivity())) {
            Intent intent = new Intent(getActivity(), CaptureActivity.class);
            ZxingConfig config = new ZxingConfig();
            config.setFullScreenScan(false);
            intent.putExtra("zxingConfig", config);
            startActivityForResult(intent, 111);
        }
    }

    private void goDetail(int id, String goodType) {
        bundle.clear();
        // The numeric id is sent as a string, e.g. 42 becomes "42".
        bundle.putString("id", "" + id);
        bundle.putString("goodType", goodType);
        new MyIntent(getActivity(), GoodDetailActivity.class, bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results, including those for request code 111, are only passed on to the superclass
        // here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
