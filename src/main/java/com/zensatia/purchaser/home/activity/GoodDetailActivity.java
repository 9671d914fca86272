/*
 * Shows one product's detail page and its purchase actions. initView reads the product id (and an
 * optional goodType) from a deep-link Uri or from intent extras. initData then fires independent
 * network calls for the detail, recommendations, reviews and cart count, each filling its own
 * views in a BaseObserver callback. showDetail caches price, unit, stock, limits and shop id in
 * fields that the click handlers and the quantity dialog read later, so those actions depend on
 * the detail having loaded. Long detail images are measured on a worker thread that posts one
 * message per image to the handler, which appends a screen-wide ImageView to ll_pic; onDestroy
 * clears pending messages and interrupts both threads.
 */
package com.zensatia.purchaser.home.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.example.library.bean.BaseEntry;
import com.example.library.eventbus.ErrorMessage;
import com.example.library.net.BaseObserver;
import com.example.library.util.LogUtil;
import com.example.library.util.MyIntent;
import com.example.library.util.MyQuit;
import com.example.library.util.PreferenceUtil;
import com.example.library.util.StatusBarUtil;
import com.example.library.util.Toasty;
import com.zensatia.purchaser.MainActivity;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.CommonUtil;
import com.zensatia.purchaser.Util.DialogUtils;
import com.zensatia.purchaser.Util.GlideUtil;
import com.zensatia.purchaser.Util.UtilBox;
import com.zensatia.purchaser.base.BActivity;
import com.zensatia.purchaser.base.baseApplication;
import com.zensatia.purchaser.bean.FullReduceBean;
import com.zensatia.purchaser.dialog.Detail_addcommodityDialog;
import com.zensatia.purchaser.event.EventShopCar;
import com.zensatia.purchaser.fragment.bean.GoodsDetailsBean;
import com.zensatia.purchaser.fragment.mode.FragmentMode;
import com.zensatia.purchaser.home.adapter.DetailCommodityAdapter;
import com.zensatia.purchaser.home.adapter.GoodDetailevaluateAdapter;
import com.zensatia.purchaser.home.bean.EvaluateDetailBean;
import com.zensatia.purchaser.home.bean.RecommendBean;
import com.zensatia.purchaser.loading.LoadingUtil;
import com.zensatia.purchaser.order.OrderModel;
import com.zensatia.purchaser.shop.activity.ShopActivity;
import com.zensatia.purchaser.shopcart.activity.ConfirmeOrderActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen controller whose lifecycle hooks (initView, initData, getLayout) are driven by BActivity;
 * all network results come back through FragmentMode or OrderModel observers.
 */
public class GoodDetailActivity extends BActivity {


