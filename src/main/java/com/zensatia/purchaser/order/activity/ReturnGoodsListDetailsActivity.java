/*
 * Shows one return request: the shop, the returned goods, photos, amount, reason, return number,
 * timestamps and a status derived from two flags. initView builds the goods list, whose adapter is
 * given the "is_return_agree" extra, and a four-column photo grid whose taps open a full-size
 * viewer. initData fetches the details by the "id" extra and fills every view, then shows only the
 * rows that fit the status. The delete button asks for confirmation and then deletes the order
 * named by the "orderId" extra. After a delete, it posts "REFRESH_ORDER_LIST" so the return list
 * reloads, and finishes.
 */
package com.zensatia.purchaser.order.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.bean.BaseEntry;
import com.example.library.net.BaseObserver;
import com.example.library.util.StatusBarUtil;
import com.example.library.util.Toasty;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.GlideUtil;
import com.zensatia.purchaser.Util.UtilBox;
import com.zensatia.purchaser.base.BActivity;
import com.zensatia.purchaser.dialog.PwPrompt;
import com.zensatia.purchaser.loading.LoadingUtil;
import com.zensatia.purchaser.order.OrderModel;
import com.zensatia.purchaser.order.adapter.ImgShowAdapter;
import com.zensatia.purchaser.order.adapter.ReturnGoodsListDetailsAdapter;
import com.zensatia.purchaser.order.bean.ReturnGoodsListDetailsBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 退货详情
 */
public class ReturnGoodsListDetailsActivity extends BActivity {
    //返回
    @BindView(R.id.iv_back_return_goods_list_details)
    ImageView iv_back_return_goods_list_details;
    //订单状态
    @BindView(R.id.tv_state_return_goods_list_details)
    TextView tv_state_return_goods_list_details;
    //店铺标识
    @BindView(R.id.iv_shop_logo_return_goods_list_details)
    ImageView iv_shop_logo_return_goods_list_details;
    //店铺名称
    @BindView(R.id.tv_shop_name_return_goods_list_details)
    TextView tv_shop_name_return_goods_list_details;
    //商品列表
    @BindView(R.id.rv_return_goods_list_details)
    RecyclerView rv_return_goods_list_details;
    //商品个数
    @BindView(R.id.tv_number_good_return_goods_list_details)
    TextView tv_number_good_return_goods_list_details;
    //图片列表
    @BindView(R.id.rv_img_return_goods_list_details)
    RecyclerView rv_img_return_goods_list_details;
    //运费
    @BindView(R.id.tv_freight_price_return_goods_list_details)
    TextView tv_freight_price_return_goods_list_details;
    @BindView(R.id.tv_tool_price_return_goods_list_details)
    TextView tv_tool_price_return_goods_list_details;
    /**
     * Filled with the request's money, formatted by UtilBox.moneyFormat.
     */
    @BindView(R.id.tv_price_return_goods_list_details)
    TextView tv_price_return_goods_list_details;
    //备注
    @BindView(R.id.tv_remake_return_goods_list_details)
    TextView tv_remake_return_goods_list_details;
    //退货编号
    @BindView(R.id.tv_code_return_goods_list_details)
    TextView tv_code_return_goods_list_details;
    //申请时间
    @BindView(R.id.tv_apply_time_return_goods_list_details)
    TextView tv_apply_time_return_goods_list_details;
    //申请同意时间
    @BindView(R.id.lv_apply_confrim_time_return_goods_list_details)
    LinearLayout lv_apply_confrim_time_return_goods_list_details;
    /**
     * Text inside the agree-time row, filled from getAgree_return_datetime.
     */
    @BindView(R.id.tv_apply_confrim_time_return_goods_list_details)
    TextView tv_apply_confrim_time_return_goods_list_details;
    //申请拒绝时间
    @BindView(R.id.lv_refuse_time_return_goods_list_details)
    LinearLayout lv_refuse_time_return_goods_list_details;
    /**
     * Text inside the refuse-time row, filled from getPicked_datetime.
     */
    @BindView(R.id.tv_refuse_time_return_goods_list_details)
    TextView tv_refuse_time_return_goods_list_details;
    //打款时间
    @BindView(R.id.lv_pay_time_return_goods_list_details)
    LinearLayout lv_pay_time_return_goods_list_details;
    /**
     * Text inside the pay-time row, filled from getAgree_apply_datetime.
     */
    @BindView(R.id.tv_pay_time_return_goods_list_details)
    TextView tv_pay_time_return_goods_list_details;
    //状态
    @BindView(R.id.iv_state_return_goods_list_details)
    ImageView iv_state_return_goods_list_details;
    //删除
    @BindView(R.id.btn_return_goods_list_details)
    Button btn_return_goods_list_details;

