package com.zensatia.purchaser.mine.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.bean.BaseEntry;
import com.example.library.eventbus.MessageCode;
import com.example.library.net.BaseObserver;
import com.example.library.util.MyQuit;
import com.example.library.util.StatusBarUtil;
import com.example.library.util.Toasty;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.IntentUtil;
import com.zensatia.purchaser.base.BActivity;
import com.zensatia.purchaser.dialog.PwPrompt;
import com.zensatia.purchaser.fragment.mode.FragmentMode;
import com.zensatia.purchaser.home.adapter.MsgAdapter;
import com.zensatia.purchaser.home.bean.MsgBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Lists notices and the unread count. Tapping a notice that has a link opens it and marks its
 * group read, and the delete button clears every unread message.
 */
public class MsgActivity extends BActivity {

   @BindView(R.id.msg_delete)
   TextView tv_delete;
   @BindView(R.id.msg_recyclerview)
   RecyclerView rlv_msg;
   @BindView(R.id.msg_content)
   TextView tv_Message;
    MsgAdapter adapter;
    /**
     * Each load replaces this list and hands the same list to the adapter. The click handler
     * therefore indexes the list currently on screen.
     */
    List<MsgBean.NoticeDTO> beans = new ArrayList<>();
    /**
     * Stays 0 until a load succeeds, so delete reports "no unread" before the first response.
     */
    private int totalMsgCount = 0;

    @Override
    protected void initView() {
        setTitle("",false,false);
        StatusBarUtil.setTransparentForImageView(this, null);
        StatusBarUtil.setStatusBarWrite(this);

        adapter = new MsgAdapter(R.layout.item_msg_notice,beans,this);
        rlv_msg.setLayoutManager(new LinearLayoutManager(MsgActivity.this));
        rlv_msg.setAdapter(adapter);
        // Notices without an href do nothing when tapped and stay unread.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if(!TextUtils.isEmpty(beans.get(position).getActivityHref())){
                IntentUtil.next(MsgActivity.this,beans.get(position).getActivityHref());//跳转
                // The notice title is sent as the type, so only that group is cleared, not all
                // messages.
                sendClearMsg(beans.get(position).getActivityTitle());
            }
        });


    }

    @Override
    protected int getLayout() {
        return R.layout.activity_msg;
    }

    @Override
    protected void initData() {
        getList();
    }

    @Override
    protected void initEvent() {

    }
    @OnClick({R.id.msg_back,R.id.msg_delete})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.msg_back://返回
                new MyQuit(this);
                break;
            case R.id.msg_delete://删除
                if (totalMsgCount == 0){
                    Toasty.normal(MsgActivity.this,"暂无未读消息！").show();
                }else {
                    new PwPrompt(MsgActivity.this, "是否要清除所有未读消息?", "确定", "取消", new PwPrompt.setOnDialogClickListener() {
                        @Override
                        public void onClick(View view) {
                            sendClearMsg("");//传空是清除全部
                        }
                    });
                }
                break;
        }
    }


    private void getList() {
        FragmentMode.getMsgList(new BaseObserver<BaseEntry<MsgBean>>(MsgActivity.this) {
            @Override
            protected void onSuccess(BaseEntry<MsgBean> baseEntry) throws Exception {
                if (baseEntry.getStatus() == 0){
                    if (baseEntry.getData()!=null){
                        // The label and totalMsgCount come from the same count, so the delete
                        // check matches what is shown.
                        tv_delete.setText("消息("+baseEntry.getData().getCount()+")");
                        totalMsgCount = baseEntry.getData().getCount();

                        if (baseEntry.getData() != null) {
                            beans = baseEntry.getData().getNotice();

                            adapter.setNewData(beans);
                        }

                        // An empty list shows the placeholder text in place of the list.
                        if (beans.size() == 0){
                            tv_Message.setVisibility(View.VISIBLE);
                        }else {
                            tv_Message.setVisibility(View.GONE);
                        }

                    }
                }else {
                    showToast(baseEntry.getMsg());
                }
            }

            @Override
            protected void onError(Exception e) throws Exception {
                e.printStackTrace();
            }
        });
    }

    private void sendClearMsg(String title) {
        Map<String, Object> map = new HashMap<>();

        map.put("type",title);
        FragmentMode.cleanAllMsgUnread(map,new BaseObserver<BaseEntry<String>>(this) {
            @Override
            protected void onSuccess(BaseEntry<String> baseEntry) throws Exception {
                if (baseEntry.getStatus() == 0){
                    // Reloads so the count and list match the server after clearing. The posted
                    // MessageCode carries only this state text, which tells other screens to
                    // refresh their unread count.
                    getList();
                    MessageCode code = new MessageCode();
                    code.setState("更新消息未读");
                    EventBus.getDefault().post(code);
                }else {
                    showToast(baseEntry.getMsg());
                }
            }

            @Override
            protected void onError(Exception e) throws Exception {
                e.printStackTrace();
            }
        });
    }
}