    @BindView(R.id.good_detail_bganner)
    BGABanner bgaBanner;
    @BindView(R.id.good_detail_bganner_num)
    TextView tv_bgaPageNum;
    @BindView(R.id.good_detail_name)
    TextView tvName;
    @BindView(R.id.good_detail_stock)
    TextView tvStock;
    @BindView(R.id.good_detail_describe)
    TextView tvDescribe;
    @BindView(R.id.good_detail_companyTotu)
    ImageView ivCompanyTotu;
    @BindView(R.id.good_detail_companyName)
    TextView tv_CompanyName;
    @BindView(R.id.good_detail_address)
    TextView tv_CompanyAddress;
    @BindView(R.id.good_detail_available_num)
    TextView tvAvailableNum;
    @BindView(R.id.good_detail_money)
    TextView tvMoney;
    @BindView(R.id.good_detail_money_old)
    TextView tv_MondyOld;
    @BindView(R.id.good_detail_Sold)
    TextView tv_Sold;
    @BindView(R.id.good_detail_lowest)
    TextView tv_lowest;
    @BindView(R.id.good_detail_fresh)
    TextView tv_Fresh;
    @BindView(R.id.good_detail_collection)
    TextView tv_collection;
    @BindView(R.id.good_detail_cart_num)
    TextView tvCartNum;
    @BindView(R.id.good_detail_recommend)
    RecyclerView rlv_recommend;
    @BindView(R.id.good_detail_evaluate_num)
    TextView tvEvaluateNums;
    @BindView(R.id.good_detail_evaluate)
    RecyclerView rlv_evaluate;
    @BindView(R.id.good_detail_addcart)
    TextView good_detail_addcart;
    @BindView(R.id.good_detail_pic)
    LinearLayout ll_pic;
    @BindView(R.id.item_shopcar_Full_reduction)
    RelativeLayout item_shopcar_Full_reduction;
    @BindView(R.id.full_reduction_more)
    TextView full_reduction_more;
    @BindView(R.id.full_txt_content)
    TextView full_txt_content;
    @BindView(R.id.good_detail_more)
    TextView tvGuessLikeMore;
    /**
     * Recommendation items shown by adapter; initRecommend replaces this reference with the server
     * list, and the item click listener reads the field, so clicks always index the current list.
     */
    List<RecommendBean.ItemsDTO> beanLists= new ArrayList<>();
    /**
     * Reviews shown under the detail; initEvaluate appends at most three items per load to this
     * list.
     */
    List<EvaluateDetailBean.ItemsDTO> EvaluateBeans = new ArrayList<>();
    DetailCommodityAdapter adapter;
    GoodDetailevaluateAdapter adapter_evaluate;
    /**
     * Minimum purchase quantity from the detail, passed to the quantity dialog; stays 0 until
     * showDetail runs.
     */
    private int least_buy_count = 0;
    /**
     * Reused for every navigation from this screen; each use clears it first so keys from an
     * earlier target do not leak into the next one.
     */
    Bundle bundle1 = new Bundle();
    /**
     * Mirrors the server's followed_id (non-"0" means collected) and decides whether doCollection
     * sends is_follow 1 or 0.
     */
    private boolean isCollection = false;
    private String good_id="";
    private String shop_id="";
    String img="";
    String price="";
    String unit="";
    /**
     * Holds the stock count from showDetail and is passed to the dialog as its stock limit.
     */
    long sort=0;
    /**
     * Maximum purchase quantity from the detail, passed to the dialog alongside the minimum.
     */
    long most=0;
    /**
     * Set only on the flash-sale price path in showDetail; otherwise stays empty and is sent empty
     * by nowBuy.
     */
    String miaosha_id="";
    String categoryId="";
    @BindView(R.id.good_detail_recommend_line)
    TextView good_detail_recommend_line;
    @BindView(R.id.good_detail_rl_recommed)
    RelativeLayout good_detail_rl_recommed;

