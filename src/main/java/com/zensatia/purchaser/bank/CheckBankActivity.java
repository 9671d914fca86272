/*
 * Lists the banks returned by MineModel.getBankList and hands the tapped one back to the caller.
 * The result intent carries bankName and bank_type, the two extras AddBankActivity reads in
 * onActivityResult. The activity finishes right after setting the result. initData loads the list
 * once and appends it to beanList, which the adapter shares.
 */
package com.zensatia.purchaser.bank;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.library.bean.BaseEntry;
import com.example.library.net.BaseObserver;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.CommonUtil;
import com.zensatia.purchaser.base.BActivity;
import com.zensatia.purchaser.mine.adapter.CheckBankAdapter;
import com.zensatia.purchaser.mine.bean.BankBean;
import com.zensatia.purchaser.mine.model.MineModel;

import java.util.ArrayList;
import java.util.List;

public class CheckBankActivity extends BActivity {
    @BindView(R.id.rlv_banklist)
    RecyclerView recyclerView;
    private CheckBankAdapter adapter;
    /**
     * Shared with the adapter, so click positions index straight into it.
     */
    private List<BankBean> beanList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_check_bank;
    }

    @Override
    protected void initView() {
        setTitle("选择银行", true, true);
        adapter = new CheckBankAdapter(R.layout.adapter_check_bank, beanList, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> {
            setResult(RESULT_OK, new Intent().putExtra("bankName", beanList.get(position).getBank_name()).putExtra("bank_type", beanList.get(position).getBank_type()));
            finish();
        });
    }

    @Override
    protected void initData() {
        MineModel.getBankList(new BaseObserver<BaseEntry<List<BankBean>>>(CheckBankActivity.this) {
            @Override
            protected void onSuccess(BaseEntry<List<BankBean>> bean) {
                // Status 0 means success. Any other status only shows the server message as a
                // toast, and the list stays unchanged.
                if (bean.getStatus() == 0) {
                    // A successful response without data leaves the list empty and shows nothing.
                    if (bean.getData() == null) {
                        return;
                    }
                    beanList.addAll(bean.getData());
                    adapter.notifyDataSetChanged();
                } else {
                    showToast(CommonUtil.isEmptyStr(bean.getMsg()));
                }
            }

            @Override
            protected void onError(Exception e) {

            }
        });
    }

    @Override
    protected void initEvent() {

    }
}