    //商品列表
    private ReturnGoodsListDetailsAdapter goodsAdapter;
    /**
     * Shared with goodsAdapter and refilled in place on each detail response.
     */
    private List<ReturnGoodsListDetailsBean.DetailBean> goodList = new ArrayList<>();
    //图片列表
    private ImgShowAdapter imgAdapter;
    /**
     * Shared with imgAdapter and also passed to the full-size viewer, so grid positions match
     * viewer positions.
     */
    private List<String> imgList = new ArrayList<>();


    @Override
    protected int getLayout() {
        return R.layout.activity_return_goods_list_details;
    }

    @Override
    protected void initView() {
        setTitle("申请退货", false, false);
        StatusBarUtil.setStatusBarWrite(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_EA4133, null), 0);//设置原有沉浸式背景色
        //商品列表
        goodsAdapter = new ReturnGoodsListDetailsAdapter(R.layout.adapter_order_item, goodList, this);
        // Passes the raw string extra from the list screen; it is null if the extra was not
        // supplied.
        goodsAdapter.setIsReturnAgree(getIntent().getStringExtra("is_return_agree"));
        rv_return_goods_list_details.setLayoutManager(new LinearLayoutManager(this));
        rv_return_goods_list_details.setAdapter(goodsAdapter);
        //图片列表
        imgAdapter = new ImgShowAdapter(R.layout.adapter_img_show, imgList, this);
        // Photos are laid out four per row.
        rv_img_return_goods_list_details.setLayoutManager(new GridLayoutManager(this, 4));
        rv_img_return_goods_list_details.setAdapter(imgAdapter);
        imgAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the viewer on the whole photo list, starting at the tapped position.
            UtilBox.showBigPic(this,imgList,position);
        });
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.iv_back_return_goods_list_details, R.id.btn_return_goods_list_details})
    public void OnClick(View view) {
        // One handler serves both bound ids, the back arrow and the delete button, so it
        // dispatches on the clicked view's id.
        switch (view.getId()) {
            case R.id.iv_back_return_goods_list_details:
                finish();
                break;
            case R.id.btn_return_goods_list_details:
                // Shows a prompt with the message and the confirm and cancel labels; the listener
                // it is given runs del().
                new PwPrompt(this, "确认删除订单", "确定", "取消", new PwPrompt.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view) {
                        del();
                    }
                });
                break;
        }
    }
    private void del(){
        LoadingUtil.show(this);
        Map<String,Object>map=new HashMap<>();
        // The delete uses the "orderId" extra, not the return request's "id" extra that initData
        // uses.
        map.put("id",getIntent().getStringExtra("orderId"));
        OrderModel.order_delete(map, new BaseObserver<BaseEntry>(this) {
            @Override
            protected void onSuccess(BaseEntry entry) {
                LoadingUtil.dismiss();
                // The server's message is shown whatever the status, so failures are reported to
                // the user too.
                Toasty.normal(ReturnGoodsListDetailsActivity.this,entry.getMsg()).show();
                if (entry.getStatus() == 0) {
                    // The list screen is subscribed to this string and reloads from page 1 before
                    // this screen finishes.
                    EventBus.getDefault().post("REFRESH_ORDER_LIST");
                    finish();
                }
            }

            @Override
            protected void onError(Exception e) {
                LoadingUtil.dismiss();
            }
        });
    }

    @Override
    protected void initData() {
        // The request is keyed by the "id" extra passed from the list row; a non-zero status or an
        // error leaves the screen as laid out.
        OrderModel.returnGoodsDetails(getIntent().getStringExtra("id"), new BaseObserver<BaseEntry<ReturnGoodsListDetailsBean>>(this) {
            @Override
            protected void onSuccess(BaseEntry<ReturnGoodsListDetailsBean> entry) throws Exception {
                if (entry.getStatus() == 0) {
                    //赋值
                    ReturnGoodsListDetailsBean returnGoodsListDetailsBean = entry.getData();
                    //商铺头像和名称
                    GlideUtil.ShowCircleImg(ReturnGoodsListDetailsActivity.this, returnGoodsListDetailsBean.getSupplier_shop_avatar(), iv_shop_logo_return_goods_list_details);
                    tv_shop_name_return_goods_list_details.setText(returnGoodsListDetailsBean.getSupplier_shop_name());

                    //商品列表
                    goodList.clear();
                    goodList.addAll(returnGoodsListDetailsBean.getDetail());
                    goodsAdapter.notifyDataSetChanged();
                    // Counts entries in the detail list, not total quantity; for example, three
                    // detail entries give "共3种".
                    tv_number_good_return_goods_list_details.setText("共" + goodList.size() + "种");

                    //图片列表
                    imgList.clear();
                    // The grid holds only the image entries of the latest response, since the list
                    // is cleared first.
                    imgList.addAll(returnGoodsListDetailsBean.getImage());
                    imgAdapter.notifyDataSetChanged();

                    //费用
                    tv_price_return_goods_list_details.setText(UtilBox.moneyFormat("" + returnGoodsListDetailsBean.getMoney()));
                    //备注
                    tv_remake_return_goods_list_details.setText(returnGoodsListDetailsBean.getReason() + "," + returnGoodsListDetailsBean.getDescribe());
                    //退货编号
                    tv_code_return_goods_list_details.setText(returnGoodsListDetailsBean.getReturn_number());
                    //时间
                    tv_apply_time_return_goods_list_details.setText(returnGoodsListDetailsBean.getCreate_datetime());
                    tv_apply_confrim_time_return_goods_list_details.setText(returnGoodsListDetailsBean.getAgree_return_datetime());
                    tv_refuse_time_return_goods_list_details.setText(returnGoodsListDetailsBean.getPicked_datetime());
                    tv_pay_time_return_goods_list_details.setText(returnGoodsListDetailsBean.getAgree_apply_datetime());
                    //默认隐藏
                    lv_apply_confrim_time_return_goods_list_details.setVisibility(View.GONE);
                    lv_refuse_time_return_goods_list_details.setVisibility(View.GONE);
                    lv_pay_time_return_goods_list_details.setVisibility(View.GONE);
                    btn_return_goods_list_details.setVisibility(View.GONE);
                    //状态
                    tv_state_return_goods_list_details.setText("待处理");
                    if (returnGoodsListDetailsBean.getIs_agree_return() == 1) {
                        tv_state_return_goods_list_details.setText("已同意");
                        lv_apply_confrim_time_return_goods_list_details.setVisibility(View.VISIBLE);
                    }
                    if (returnGoodsListDetailsBean.getIs_agree_return() == 2) {
                        tv_state_return_goods_list_details.setText("已拒绝");
                        lv_refuse_time_return_goods_list_details.setVisibility(View.VISIBLE);
                    }
                    // This check runs last, so a completed return always wins over the agree and
                    // refuse states, and only it reveals the delete button.
                    if (returnGoodsListDetailsBean.getIs_agree_apply() == 1) {
                        tv_state_return_goods_list_details.setText("退货完成");
                        lv_apply_confrim_time_return_goods_list_details.setVisibility(View.VISIBLE);
                        lv_pay_time_return_goods_list_details.setVisibility(View.VISIBLE);
                        btn_return_goods_list_details.setVisibility(View.VISIBLE);
                    }

                }
            }

            // Errors are ignored, so the views keep their layout defaults.
            @Override
            protected void onError(Exception e) {
            }
        });
    }
}