    /**
     * Detail image URLs, written by thread_pic and read by MyThread and the handler, which indexes
     * it with msg.what.
     */
    private List<String> details;
    /**
     * Created up front; thread_pic creates a new one only if stop() has already set this to null.
     */
    MyThread thread = new MyThread();
    Thread thread_pic;
    FullReduceBean fullReduceBean;
    List<String> bannerBeans;
    List<String> bannerTips;
    /**
     * URLs of detail images in the order they were added to ll_pic, handed to the large-picture
     * viewer so a tapped index matches its image.
     */
    List<String> stringList = new ArrayList<>();
    /**
     * One of "", "is_miaosha" or "is_promote" after initDatas maps the intent extra; it may
     * instead hold the raw deep-link value when no extra is given. It is sent as the detail
     * request type and to the order screen.
     */
    String goodType = "";
    @Override
    protected void initView() {
        // Empty title with a transparent status bar so the banner image can extend under it.
        setTitle("",false, false);
        StatusBarUtil.setTransparentForImageView(this, null);
        StatusBarUtil.setStatusBarWrite(this);
        Intent i = getIntent();
        if (i != null) {
            Uri data = i.getData();

            if (data != null) {
                // A deep link supplies the id as a query parameter; the goodType parameter is
                // copied only when present, so goodType keeps "" otherwise.
                good_id = data.getQueryParameter("id");
                if (data.getQueryParameter("goodType")!=null){
                    goodType =data.getQueryParameter("goodType");
                }
            }
        }


        Bundle bundle = getIntent().getExtras();
                if (bundle!=null){
                    // Extras win over the Uri, falling back to the Uri value: with ?id=12 and
                    // extras id=34 the id is 34, while extras lacking "id" keep 12.
                    good_id = bundle.getString("id", good_id);
                }

        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Recommendations scroll sideways; reviews use the default vertical manager below.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        adapter= new DetailCommodityAdapter(R.layout.item_commodity_list,beanLists,this);
        rlv_recommend.setLayoutManager(manager);
        rlv_recommend.setAdapter(adapter);


        // Tapping a recommendation opens a new detail page for that item's id.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            bundle1.clear();
            bundle1.putString("id", beanLists.get(position).getId()+"");
            MyIntent myIntent = new MyIntent(GoodDetailActivity.this, GoodDetailActivity.class, bundle1);

        });

        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        adapter_evaluate = new GoodDetailevaluateAdapter(R.layout.item_gooddetail_evaluate, EvaluateBeans,this);
        rlv_evaluate.setLayoutManager(manager1);
        rlv_evaluate.setAdapter(adapter_evaluate);

        // Tapping any review row opens the full review list for this product rather than that
        // single review.
        adapter_evaluate.setOnItemClickListener((adapter1, view, position) -> {
            bundle1.clear();
            bundle1.putString("id", good_id);
            MyIntent myIntent = new MyIntent(GoodDetailActivity.this, EvaluateDetailActivity.class, bundle1);

        });
        adapter_evaluate.setOnChildItemClick(new GoodDetailevaluateAdapter.onChildItemClick() {
            @Override
            public void onchilcClick(int imgPos, int evalPos) {
                // Opens the image viewer on the tapped review's pictures, starting at the tapped
                // picture's index.
                UtilBox.showBigPic(GoodDetailActivity.this, EvaluateBeans.get(evalPos).getCommentImage(), imgPos);
            }
        });
        // The "recommend" preference defaults to "0", which hides the section; initData fetches
        // recommendations only when it is "1".
        if (PreferenceUtil.getInstance().getData("recommend", "0").toString().equals("0")) {
            good_detail_recommend_line.setVisibility(View.GONE);
            good_detail_rl_recommed.setVisibility(View.GONE);
        }

    }
    @Override
    protected void initData() {
        // Detail, recommendations and reviews run in parallel; the cart badge is queried only when
        // a token is stored, so guests never call it.
        initDatas();
        if (PreferenceUtil.getInstance().getData("recommend", "0").toString().equals("1")) {
                initRecommend();
        }
        initEvaluate();
        if ( !TextUtils.isEmpty((String) PreferenceUtil.getInstance().getData("token", ""))) {
            getCartNum();
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_good_detail;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        // Removes queued image messages and nulls the handler so no ImageView is built after
        // destruction, then interrupts the loader threads.
        super.onDestroy();
        if (handler != null){
            handler.removeCallbacksAndMessages(null);
            handler =null;
        }
        stop();
    }
    /**
     * Interrupts and nulls both loader threads; besides onDestroy it is also called from showPic
     * on the worker thread once the last image message is posted.
     */
    private void stop(){
        if (thread != null && !thread.isInterrupted()) {
            thread.interrupt();
            thread = null;
        }
        if (thread_pic != null && !thread_pic.isInterrupted()) {
            thread_pic.interrupt();
            thread_pic = null;
        }
    }

    @OnClick({R.id.good_detail_back, R.id.good_detail_collection, R.id.good_detail_shopcar, R.id.good_detail_addcart, R.id.good_detail_buy, R.id.good_detail_more, R.id.good_detail_evaluate_more,R.id.full_reduction_more,R.id.good_detail_goin,R.id.good_detail_shop})
    public void OnClick(View view) {
        // Collection, cart, add-to-cart and buy are gated by CommonUtil.isLogin; shop, back,
        // recommendation, review and promotion actions are not.
        switch (view.getId()) {
            case R.id.good_detail_goin:
            case R.id.good_detail_shop:
                //店铺
                bundle1.clear();
                // shop_id is "" until showDetail has run, so the shop page opens with an empty id
                // if tapped too early.
                bundle1.putString("shopId", shop_id);
                MyIntent myIntent = new MyIntent(GoodDetailActivity.this, ShopActivity.class, bundle1);
                break;
            case R.id.good_detail_back://返回事件
                MyQuit myQuit = new MyQuit(GoodDetailActivity.this);
                break;
            case R.id.good_detail_collection://收藏 详情
                if (CommonUtil.isLogin(GoodDetailActivity.this)) {
                    doCollection();
                }
                break;
            case R.id.good_detail_shopcar://购物车
                if (CommonUtil.isLogin(GoodDetailActivity.this)) {
                    // Returns to the existing MainActivity by clearing the activities above it and
                    // asks it, through the toCart extra, to show the cart.
                    startActivity(new Intent(GoodDetailActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("toCart", "1"));
                }
                break;
                case R.id.good_detail_addcart://加入购物车
                    if (CommonUtil.isLogin(GoodDetailActivity.this)) {
                        // The dialog receives the cached image, price, unit, limits and stock, and
                        // reports the chosen quantity back to addCar; the buy case passes 1
                        // instead of 0 as the sixth argument and reports to nowBuy.
                        new Detail_addcommodityDialog(img, price, unit, least_buy_count, sort, 0,most,(v, num) -> addCar(num)).
                                show(getSupportFragmentManager(), "Tag");
                    }
                    break;
                case R.id.good_detail_buy://立即购买
                    if (CommonUtil.isLogin(GoodDetailActivity.this)){
                        new Detail_addcommodityDialog(img, price, unit, least_buy_count, sort, 1,most,(v, num) -> nowBuy(num)).
                                show(getSupportFragmentManager(), "Tag");
                    }
                    break;

            case R.id.good_detail_more://推荐更多

                bundle1.clear();
                // The category comes from the loaded detail, so this shows more goods of the same
                // category.
                bundle1.putString("categoryId", categoryId);
                bundle1.putString("title", "推荐更多");
                MyIntent myIntent_good = new MyIntent(GoodDetailActivity.this, Commodity_classification_Activity.class, bundle1);

                break;

            case R.id.good_detail_evaluate_more://评价更多
                bundle1.clear();
                bundle1.putString("id", good_id);
                MyIntent myIntent_evaluate = new MyIntent(GoodDetailActivity.this, EvaluateDetailActivity.class, bundle1);

                break;
            case R.id.full_reduction_more:
                // fullReduceBean is set only after getFullReduce succeeds, so an early tap shows a
                // please-wait toast instead of the dialog.
                if (fullReduceBean!=null){
                    DialogUtils.showFullDialog(fullReduceBean,getSupportFragmentManager());
                }else{
                    Toasty.normal(this,"活动内容正在加载请稍等").show();
                }
                break;
        }

    }

    private void nowBuy(long num) {
        // The order screen gets the product id, the mapped goodType, the flash-sale id (empty for
        // normal goods) and the quantity as a string.
        startActivity(new Intent(this,ConfirmeOrderActivity.class).putExtra("goods",good_id).putExtra("type",goodType).putExtra("miaosha_id",miaosha_id).putExtra("num",num+""));


    }

    /**
     * Adds the chosen quantity to the cart for this product and supplier; the loading view is
     * dismissed in both callbacks.
     */
    private void addCar(long num) {
        LoadingUtil.show(this);
        Map<String,Object> map =new HashMap<>();
        map.put("goods_id",good_id);
        map.put("num",num+"");
        map.put("supplier_id",shop_id);
        FragmentMode.addCar(map, new BaseObserver<BaseEntry>(this) {
            @Override
            protected void onSuccess(BaseEntry baseEntry) {
                Toasty.normal(GoodDetailActivity.this,baseEntry.getMsg()).show();
                LoadingUtil.dismiss();
                // Tells other screens the cart changed, then reloads the detail so stock and
                // images refresh and updates the badge.
                EventBus.getDefault().post(new EventShopCar("购物车"));
                initDatas();
                getCartNum();
            }

            @Override
            protected void onError(Exception e) {
                LoadingUtil.dismiss();
            }
        });
    }


    /**
     * 获取商品详情
     */
    private  void initDatas(){
        showLoadingDialog();
        // A goodType intent extra overrides the deep-link value: text containing 秒杀 maps to
        // is_miaosha, 促销 to is_promote, anything else to "". With no extra the earlier value is
        // kept.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("goodType"))){
            if (getIntent().getStringExtra("goodType").contains("秒杀")){
                goodType ="is_miaosha";
            }else if (getIntent().getStringExtra("goodType").contains("促销")){
                goodType ="is_promote";
            }else {
                goodType="";
            }
        }
        if (TextUtils.equals(goodType,"is_miaosha")){
            // Flash-sale goods can only be bought directly; INVISIBLE hides the add-to-cart button
            // but keeps its layout space.
            good_detail_addcart.setVisibility(View.INVISIBLE);
        }

        Map<String,Object> map = new HashMap<>();
        map.put("type",goodType);
        map.put("id",good_id);
            FragmentMode.detail_goods(map, new BaseObserver<BaseEntry<GoodsDetailsBean>>(this) {
                @Override
                protected void onSuccess(BaseEntry<GoodsDetailsBean> stringBaseEntry) {
                    dismissLoadingDialog();
                    // Status 0 means success; any other status only shows the server message.
                    if (stringBaseEntry.getStatus()==0){
                        if (stringBaseEntry.getData().getImage()!=null&&stringBaseEntry.getData().getImage().size()>0){
                            initBanners(stringBaseEntry.getData().getImage());
                        }
                        if (stringBaseEntry.getData().getDetail()!=null&&stringBaseEntry.getData().getDetail().size()>0){
                            // Clears views and URLs from an earlier load, since initDatas runs
                            // again after each addCar.
                            ll_pic.removeAllViews();
                            stringList.clear();
                            // The image list is handed to MyThread from a separate short-lived
                            // thread, so the response callback returns at once.
                            thread_pic =new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    details = stringBaseEntry.getData().getDetail();
                                    if (details.size()>0){
                                        if (thread == null){
                                            thread = new MyThread();
                                        }
                                        try {
                                            thread.start();
                                        }catch (Exception e){

                                        }
                                    }
                                }
                            });
                            thread_pic.start();
                        }
                        // Text fields are filled straight away, without waiting for the detail
                        // images.
                        showDetail(stringBaseEntry.getData());
                    }else {
                        showToast(stringBaseEntry.getMsg());
                    }

                }

                @Override
                protected void onError(Exception e) {
                    dismissLoadingDialog();
                    e.printStackTrace();
                }
            });
    }


    private void initBanners( List<String> bannerlists){

        // Each banner page loads its URL with Glide, showing bg_mine while loading and on failure.
        bgaBanner.setAdapter(new BGABanner.Adapter<ImageView,String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {


                Glide.with(GoodDetailActivity.this)
                        .load(model)
                        .placeholder(R.mipmap.bg_mine)
                        .error(R.mipmap.bg_mine)
                        .centerCrop()
                        .dontAnimate()
                        .into(itemView);
            }
        } );

        bannerBeans = new ArrayList<>();
        bannerTips = new ArrayList<>();
        // Captions are blank strings kept the same length as the image list, since setData takes
        // both lists.
        for (int i = 0;i< bannerlists.size();i++){
            bannerBeans.add(bannerlists.get(i));//轮播图
            bannerTips.add("");//轮播图标题
        }
        // Both branches give "1/N" for the starting page; one image shows "1/1".
        if (bannerBeans.size()==1){
            tv_bgaPageNum.setText(String.format("%d/1",1));
        }else {
            tv_bgaPageNum.setText(String.format("%d/%d",1,bannerBeans.size()));
        }


        bgaBanner.setData(bannerBeans,bannerTips );
        bgaBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if(tv_bgaPageNum !=null){
                    // position is zero-based, so the third of five pages shows "3/5".
                    tv_bgaPageNum.setText(String.format("%d/%d",position+1,bannerBeans.size()));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }


    private void showDetail(GoodsDetailsBean list){

        // Caches the values that the quantity dialog, nowBuy, addCar and the shop button read
        // later.
        least_buy_count = list.getLeast_buy_count();
        // The first gallery image becomes the dialog thumbnail, or "" when there are none.
        img=list.getImage()!=null&&list.getImage().size()>0 ? list.getImage().get(0):"";
        sort= list.getStock_count();
        most=list.getMost_buy_count();
        unit= list.getUnit();
        shop_id = list.getShop_id()+"";

        tvName.setText(list.getName());
        tvStock.setText("库存："+list.getStock_count()+"("+list.getUnit()+")");
        if (!TextUtils.isEmpty(list.getSpecification())) {
            tvDescribe.setText("规格:"+list.getSpecification());
        }else{
            tvDescribe.setVisibility(View.GONE);
        }
        tv_lowest.setText("起购数量："+list.getLeast_buy_count()+"("+list.getUnit()+")起批");

        // The full-reduction row is considered only for logged-in users and when the flag is
        // present; "1" shows it and fetches the rules, any other value hides it.
        if (!TextUtils.isEmpty(list.getIs_shop_activity())&&!TextUtils.isEmpty(PreferenceUtil.getInstance().getData("token","").toString())){
            item_shopcar_Full_reduction.setVisibility(list.getIs_shop_activity().equals("1")?View.VISIBLE:View.GONE);
            if (list.getIs_shop_activity().equals("1")) getFullReduce();
        }

        /**
         * 默认是显示原价如果商品开启了会员专享砍价并且有会员专享价格显示会员专享
         *      会员专享定了，如果不是会员专享显示普通价格为原价
         */
        boolean isReview = CommonUtil.isReview(this);
        // The member price is used only when the stored is_recharge_member is "1" and the product
        // enables the member discount; the regular price is then shown struck through.
        if (PreferenceUtil.getInstance().getData("is_recharge_member","").toString().equals("1")&&list.getIs_recharge_member_favourable()==1){

            price= list.getRecharge_member_price()+"";
            tv_MondyOld.setVisibility(View.VISIBLE);
            tv_MondyOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // When CommonUtil.isReview is false, every price is masked as "***", though the price
            // field is still set for the order flow.
            if (isReview){
                tvMoney.setText(UtilBox.formatPrice(price+""));
                tv_MondyOld.setText("价格¥"+UtilBox.formatPrice(list.getPrice()));
            }else{
                tvMoney.setText("***");
                tv_MondyOld.setText("价格¥"+"***");
            }

            UtilBox.setTextLine(tv_MondyOld);
        }else{
            // Flash-sale goods use ms_price and record miaosha_id; all others use the regular
            // price. The old-price view is hidden on both paths.
            if (TextUtils.equals(goodType,"is_miaosha")){
                if (isReview){
                    tvMoney.setText(UtilBox.formatPrice(list.getMs_price()+""));
                }else{
                    tvMoney.setText("***");
                }
                price= list.getMs_price()+"";
                miaosha_id = list.getMiaosha_id();
            }else{
                if (isReview){
                    tvMoney.setText(UtilBox.formatPrice(list.getPrice()+""));
                }else{
                    tvMoney.setText("***");
                }
                price= list.getPrice()+"";
            }
            tv_MondyOld.setVisibility(View.GONE);
        }
        // Kept for the "more recommendations" button, which lists this category.
        categoryId= list.getCategory_id();
        tv_Sold.setText("已售："+list.getSold_count()+"("+list.getUnit()+")");
        GlideUtil.ShowRoundImage(this,list.getShop_avatar(), ivCompanyTotu,10);
        tv_CompanyName.setText(list.getShop_name());

        tv_CompanyAddress.setText(list.getCity_name()+list.getDistrict_name());

        // The count line is set only when shop_num is non-null, and it shows shop_goods_num.
        if (list.getShop_num()!=null){
            tvAvailableNum.setText("在售商品种类："+list.getShop_goods_num()+"种");
        }

        // followed_id "0" means not collected; any other value marks it collected and picks the
        // filled icon.
        isCollection = !list.getFollowed_id().equals("0");  //判断是不是被收藏
        if (isCollection == true) {
            tv_collection.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.detail_collection), null, null);
        } else {
            tv_collection.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.detail_collection_nor), null, null);
        }
        //商品描述
        if (list.getDescribe()!=null){
            // Prefers describe, then fresh, and shows "--" when both are null.
            tv_Fresh.setText("商品描述："+ CommonUtil.isEmptyStr(list.getDescribe()));
        }else if (list.getFresh()!=null){
            tv_Fresh.setText("商品描述："+ CommonUtil.isEmptyStr(list.getFresh()));
        }else{
            tv_Fresh.setText("--");
        }



    }


    /**
     * 猜你喜欢
     */
    private void initRecommend(){
        Map<String,Object> work_Map = new HashMap<>();
        work_Map.put("goods_id",good_id);
        // Fetches guess-you-like items for this product; the section shows only if the list is
        // non-empty.
        FragmentMode.getGuessLike(work_Map, new BaseObserver<BaseEntry<RecommendBean>>(this) {
            @Override
            protected void onSuccess(BaseEntry<RecommendBean> recommendBeanBaseEntry) {
                if (recommendBeanBaseEntry.getStatus()==0){

                    beanLists = recommendBeanBaseEntry.getData().getItems();
                    if (beanLists.size()>0){
                        good_detail_rl_recommed.setVisibility(View.VISIBLE);
                        rlv_recommend.setVisibility(View.VISIBLE);
                        good_detail_recommend_line.setVisibility(View.VISIBLE);
                        // Keeps the first five items by removing from the end down to index 5;
                        // with 8 items it removes 7, 6, 5 and leaves 0 to 4, and removing from the
                        // end avoids index shifts.
                        for (int j=beanLists.size()-1;j>=5;j--){
                            beanLists.remove(j);
                        }
                        adapter.setNewData(beanLists);
                    }else{
                        //如果没有数据
                        rlv_recommend.setVisibility(View.GONE);
                        good_detail_rl_recommed.setVisibility(View.GONE);
                        good_detail_recommend_line.setVisibility(View.GONE);
                    }
                }else{
                    showToast(recommendBeanBaseEntry.getMsg());
                }

            }

            @Override
            protected void onError(Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 评价
     */
    private void initEvaluate(){
        Map<String,Object> work_Map = new HashMap<>();
        work_Map.put("goods_id",good_id);
        // Loads reviews for this product and shows at most the first three.
        FragmentMode.getEvaluate(work_Map, new BaseObserver<BaseEntry<EvaluateDetailBean>>(this) {
            @Override
            protected void onSuccess(BaseEntry<EvaluateDetailBean> list) {
                if (list.getStatus()==0){

                    if (list.getData()==null){
                        return;
                    }
                    List<EvaluateDetailBean.ItemsDTO> itemsDTOS = list.getData().getItems();
                    if (itemsDTOS.size() > 0) {
                        // The header shows the server's total count, not the number listed: 10
                        // reviews in total with 3 shown reads "评论（10）".
                        tvEvaluateNums.setText("评论（" + list.getData().getMeta().getTotalCount() + "）");
                        rlv_evaluate.setVisibility(View.VISIBLE);
                        // More than three items copies only indexes 0 to 2; three or fewer are
                        // added whole.
                        if (itemsDTOS.size() > 3) {
                            for (int i = 0; i < 3; i++) {
                                EvaluateBeans.add(itemsDTOS.get(i));
                            }
                        } else {
                            EvaluateBeans.addAll(itemsDTOS);
                        }
                        adapter_evaluate.setNewData(EvaluateBeans);
                    } else {
                        tvEvaluateNums.setText("评论（0）");
                    }
                }
            }

            @Override
            protected void onError(Exception e) {
                e.printStackTrace();
            }
        });
    }



    /**
     * 获取满减信息
     */
    private void getFullReduce(){
        Map<String,Object> map = new HashMap<>();
        map.put("supplier_shop_id",shop_id);
        // Loads the shop's full-reduction rules by shop_id, which showDetail must have set first.
        OrderModel.getFullReduceList(map, new BaseObserver<BaseEntry<FullReduceBean>>(this) {
            @Override
            protected void onSuccess(BaseEntry<FullReduceBean> stringBaseEntry) {
                if (stringBaseEntry.getStatus()==0){
                    if (stringBaseEntry.getData() == null) return;
                    // Stored before the level check, so the dialog opens even when there are no
                    // levels to summarize.
                    fullReduceBean = stringBaseEntry.getData();
                    if (stringBaseEntry.getData().getLevel() != null && stringBaseEntry.getData().getLevel().size() >0){
                        StringBuilder title = new StringBuilder();
                        // Builds one summary such as 满A减B,满C减D, with amounts formatted by
                        // UtilBox.moneyFormat and a comma between levels only.
                        for (int i = 0;i<stringBaseEntry.getData().getLevel().size();i++){
                            FullReduceBean.LevelDTO levelDTO = stringBaseEntry.getData().getLevel().get(i);
                            title.append("满" +UtilBox.moneyFormat(levelDTO.getFull_amount())+"减"+UtilBox.moneyFormat(levelDTO.getReduce_amout()));
                            if (i !=stringBaseEntry.getData().getLevel().size() - 1){
                                title.append(",");
                            }
                        }
                        full_txt_content.setText(title);
                    }
                }
                // The "more" link is shown on every response, even one with a non-zero status.
                full_reduction_more.setVisibility(View.VISIBLE);
            }

            @Override
            protected void onError(Exception e) {
            }
        });
    }



    private void doCollection() {
        showLoadingDialog();
        Map<String, Object> work_Map = new HashMap<>();
        work_Map.put("followed_goods_id",good_id );
        LogUtil.e("dddddMyDetail    ",good_id);
        //如果商品被收藏则收藏状态置0
        if (isCollection == true) {
            work_Map.put("is_follow", "0");
        } else {
            work_Map.put("is_follow", "1");
        }

        FragmentMode.sendCollection(work_Map, new BaseObserver<BaseEntry>(this) {
            @Override
            protected void onSuccess(BaseEntry baseEntry) {
                dismissLoadingDialog();
                if (baseEntry.getStatus() == 0) {
                    //收藏状态后的图片
                    isCollection = !isCollection;
                    if (isCollection == true) {
                        tv_collection.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.detail_collection), null, null);
                    } else {
                        tv_collection.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.detail_collection_nor), null, null);
                    }

                }
                showToast(baseEntry.getMsg());

            }

            @Override
            protected void onError(Exception e) {
                e.printStackTrace();
                dismissLoadingDialog();
            }
        });
        // Runs as soon as the request is sent, before its result is known.
        setResult(2);
    }

    private void getCartNum(){
        FragmentMode.getShopCarNum( new BaseObserver<BaseEntry<String>>(this) {
            @Override
            protected void onSuccess(BaseEntry<String> baseEntry) throws Exception {
                // The count arrives as a string and is parsed; a value of 0 or less hides the
                // badge.
                if (baseEntry.getStatus() == 0) {
                    String num=baseEntry.getData();
                    if (Integer.parseInt(num) > 0) {
                        tvCartNum.setVisibility(View.VISIBLE);
                        tvCartNum.setText(num);
                    } else {
                        tvCartNum.setVisibility(View.GONE);
                    }
                    // After a successful count, passes an ErrorMessage with code "4" straight to
                    // MainActivity.main's onEventMsg.
                    ErrorMessage errorMessage = new ErrorMessage();
                    errorMessage.setErrorCode("4");
                    MainActivity.main.onEventMsg(errorMessage);
                }

            }

            @Override
            protected void onError(Exception e) throws Exception {

            }
        });
    }


    /**
     * Receives one message per detail image: what is its index in details and obj is the computed
     * height in pixels, 0 when the size could not be read.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                    ImageView image = new ImageView(GoodDetailActivity.this);
                    int screenWidth = baseApplication.instance.screenWidth;//屏幕宽
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Width fills the screen and height is set to keep the aspect ratio computed
                    // in showPic, so the layout does not jump when Glide finishes.
                    params.width = screenWidth;//让图片宽度充满屏
                    params.height = (int) msg.obj;
                    LogUtil.e("(int)msg.obj："+ (int) msg.obj);
                    image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    image.setLayoutParams(params);

                    // After destruction the Glide request is cleared instead of adding the view.
                    if (isDestroyed()) {
                        Glide.with(GoodDetailActivity.this).clear(image);
                    }else{
                        // msg.what is also this image's position in stringList, since one loop
                        // sends the messages in order and the handler appends in that order.
                        image.setOnClickListener(view -> {
                            UtilBox.showBigPic(GoodDetailActivity.this, stringList, msg.what);
                        });
                        stringList.add(details.get(msg.what));
                        Glide.with(GoodDetailActivity.this).load(details.get(msg.what)).into(image);
                        ll_pic.addView(image);

                    }
            }catch (Exception e){

            }
        }
    };
    /**
     * Runs showPic on the images in details; any exception ends the run silently.
     */
    class MyThread extends Thread{
        @Override
        public void run() {
            super.run();
            try {
                showPic(details);
            }catch (Exception e){

            }
        }
    }


    /**
     * Measures each detail image one by one on the calling thread and posts its height to the
     * handler.
     */
    private void showPic(List<String> url) {
        int[] wh;
        int screenWidth = baseApplication.instance.screenWidth;//屏幕宽
        for (int i = 0;i<url.size();i++){
            wh = loadLargeImage(url.get(i));
            int whu = 0;
            Message message = new Message();
            message.what = i;
            if (wh.length>0 && wh[0]>0){
                // Height equals screen width times height/width, cut at the decimal point: on a
                // 1080 px screen a 750×1500 image gives ratio 2.0, and a product of 2160.0 yields
                // 2160. A width of 0 from a failed download leaves height 0.
                whu =Integer.parseInt(CommonUtil.multiply(screenWidth+"", (float) wh[1]/wh[0] + "").split("\\.")[0]);
                LogUtil.e("计算的图片高度："+whu);
            }
            message.obj = whu;
            // The message is queued to the main-thread handler, where views may be touched.
            handler.sendMessage(message);

            // After the last message is posted, both loader threads are interrupted and nulled.
            if (i == url.size() - 1){
                //所有图片发送完毕，停止线程
                stop();
            }

        }



    }
    /**
     * Returns {width, height}, or {0, 0} for an empty URL or when measuring fails.
     */
    private int[] loadLargeImage(String url) {
             int[] wh = new int[2];
                try {
                    if (!TextUtils.isEmpty(url)) {
                        wh = getImgWH(url);
                        if (wh.length > 0) {
                            int width = wh[0];
                            int hight = wh[1];
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
             return wh;
        }


        /**
         * Downloads the whole image over HTTP and decodes it fully just to read its size, then
         * recycles the bitmap. It performs network I/O, so it must run off the Android main
         * thread.
         */
        public static int[] getImgWH(String path) throws Exception {

            int[] wh = new int[2];
            HttpURLConnection connection = null;
            InputStream inputStream = null;
            try {
                URL url = new URL(path);
                connection = (HttpURLConnection) url.openConnection();

                connection.setDoInput(true);
                connection.connect();
                inputStream = connection.getInputStream();
                // decodeStream returns null for data it cannot decode; the next line then throws,
                // the generic catch absorbs it, and the result stays {0, 0}.
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                wh[0] = width;
                wh[1] = height;
                bitmap.recycle();
                inputStream.close();
                connection.disconnect();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Closes the stream and connection again on every path, including ones that failed
                // before the explicit close.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (connection != null) {
                    connection.disconnect();
                }
            }
            return wh;
    }
}
