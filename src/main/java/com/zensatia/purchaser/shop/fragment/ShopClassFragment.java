/*
 * Shows a shop's goods by category: a banner on top, a category list on the left and a paged goods
 * list on the right. initData asks for the categories and the banner. When the categories arrive,
 * the first one is checked and its goods are requested. Every later load goes through initList,
 * which reads the shared fields page and classId: a refresh, a load more and a category tap all
 * change those fields first and then call it. The host activity must be a ShopActivity, since its
 * shopId is sent with the category and goods requests.
 */
package com.zensatia.purchaser.shop.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.library.bean.BaseEntry;
import com.example.library.net.BaseObserver;
import com.example.library.view.WebViewActivity;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.GlideUtil;
import com.zensatia.purchaser.Util.IntentUtil;
import com.zensatia.purchaser.base.BFagment;
import com.zensatia.purchaser.fragment.bean.BannerBean;
import com.zensatia.purchaser.fragment.bean.GoodsBean;
import com.zensatia.purchaser.fragment.mode.FragmentMode;
import com.zensatia.purchaser.home.activity.GoodDetailActivity;
import com.zensatia.purchaser.loading.LoadingUtil;
import com.zensatia.purchaser.mine.bean.GoodsClassBean;
import com.zensatia.purchaser.mine.model.MineModel;
import com.zensatia.purchaser.shop.activity.ShopActivity;
import com.zensatia.purchaser.shop.adapter.ShopClassAdapter;
import com.zensatia.purchaser.shop.adapter.ShopClassGoodItemAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopClassFragment extends BFagment {
    @BindView(R.id.rv_left_shop_class)
    RecyclerView rv_left_shop_class;
    @BindView(R.id.rv_right_shop_class)
    RecyclerView rv_right_shop_class;
    @BindView(R.id.banner_shop_class)
    BGABanner banner_shop_class;
    @BindView(R.id.refresh_shop_class)
    SmartRefreshLayout refresh_shop_class;
    ShopClassAdapter classAdapter;
    ShopClassGoodItemAdapter goodAdapter;
    List<BannerBean.ItemsDTO> bannerBeans = new ArrayList<>();
    List<GoodsClassBean> classList = new ArrayList<>();
    List<GoodsBean.ItemsDTO> goodList=new ArrayList<>();
    /**
     * Page sent by initList. Refresh or a category change resets it to 1, load more raises it, and
     * a failed request past page 1 steps it back.
     */
    int page = 1;
    /**
     * Sent as category_id. It stays empty until categories load, then holds the first category's
     * id or the id of the tapped one.
     */
    String classId = "";

    @Override
    protected void initView() {
        // Binds the annotated fields to the fragment's root view, so every view field used below
        // is only valid after this call.
        ButterKnife.bind(this, getView());
        banner_shop_class.setAdapter(new BGABanner.Adapter<ImageView, BannerBean.ItemsDTO>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView view, BannerBean.ItemsDTO dto, int i) {
                GlideUtil.ShowRoundImage(getActivity(), dto.getImage(), view, 15);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A null or empty href makes the tap do nothing. An href containing
                        // "action" is handed to IntentUtil.next, and any other href opens in
                        // WebViewActivity under the banner title.
                        if (!TextUtils.isEmpty(dto.getHref())) {
                            if (dto.getHref().contains("action")) {
                                IntentUtil.next(getActivity(), dto.getHref());
                            } else {
                                WebViewActivity.getInstance(getActivity(), dto.getHref(),dto.getTitle());
                            }

                        }
                    }
                });

            }
        });
        classAdapter = new ShopClassAdapter(R.layout.adapter_shop_class, classList, getActivity());
        rv_left_shop_class.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_left_shop_class.setAdapter(classAdapter);
        classAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // classId must be set before checkClass, because checkClass calls initList, which
                // sends classId.
                classId=classList.get(i).getId();
                checkClass(i);
            }
        });

        //设置刷新和加载更多监听
        refresh_shop_class.setOnRefreshListener(refreshLayout -> { //刷新
            // A refresh starts again from page 1 and turns load more back on, since it may have
            // been turned off after the last page.
            page = 1;
            refresh_shop_class.setEnableLoadMore(true);
            initList();
        });
        refresh_shop_class.setOnLoadMoreListener(refreshLayout -> { //加载更多
            // page is raised before the request; onError steps it back if the load fails.
            page++;
            initList();
        });
        setViewStatus(refresh_shop_class);
        goodAdapter = new ShopClassGoodItemAdapter(R.layout.adapter_shop_classs_good_item, goodList, getActivity());
        LinearLayoutManager manager=new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_right_shop_class.setLayoutManager(manager);
        rv_right_shop_class.setAdapter(goodAdapter);
        goodAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                String s="";
                // Only isPromote == 1 sends the fixed label as goodType; any other value sends an
                // empty string.
                if (goodList.get(i).getIsPromote()==1){
                    s="促销";
                }
                startActivity(new Intent(getActivity(),GoodDetailActivity.class).putExtra("id",""+goodList.get(i).getId()).putExtra("goodType",s));
            }
        });

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        initClass();
        initBanner();
    }
    private void initBanner() {
        Map<String, Object> map = new HashMap<>();
        map.put("type_id", "8");
        map.put("application_id", "2");
        FragmentMode.banner(map, new BaseObserver<BaseEntry<BannerBean>>(getActivity()) {
            @Override
            protected void onSuccess(BaseEntry<BannerBean> bannerBeanBaseEntry) throws Exception {
                // Only status 0 replaces the banner items; any other status leaves the current
                // banner as it is.
                if (bannerBeanBaseEntry.getStatus() == 0) {
                    bannerBeans.clear();
                    bannerBeans.addAll(bannerBeanBaseEntry.getData().getItems());
                    banner_shop_class.setData(bannerBeans, null);

                }
            }

            @Override
            protected void onError(Exception e) throws Exception {
                e.printStackTrace();
            }
        });
    }

    private void initClass() {
        Map map=new HashMap();
        // Throws ClassCastException if the fragment is hosted by any activity other than
        // ShopActivity.
        map.put("supplier_shop_id",((ShopActivity) getActivity()).shopId);
        MineModel.recommend_shop(map, new BaseObserver<BaseEntry<List<GoodsClassBean>>>(getActivity()) {
            @Override
            protected void onSuccess(BaseEntry<List<GoodsClassBean>> body) {
                if (body.getStatus()==0){
                    classList.clear();
                    classList.addAll(body.getData());
                    classAdapter.notifyDataSetChanged();
                    // With an empty category list no goods request is made, so classId and the
                    // goods list stay as they were.
                    if (classList.size()>0){
                        classId=classList.get(0).getId();
                        classList.get(0).setCheck(true);
                        classAdapter.notifyDataSetChanged();
                        initList();
                    }

                }
            }

            @Override
            protected void onError(Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void initList() {
        LoadingUtil.show(getActivity());
        // For page 1 the old goods are cleared before the request, so the first result replaces
        // them instead of being appended.
        if(page==1){
            goodList.clear();
            goodAdapter.notifyDataSetChanged();
        }
        Map map=new HashMap();
        map.put("category_id",classId);
        map.put("page",""+page);
        map.put("sort","");
        map.put("supplier_shop_id",((ShopActivity) getActivity()).shopId);
        FragmentMode.getCategoryGoods(map, new BaseObserver<BaseEntry<GoodsBean>>(getActivity()) {
            @Override
            protected void onSuccess(BaseEntry<GoodsBean> envelopeListBaseEntry) {
                LoadingUtil.dismiss();
                // Appends this page to the list; on page 1 the list was emptied when the request
                // started, so it holds only this page.
                goodList.addAll(envelopeListBaseEntry.getData().getItems());
                // The empty layout shows only when the whole list is empty, not when a later page
                // comes back with no items.
                if(goodList.size()==0){
                    statusLayoutManager.showEmptyLayout();
                }else {
                    statusLayoutManager.showSuccessLayout();
                }
                goodAdapter.notifyDataSetChanged();
                //把之前的刷新啊加载更多关闭
                if (refresh_shop_class != null) {
                    refresh_shop_class.closeHeaderOrFooter();
                }
                if (envelopeListBaseEntry.getData().getMeta()!=null){
                    // Example: with pageCount 3, the response for page 3 turns load more off. If
                    // meta is null, load more stays on.
                    if (page==envelopeListBaseEntry.getData().getMeta().getPageCount()){
                        refresh_shop_class.setEnableLoadMore(false);
                    }
                }
            }

            @Override
            protected void onError(Exception e) {
                LoadingUtil.dismiss();
                e.printStackTrace();
                // Example: load more moves page from 2 to 3; if that fails, page goes back to 2,
                // so the next load more asks for 3 again. Page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                //把之前的刷新啊加载更多关闭
                if (refresh_shop_class != null) {
                    refresh_shop_class.closeHeaderOrFooter();
                }
            }
        });


    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_shop_class;
    }

    private void checkClass(int i) {
        // Every flag is cleared before the tapped one is set, so only one category shows as
        // checked.
        for (int j = 0; j < classList.size(); j++) {
            classList.get(j).setCheck(false);
        }
        classList.get(i).setCheck(true);
        classAdapter.notifyDataSetChanged();
        // a new category starts again from its first page
        page = 1;
        refresh_shop_class.setEnableLoadMore(true);
        initList();
    }
}
