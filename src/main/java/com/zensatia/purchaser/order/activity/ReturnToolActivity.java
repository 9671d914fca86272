/*
 * Lets the user choose how many of each held tool to return, then submits the choices. The list
 * comes from OrderModel.userTools, page by page. Each group in list holds supplier entries whose
 * num the adapter's plus and minus buttons change within 0 and tool_stock_count. The submit button
 * gathers every entry with num above zero into a JSON body of the form {"data":[{tool_id,
 * tool_return_count}]} and confirms through PwPrompt. It then posts through OrderModel.returnTools
 * and, on success, reloads from page 1. The menu text opens ReturnHistoryActivity.
 */
package com.zensatia.purchaser.order.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.zensatia.purchaser.dialog.PwPrompt2;
import com.zensatia.purchaser.order.OrderModel;
import com.zensatia.purchaser.order.adapter.ReturnToolAdapter;
import com.zensatia.purchaser.order.bean.ReturnTestBean;
import com.zensatia.purchaser.order.bean.ReturnToolsListBean;
import com.zensatia.purchaser.order.itemclick.MyOnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReturnToolActivity extends BActivity {
    @BindView(R.id.rv_return_tool)
    RecyclerView rv_return_tool;
    @BindView(R.id.refresh_return_tool)
    SmartRefreshLayout refresh_return_tool;
    /**
     * Shared with the adapter and changed only in place. The num values the user picks live on
     * these entries until the next page-1 load replaces them.
     */
    private List<ReturnTestBean> list = new ArrayList<>();
    private ReturnToolAdapter adapter;

    /**
     * No page count is tracked here, so load-more always asks for the next page. The page is
     * rolled back when the server returns a non-zero status or the request fails.
     */
    int page = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_return_tool;
    }


    @OnClick({R.id.btn_return_tool})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_return_tool:
                // With no tools loaded there is nothing to return, so the user gets a toast and no
                // request is sent.
                if (list.size() == 0) {
                    Toasty.normal(this, "没有可退的工具").show();
                    return;
                }

                UtilBox.hintKeyboard(this);

                JSONObject json = new JSONObject();
                JSONArray data = new JSONArray();

                try {
                    // Walks every group and then every supplier entry inside it, and keeps only
                    // entries with num above zero; both values are sent as strings. For example, a
                    // group whose entries have nums 2 and 0 adds one object, with
                    // tool_return_count "2".
                    for (int i = 0; i < list.size(); i++) {
                        for (int j = 0; j < list.get(i).getSupplier().size(); j++) {
                            if (list.get(i).getSupplier().get(j).getNum() > 0) {
                                JSONObject obj = new JSONObject();
                                obj.put("tool_id", list.get(i).getSupplier().get(j).getTool_id() + "");
                                obj.put("tool_return_count", list.get(i).getSupplier().get(j).getNum() + "");

                                data.put(obj);
                            }
                        }
                    }

                    json.put("data", data);
                } catch (Exception e) {
                    e.getMessage();
                }

                // All nums at zero leave data empty, so the user is asked to enter quantities
                // instead of an empty request being sent.
                if (data.length() <= 0) {
                    Toasty.normal(this, "请输入要退工具的数量").show();
                    return;
                }
                // returnTool runs only from the listener passed to PwPrompt, which serializes the
                // json built above when it fires.
                new PwPrompt(this, "确认退工具？", "确认", "取消", new PwPrompt.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view) {

                        returnTool(json.toString());
                    }
                });


                break;
        }
    }


    /**
     * The menu text set in initView opens the history screen.
     */
    @Override
    public void setMenuTextLisitener() {
        startActivity(new Intent(this, ReturnHistoryActivity.class));
    }

    private void returnTool(String json) {
        showLoadingDialog();
        // MultipartBody.create resolves to the inherited RequestBody.create, so this body is the
        // plain JSON string with a JSON content type, not a multipart form.
        RequestBody body = MultipartBody.create(MediaType.get("application/json"), json);
        OrderModel.returnTools(body, new BaseObserver<BaseEntry<List<ReturnToolsListBean>>>(this) {
            @Override
            protected void onSuccess(BaseEntry<List<ReturnToolsListBean>> response) throws Exception {
                dismissLoadingDialog();
                // On success, the prompt's listener resets page to 1 and reloads, so the list
                // reflects the quantities just returned. A non-zero status shows the server's
                // message instead.
                if (response.getStatus()==0){
                    new PwPrompt2(ReturnToolActivity.this, "退工具申请成功", new PwPrompt2.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                            page = 1;
                            initData();
                        }
                    });
                }else{
                    Toasty.normal(ReturnToolActivity.this,response.getMsg()).show();
                }

            }

            @Override
            protected void onError(Exception e) throws Exception {
                // On a failed submit the dialog is dismissed and nothing else changes, so the
                // chosen quantities stay in place for another try.
                dismissLoadingDialog();

            }
        });
    }

    @Override
    protected void initView() {
        setTitleBar("退工具", ContextCompat.getColor(this, R.color.white), R.mipmap.icon_back_white);
        setMenuText("历史记录", ContextCompat.getColor(this, R.color.white));
        setTitleBarColor(getResources().getColor(R.color.color_1BC083, null));
        StatusBarUtil.setStatusBarWrite(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_1BC083, null), 0);

        setViewStatus(refresh_return_tool);
        ((ImageView) getStatusLayoutManager().getEmptyLayout().findViewById(R.id.tv_empty)).setImageResource(R.mipmap.icon_order_null);
        ((TextView) getStatusLayoutManager().getEmptyLayout().findViewById(R.id.tv_empty_title)).setVisibility(View.GONE);


        refresh_return_tool.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1, and the success handler then clears the old rows.
                page = 1;
                initData();
            }
        });
        refresh_return_tool.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is incremented before the request and rolled back by initData if that
                // request fails.
                page++;
                initData();
            }
        });
        adapter = new ReturnToolAdapter(R.layout.adapter_return_tool, list, this);
        rv_return_tool.setLayoutManager(new LinearLayoutManager(this));
        rv_return_tool.setAdapter(adapter);
        // The adapter reports the group position and the child position, and both branches change
        // that one supplier entry's num in place.
        adapter.setMyOnItemClickListener(new MyOnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int groupposition, int childposition) {
                UtilBox.hintKeyboard(ReturnToolActivity.this);
                switch (view.getId()) {
                    case R.id.iv_good_remove_return_tool_item:
                        // Zero is the lower bound. Pressing minus at zero shows a toast and leaves
                        // the value unchanged.
                        if (list.get(groupposition).getSupplier().get(childposition).getNum() == 0) {
                            Toasty.normal(ReturnToolActivity.this, "已达到最小数量").show();
                            return;
                        }
                        list.get(groupposition).getSupplier().get(childposition).setNum(list.get(groupposition).getSupplier().get(childposition).getNum() - 1);
                        adapter.notifyDataSetChanged();
                        break;
                    case R.id.iv_good_add_return_tool_item:
                        // tool_stock_count is the upper bound. For example, with a stock of 3 and
                        // num already 3, plus shows the maximum toast and num stays 3.
                        if (list.get(groupposition).getSupplier().get(childposition).getNum() >= list.get(groupposition).getSupplier().get(childposition).getTool_stock_count()) {
                            Toasty.normal(ReturnToolActivity.this, "已达到最大数量").show();
                            return;
                        }

                        list.get(groupposition).getSupplier().get(childposition).setNum(list.get(groupposition).getSupplier().get(childposition).getNum() + 1);
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    /**
     * Serves the first load, refresh, load-more and the reload after a successful submit, and it
     * uses whatever page is currently set.
     */
    @Override
    protected void initData() {
        showLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("page", page + "");
        OrderModel.userTools(map, new BaseObserver<BaseEntry<List<ReturnTestBean>>>(this) {
            @Override
            protected void onSuccess(BaseEntry<List<ReturnTestBean>> response) throws Exception {
                dismissLoadingDialog();
                if (response.getStatus() == 0) {
                    // Page 1 clears the old groups, and later pages append their groups to the
                    // ones already shown.
                    if (page == 1) {
                        list.clear();
                    }
                    list.addAll(response.getData());
                    if (list.size() == 0) {
                        statusLayoutManager.showEmptyLayout();
                    } else {
                        statusLayoutManager.showSuccessLayout();
                    }
                    adapter.notifyDataSetChanged();
                } else if (page > 1) {
                    page--;
                }

                // Runs whatever the status was, so the refresh header or load-more footer always
                // closes after a response.
                if (refresh_return_tool != null) {
                    refresh_return_tool.closeHeaderOrFooter();
                }

            }

            @Override
            protected void onError(Exception e) throws Exception {
                dismissLoadingDialog();
                // Same rollback on a failed request: page 1 stays at 1, while any later page steps
                // back by one.
                if (page > 1) {
                    page--;
                }
                if (refresh_return_tool != null) {
                    refresh_return_tool.closeHeaderOrFooter();
                }
            }
        });
    }

    @Override
    protected void initEvent() {

    }
}
