/*
 * Shows a shop's home page: a banner and a list of goods sections for the shop id read from the
 * hosting ShopActivity. initView binds the annotated fields with ButterKnife and sets up the
 * banner adapter and the refresh listener. initData then opens a loading dialog and starts both
 * requests. The list response rebuilds a vertical container with one titled two-column grid per
 * non-empty section and toggles the no-data view. Pull-to-refresh and a tap on the empty view both
 * reset page to 1 and reload only the list. A countdown timer method updates the hour, minute and
 * second fields, and onDestroy cancels the timer if it was started.
 */
package com.zensatia.purchaser.shop.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.library.bean.BaseEntry;
import com.example.library.net.BaseObserver;
import com.example.library.util.MyIntent;
import com.example.library.view.WebViewActivity;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.GlideUtil;
import com.zensatia.purchaser.Util.IntentUtil;
import com.zensatia.purchaser.Util.UtilBox;
import com.zensatia.purchaser.base.BFagment;
import com.zensatia.purchaser.fragment.bean.BannerBean;
import com.zensatia.purchaser.fragment.bean.HomePageBean;
import com.zensatia.purchaser.fragment.mode.FragmentMode;
import com.zensatia.purchaser.home.activity.GoodDetailActivity;
import com.zensatia.purchaser.home.bean.ItemsDTO;
import com.zensatia.purchaser.shop.activity.ShopActivity;
import com.zensatia.purchaser.shop.adapter.ShopHomeAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public  class ShopHomeFragment extends BFagment {
    @BindView(R.id.tv_hours_home_shop)
    TextView tv_hours_home_shop;
    @BindView(R.id.tv_minutes_home_shop)
    TextView tv_minutes_home_shop;
    @BindView(R.id.tv_seconds_home_shop)
    TextView tv_seconds_home_shop;
    @BindView(R.id.banner_home_shop)
    BGABanner banner_home_shop;
    @BindView(R.id.refresh_home_shop)
    SmartRefreshLayout refresh_home_shop;
    @BindView(R.id.fragment_shop_home_ll)
    LinearLayout ll_home_shop;
    @BindView(R.id.layout_noData)
    LinearLayout layout_noData;


    /**
     * Null until initTime creates it; onDestroy cancels it and sets it back to null.
     */
    CountDownTimer timer;
    /**
     * The list handed to the banner. It is cleared and refilled on each successful banner
     * response, so the banner shows only the latest items.
     */
    List<BannerBean.ItemsDTO>bannerBeans=new ArrayList<>();
    /**
     * Sent with every list request. It is only ever set to 1 here, and load-more is turned off, so
     * every request asks for the first page.
     */
    int page=1;
    /**
     * One instance is shared by every item click. It is cleared before each use so keys from an
     * earlier click don't carry over.
     */
    Bundle bundle = new Bundle();


    @Override
    protected int getLayout() {
        return R.layout.fragment_shop_home;
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initView() {
        // Binds the annotated fields to the fragment's root view. This must run before initLayout
        // and before any request callback touches those fields.
        ButterKnife.bind(this,getView());
        initLayout();
    }

    @Override
    protected void setOnEmptyChildClick(View v) {
        super.setOnEmptyChildClick(v);
        // Retrying from the empty view reloads the list only; the banner is not requested again.
        page=1;
        initList();
    }

    private void initLayout(){
        banner_home_shop.setAdapter(new BGABanner.Adapter<ImageView, BannerBean.ItemsDTO>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, BannerBean.ItemsDTO model, int position) {
                // fillBannerItem runs each time an item is shown, so both the image load and the
                // click listener are set again for the reused ImageView.
                GlideUtil.ShowImage(getActivity(),model.getImage(),itemView);
                itemView.setOnClickListener(v -> {
                    // With a null or empty href, a tap does nothing. An href containing "action"
                    // goes through IntentUtil.next, and any other href opens in WebViewActivity
                    // with the item's title.
                    if(!TextUtils.isEmpty(model.getHref())){
                        if(model.getHref().contains("action")){
                            IntentUtil.next(getActivity(),model.getHref());
                        }else{
                            WebViewActivity.getInstance(getActivity(),
                                    model.getHref()
                                    ,model.getTitle()
                            );
                        }
                    }
                });
            }
        });
        refresh_home_shop.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page=1;
                initList();
            }
        });
        // With load-more off, the only reload path is pull-to-refresh, which always starts from
        // page 1.
        refresh_home_shop.setEnableLoadMore(false);
    }

    @Override
    protected void initData() {
        // Only initList's success and error callbacks dismiss this dialog; initBanner never
        // touches it.
        showLoadingDialog();
        initList();
        initBanner();
    }

    private void initBanner(){
        Map<String,Object> map=new HashMap<>();
        map.put("type_id","7");
        map.put("application_id", "2");
        // The hosting activity must be a ShopActivity; any other host throws ClassCastException
        // here and in initList.
        map.put("supplier_shop_id", ((ShopActivity)getActivity()).shopId);
        FragmentMode.banner(map, new BaseObserver<BaseEntry<BannerBean>>(getActivity()) {
            @Override
            protected void onSuccess(BaseEntry<BannerBean> bannerBeanBaseEntry) throws Exception {
                // A non-zero status leaves the banner as it was, without a message, unlike the
                // list request, which shows a toast.
                if(bannerBeanBaseEntry.getStatus()==0){
                    bannerBeans.clear();
                    bannerBeans.addAll(bannerBeanBaseEntry.getData().getItems());
                    banner_home_shop.setData(bannerBeans,null);
                }
            }

            @Override
            protected void onError(Exception e) throws Exception {
                e.printStackTrace();
            }
        });
    }

    //定时器计时
    private void initTime(){
        // Counts down 86,400,000 ms (24 hours) from start, ticking once every 1,000 ms.
        timer=new CountDownTimer(86400000,1000) {
            @Override
            public void onTick(long l) {
                // The remaining time is split into whole hours, minutes and seconds. For example,
                // l = 3,725,000 gives hours 1, lessOurs 125,000, minutes 2, lessMinutes 5,000 and
                // seconds 5.
                long hours = l / 60 /60 / 1000;
                long lessOurs =l- hours *60*60*1000;
                long minutes = lessOurs / 60 / 1000;
                long lessMinutes = lessOurs - minutes *60* 1000;
                long seconds = lessMinutes / 1000;
                tv_hours_home_shop.setText(UtilBox.num2String(hours));
                tv_minutes_home_shop.setText(UtilBox.num2String(minutes));
                tv_seconds_home_shop.setText(UtilBox.num2String(seconds));
            }

            @Override
            public void onFinish() {

            }
        };
        timer.start();
    }

    private void initList(){
        Map<String,Object>map=new HashMap<>();
        map.put("supplier_shop_id", ((ShopActivity)getActivity()).shopId);
        map.put("page",page);
        FragmentMode.getShopHome(map, new BaseObserver<BaseEntry<List<HomePageBean>>>(getActivity()) {
            @Override
            protected void onSuccess(BaseEntry<List<HomePageBean>> baseEntry) throws Exception {
                // The null check covers the case where the binding's unbind has already cleared
                // the field before the response arrives.
                if(refresh_home_shop!=null) {
                    refresh_home_shop.closeHeaderOrFooter();
                }
                dismissLoadingDialog();
                // Status 0 with a non-empty list rebuilds the sections. Status 0 with an empty
                // list leaves the current sections and empty view untouched. Any other status, or
                // null data, shows the response message.
                if(baseEntry.getStatus()==0&&baseEntry.getData()!=null){
                    if(baseEntry.getData()!=null&&baseEntry.getData().size()>0) {
                        addListView(baseEntry.getData());
                    }
                }else{
                    showToast(baseEntry.getMsg());
                }
            }

            @Override
            protected void onError(Exception e) throws Exception {
                e.printStackTrace();
                // On failure the dialog and the refresh header are still closed, so the screen is
                // not left stuck loading; no message is shown.
                dismissLoadingDialog();
                if(refresh_home_shop!=null) {
                    refresh_home_shop.closeHeaderOrFooter();
                }
            }
        });
    }

    private void addListView(List<HomePageBean>listBeans){
        // Sections from the previous load are removed first, so a reload replaces them instead of
        // appending to them.
        ll_home_shop.removeAllViews();
        for(int i=0;i<listBeans.size();i++){
            View childView = null;
            List<ItemsDTO> dtoList = new ArrayList<>();
            // Types 1 to 4 each take the items of one sub-object of the entry. Any other type, or
            // a missing sub-object or item list, leaves dtoList empty, so no section is built for
            // that entry.
            switch (listBeans.get(i).getType()){
                case 1:
                    if(listBeans.get(i).getMiaosha()!=null&&listBeans.get(i).getMiaosha().getItems()!=null){
                        dtoList = listBeans.get(i).getMiaosha().getItems();
                    }
                    break;
                case 2:
                    if(listBeans.get(i).getPromote()!=null&&listBeans.get(i).getPromote().getItems()!=null){
                        dtoList = listBeans.get(i).getPromote().getItems();
                    }
                    break;
                case 3:
                    if(listBeans.get(i).getGuess()!=null&&listBeans.get(i).getGuess().getItems()!=null){
                        dtoList = listBeans.get(i).getGuess().getItems();
                    }
                    break;
                case 4:
                    if(listBeans.get(i).getBidding()!=null&&listBeans.get(i).getBidding().getItems()!=null){
                        dtoList = listBeans.get(i).getBidding().getItems();
                    }
                    break;
            }
            if(dtoList.size()>0){
                // Inflating with no parent means any layout_ attributes on the XML root are
                // ignored; addView later gives the child the container's default layout params.
                childView = LayoutInflater.from(getActivity()).inflate(R.layout.child_home_list, null);
                TextView childTitle=childView.findViewById(R.id.child_home_title);
                // A null or empty section title is shown as "--".
                if(TextUtils.isEmpty(listBeans.get(i).getTitle())){
                    childTitle.setText("--");
                } else {
                    childTitle.setText(listBeans.get(i).getTitle());
                }

                ShopHomeAdapter shopHomeAdapter = new ShopHomeAdapter(R.layout.adapter_shop_home, dtoList,getActivity());
                RecyclerView recyclerView=childView.findViewById(R.id.child_home_list);
                recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),2));
                recyclerView.setAdapter(shopHomeAdapter);
                // This copy is needed because dtoList is reassigned in the switch, so it is not
                // effectively final and can't be captured by the anonymous listener.
                List<ItemsDTO> finalDtoList = dtoList;
                shopHomeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                        bundle.clear();
                        // position indexes the same list the adapter was built with. The id is
                        // turned into a string by concatenation, so an id of 42 becomes "42".
                        bundle.putString("id",""+finalDtoList.get(position).getId());
                        bundle.putString("goodType",finalDtoList.get(position).getTitle());
                        new MyIntent(getActivity(),GoodDetailActivity.class,bundle);
                    }
                });
            }
            // Visibility is reassigned on every pass; the empty view shows only while no section
            // has been added.
            if(dtoList.size()>0||ll_home_shop.getChildCount()>0){
                layout_noData.setVisibility(View.GONE);
            }else{
                layout_noData.setVisibility(View.VISIBLE);
            }
            // childView is non-null only when the section had items, so empty sections add
            // nothing.
            if(childView!=null) {
                ll_home_shop.addView(childView);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is null unless initTime has run, so this guard keeps destroy from failing when
        // no countdown was started.
        if(timer!=null){
            timer.cancel();
            timer=null;
        }
    }
}
