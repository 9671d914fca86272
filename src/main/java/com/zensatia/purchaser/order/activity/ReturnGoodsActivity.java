/*
 * Lets the user choose how many of each delivered item to return, then passes that choice on to
 * the return application screen. The order's details are fetched, and the first order item becomes
 * a single group of its supplier shop and goods rows. Each row's count is raised or lowered with
 * buttons, between zero and the quantity sent out. The confirm button collects every row with a
 * count above zero, asks for confirmation and opens ReturnGoodsApplyActivity with the order id and
 * those rows. The screen stays open until the string event "REUTRN_GOODS" arrives, which
 * ReturnGoodsApplyActivity posts after a successful return.
 */
package com.zensatia.purchaser.order.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.bean.BaseEntry;
import com.example.library.net.BaseObserver;
import com.example.library.util.StatusBarUtil;
import com.example.library.util.Toasty;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.UtilBox;
import com.zensatia.purchaser.base.BActivity;
import com.zensatia.purchaser.dialog.PwPrompt;
import com.zensatia.purchaser.order.OrderModel;
import com.zensatia.purchaser.order.adapter.ReturnGoodsAdapter;
import com.zensatia.purchaser.order.bean.OrderDetailsBean;
import com.zensatia.purchaser.order.bean.ReturnCheckBean;
import com.zensatia.purchaser.order.bean.ReturnGoodsBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReturnGoodsActivity extends BActivity {

    @BindView(R.id.rv_return_tool)
    RecyclerView rv_return_tool;

    @BindView(R.id.tv_state_return_tool)
    TextView tv_state_return_tool;
    @BindView(R.id.iv_state_return_tool)
    ImageView iv_state_return_tool;
    /**
     * The adapter is built on this same list instance, so initData fills it in place and the
     * counter buttons edit its rows directly; each change only shows after notifyDataSetChanged.
     */
    private ReturnGoodsAdapter adapter;
    private List<ReturnGoodsBean> list = new ArrayList<>();
    /**
     * Rebuilt from the current counts on every confirm tap and sent whole to the next screen.
     */
    private List<ReturnCheckBean> checkList = new ArrayList<>();
    @Override
    protected int getLayout() {
        return R.layout.activity_return_tool;
    }

    @Override
    protected void initView() {

        setTitleBar("退货", ContextCompat.getColor(this, R.color.white), R.mipmap.icon_back_white);
        setTitleBarColor(getResources().getColor(R.color.color_1BC083, null));
        StatusBarUtil.setStatusBarWrite(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_1BC083, null), 0);

        // Registration is what lets onMessageEvent receive the close signal; onDestroy unregisters
        // it, so registering here and unregistering there must stay paired.
        EventBus.getDefault().register(this);

        tv_state_return_tool.setText("退货");
        iv_state_return_tool.setImageResource(R.mipmap.icon_mine_tools);

        adapter = new ReturnGoodsAdapter(R.layout.adapter_return_tool, list, this);
        rv_return_tool.setLayoutManager(new LinearLayoutManager(this));
        rv_return_tool.setAdapter(adapter);

        // The listener reports both the group (shop) index and the child (goods row) index, and
        // both index into list.
        adapter.setMyOnItemClickListener((view, groupPosition, childPosition) -> {
            UtilBox.hintKeyboard(this);
            switch (view.getId()) {

                case R.id.iv_good_add_return_tool_item: {

                    // Upper bound is the quantity sent out: with 3 sent out, a count of 3 only
                    // shows a toast, while a count of 2 becomes 3.
                    if (list.get(groupPosition).getList().get(childPosition).getNum() >= list.get(groupPosition).getList().get(childPosition).getGoods_count_when_send_out()) {

                        Toasty.normal(this, "已达到最大数量").show();
                        return;
                    }

                    // The count changes by exactly one per tap, so a count that starts inside the
                    // bounds can only reach each bound, never pass it.
                    list.get(groupPosition).getList().get(childPosition).setNum(list.get(groupPosition).getList().get(childPosition).getNum() + 1);
                    adapter.notifyDataSetChanged();
                    break;
                }

                case R.id.iv_good_remove_return_tool_item: {
                    // Lower bound is zero; a row left at zero is skipped when the confirm button
                    // collects rows.
                    if (list.get(groupPosition).getList().get(childPosition).getNum() == 0) {

                        Toasty.normal(this, "已达到最小数量").show();
                        return;
                    }

                    list.get(groupPosition).getList().get(childPosition).setNum(list.get(groupPosition).getList().get(childPosition).getNum() - 1);
                    adapter.notifyDataSetChanged();
                    break;
                }

            }
        });

    }

    @Override
    protected void initData() {
        showLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        // The same orderId extra is forwarded to the apply screen in OnClick.
        map.put("id", getIntent().getStringExtra("orderId"));
        OrderModel.shop_order_details(map, new BaseObserver<BaseEntry<OrderDetailsBean>>(this) {
            @Override
            protected void onSuccess(BaseEntry<OrderDetailsBean> entry) {
                dismissLoadingDialog();
                // Only status 0 fills the list; any other status just closes the loading dialog
                // and leaves the list as it was.
                if (entry.getStatus() == 0) {
                    // An order with no items leaves the list as it was.
                    if (entry.getData().getItems().size() == 0){ return;}
                    // Only the first order item is used, so the list always ends with exactly one
                    // group.
                    OrderDetailsBean.ItemsBean bean = entry.getData().getItems().get(0);
                        list.clear();
                        ReturnGoodsBean returnGoods = new ReturnGoodsBean();

                        returnGoods.setShop_logo(bean.getSupplier_shop_avatar());
                        returnGoods.setShop_name(bean.getSupplier_shop_name());
                        returnGoods.setList(bean.getDetail());
                        list.add(returnGoods);
                        adapter.notifyDataSetChanged();

                }

            }

            @Override
            protected void onError(Exception e) {
                // On failure the dialog closes and the list stays as it was, with nothing shown to
                // the user.
                dismissLoadingDialog();
                e.printStackTrace();
            }
        });

    }


    @Override
    protected void initEvent() {

    }

    @OnClick(R.id.btn_return_tool)
    public void OnClick(View view) {
        UtilBox.hintKeyboard(this);
        // Cleared first so repeated taps do not pile up duplicate entries.
        checkList.clear();
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < list.get(i).getList().size(); j++) {
                // Example: three rows with counts 0, 2 and 1 give two entries whose
                // goods_return_count values are the strings "2" and "1".
                if (list.get(i).getList().get(j).getNum() > 0){
                    ReturnCheckBean returnCheckBean = new ReturnCheckBean();
                    returnCheckBean.setGoods_id(list.get(i).getList().get(j).getGoods_id() + "");
                    returnCheckBean.setGoods_return_count(list.get(i).getList().get(j).getNum() + "");
                    checkList.add(returnCheckBean);
                }
            }
        }
        if (checkList.size() <= 0){
            Toasty.normal(this,"请输入要退货的数量").show();
            return;
        }
        // Only the confirm button of the prompt continues; this activity is not finished here but
        // waits for the event from the apply screen.
        new PwPrompt(this, "请核对要退的商品，一旦退货无法取消", "确定", "取消", new PwPrompt.setOnDialogClickListener() {
            @Override
            public void onClick(View view) {
                // ReturnGoodsApplyActivity reads this list back with
                // getSerializableExtra("checkList") when it submits.
                startActivity(new Intent(ReturnGoodsActivity.this,ReturnGoodsApplyActivity.class).putExtra("orderId",getIntent().getStringExtra("orderId")).putExtra("checkList",(Serializable) checkList));
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so finish() runs safely; any string other than "REUTRN_GOODS"
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String msg) {
        switch (msg) {
            case "REUTRN_GOODS":
                finish();
                break;
        }
    }

}
