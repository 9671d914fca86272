/*
 * Shows the user's orders as five ViewPager tabs and filters them by a keyword and a pay-date
 * range. initView fills the two date labels, builds one OrderFragment per tab and wires the tab,
 * pager, search-box and date-picker listeners. Every search, whether typed, clicked or set off by
 * a new date, goes through search(), which posts an EventOrder on the EventBus. The posted event
 * carries the keyword and the current page index. The public time_start and time_end strings hold
 * the active range, and a tab's fragment gets init() only the first time its page is selected.
 */
package com.zensatia.purchaser.order.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.library.util.LogUtil;
import com.example.library.util.PreferenceUtil;
import com.example.library.util.StatusBarUtil;
import com.example.library.util.Toasty;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.DateUtil;
import com.zensatia.purchaser.Util.UtilBox;
import com.zensatia.purchaser.base.BActivity;
import com.zensatia.purchaser.base.baseApplication;
import com.zensatia.purchaser.event.OrderNumEvent;
import com.zensatia.purchaser.order.adapter.TabFragmentAdapter;
import com.zensatia.purchaser.order.event.EventOrder;
import com.zensatia.purchaser.order.fragment.OrderFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>订单界面</p>
 */
public class OrderActivity extends BActivity {

    @BindView(R.id.et_search_order)
    EditText et_search_order;
    @BindView(R.id.tv_search_order)
    TextView tv_search_order;//订单搜索键

    @BindView(R.id.tab_order)
    SlidingTabLayout tab_order;
    @BindView(R.id.vp_order)
    ViewPager vp_order;

    @BindView(R.id.order_paytime_start)
    TextView tv_paytime_start;
    @BindView(R.id.order_paytime_end)
    TextView tv_paytime_end;

    public boolean isFirst = true;
    /**
     * Holds the page indexes whose fragment has already been set up; the contains check before add
     * keeps each index in it only once.
     */
    private List<Integer> isInit = new ArrayList<>();//标记是否初始化数据

    /**
     * The active date range as yyyy-MM-dd strings, kept in step with tv_paytime_start and
     * tv_paytime_end.
     */
    public String time_start = "";
    public String time_end = "";
    private final String pattern = "yyyy-MM-dd";

    /**
     * Read only in onDestroy, where true makes the activity post an order-count event on exit.
     */
    public boolean isRefreshOrder = false;

    /**
     * Index of the tab whose title is currently bold, passed to updateTabText as the old index on
     * the next change.
     */
    private int index = 0;


    @Override
    protected int getLayout() {
        return R.layout.activity_order;
    }

    @Override
    protected void initView() {
        setTitle("我的订单", true, true);
        StatusBarUtil.setStatusBarWrite(this);
        StatusBarUtil.setColor(this, this.getResources().getColor(R.color.color_F8F9FC, null), 0);
        setTitleBarColor(ContextCompat.getColor(OrderActivity.this, R.color.color_F8F9FC));

        time_start = DateUtil.getOldDate(-30);
        // The stored create_time defaults to "2000-01-01" here, but initTime parses it with the
        // full "yyyy-MM-dd HH:mm:ss" pattern and a matching default.
        String create_time = PreferenceUtil.getInstance().getData("create_time", "2000-01-01").toString();

        // When timeCompare returns 3, the start date is replaced by the date part of create_time:
        // "2021-05-03 10:00:00" splits on the space into "2021-05-03". A value with no space falls
        // back to "2000-01-01".
        if (DateUtil.timeCompare(time_start, create_time, "yyyy-MM-dd") == 3) {
            if (create_time.split(" ").length > 1) {
                time_start = create_time.split(" ")[0];
            } else {
                time_start = "2000-01-01";
            }
        }

        time_end = DateUtil.getDay("yyyy-MM-dd");

        tv_paytime_start.setText(time_start);
        tv_paytime_end.setText(time_end);

        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager());
        adapter.addTab(new OrderFragment(), "全部", 0);
        adapter.addTab(new OrderFragment(), "待付款", 1);
        adapter.addTab(new OrderFragment(), "待发货", 2);
        adapter.addTab(new OrderFragment(), "待收货", 3);
        adapter.addTab(new OrderFragment(), "已完成", 4);

        vp_order.setAdapter(adapter);
        tab_order.setViewPager(vp_order);
        // With five tabs, a limit of 4 keeps every other page alive, so a fragment is not rebuilt
        // when the user returns to its tab.
        vp_order.setOffscreenPageLimit(4);
        vp_order.setCurrentItem(getIntent().getIntExtra("index", 0));

        // The "index" extra picks the starting tab, defaulting to 0; passing -1 as the old index
        // skips un-bolding a previous title.
        updateTabText(-1, index = getIntent().getIntExtra("index", 0));

        isInit.add(getIntent().getIntExtra("index", 0));//初始页视为已初始化
        vp_order.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTabText(index, position);
                index = position;
                // The first visit to a page calls its fragment's init(), so data loads lazily per
                // tab; the starting page was already added above and is skipped.
                if (!isInit.contains(position)) {
                    isInit.add(position);
                    ((OrderFragment) adapter.getItem(position)).init();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tab_order.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tab tap and the resulting page change both reach updateTabText, and whichever
                // listener runs second finds index already equal to position and returns early.
                updateTabText(index, position);
                index = position;
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        et_search_order.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field re-runs the search at once, posting an empty keyword without
                // waiting for a key press.
                if (s.toString().length() == 0) {
                    search();
                }
            }
        });

        et_search_order.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Either the keyboard's send action or a hardware Enter key starts the search;
                // returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    search();
                    return true;
                }
                return false;
            }
        });
    }


    private void search() {
        UtilBox.hintKeyboard(this);
        // A non-empty keyword is trimmed and written back into the field before posting. If
        // trimming leaves it empty, the write-back fires afterTextChanged, which posts a search of
        // its own.
        if (!TextUtils.isEmpty(et_search_order.getText().toString())) {
            et_search_order.setText(et_search_order.getText().toString().trim());
        }
        //发布搜索事件
        EventBus.getDefault().post(new EventOrder(et_search_order.getText().toString(), vp_order.getCurrentItem() + ""));
    }


    @OnClick({R.id.tv_search_order, R.id.order_paytime_start, R.id.order_paytime_end})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search_order:
                search();
                break;
            case R.id.order_paytime_start:
                initTime(tv_paytime_start, time_start, "start");
                break;
            case R.id.order_paytime_end:
                initTime(tv_paytime_end, time_end, "end");
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isRefreshOrder is not set in this class, so this event, with code "0", is posted only if
        // other code set the flag.
        if (isRefreshOrder) {
            OrderNumEvent orderNumEvent = new OrderNumEvent();
            orderNumEvent.setMsg("更新角标");
            orderNumEvent.setCode("0");
            EventBus.getDefault().post(orderNumEvent);
        }

        if (LogUtil.logOn) {
            baseApplication.getRefWatcher(OrderActivity.this).watch(OrderActivity.this);
        }
    }

    /**
     * Sets the old tab's title to the normal style and the new one's to bold; equal indices return
     * at once, and an old index of -1 leaves every other title unchanged.
     */
    private void updateTabText(int oldIndex, int index) {
        if (oldIndex == index) {
            return;
        }
        if (tab_order.getTabCount() >= oldIndex && oldIndex != -1) {
            TextView tvTabItem = tab_order.getTitleView(oldIndex);
            tvTabItem.setTextAppearance(R.style.TabLayoutNormalTextSizeOrder);
        }
        if (tab_order.getTabCount() >= index) {
            TextView tvTabItem = tab_order.getTitleView(index);
            tvTabItem.setTextAppearance(R.style.TabLayoutBoldTextSizeOrder);
        }
    }

    /**
     * Opens a year-month-day picker for one end of the range, with the bound TextView as tv and
     * type "start" or "end" choosing which field to update.
     */
    private void initTime(final TextView tv, String createTime, final String type) {
        Calendar endDate = Calendar.getInstance();
        long currentTime = System.currentTimeMillis();
        Date currentDate = new Date(currentTime);
        endDate.setTime(currentDate);

        Calendar selectedDate = Calendar.getInstance();
        // The picker opens on the label's current value, parsed with the same yyyy-MM-dd pattern
        // used to store it.
        long dataCurrntTime = DateUtil.getStringToDate(createTime, pattern);
        Date date = new Date(dataCurrntTime);
        selectedDate.setTime(date);

        Calendar startDate = Calendar.getInstance();
        // The selectable range runs from the stored create_time, read with its time part, up to
        // now.
        long time = DateUtil.getStringToDate(PreferenceUtil.getInstance().getData("create_time", "2000-01-01 00:00:00").toString(), "yyyy-MM-dd HH:mm:ss");
        Date date1 = new Date(time);
        startDate.setTime(date1);

        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (TextUtils.equals(type, "start")) {
                    // A new start is checked against the current end, and a new end against the
                    // current start. A result of 1 shows the toast and leaves the field, label and
                    // results unchanged.
                    int i = DateUtil.timeCompare(new SimpleDateFormat("yyyy-MM-dd").format(date), time_end, "yyyy-MM-dd");
                    if (i == 1) {
                        Toasty.normal(OrderActivity.this, "结束时间必须大于/等于开始时间").show();
                        return;
                    }
                    time_start = new SimpleDateFormat("yyyy-MM-dd").format(date);
                } else {
                    int i = DateUtil.timeCompare(time_start, new SimpleDateFormat("yyyy-MM-dd").format(date), "yyyy-MM-dd");
                    if (i == 1) {
                        Toasty.normal(OrderActivity.this, "结束时间必须大于/等于开始时间").show();
                        return;
                    }

                    time_end = new SimpleDateFormat("yyyy-MM-dd").format(date);
                }
                tv.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
                // A picked date that passes the check re-runs the search straight away with the
                // new range.
                search();
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(18)//标题文字大小
                .setTitleText("请选择时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(ContextCompat.getColor(this, R.color.color_423E3E))//标题文字颜色
                .setCancelColor(ContextCompat.getColor(this, R.color.color_999))//取消文字颜色
                .setSubmitColor(ContextCompat.getColor(this, R.color.color_119961))//确定文字颜色
                .setTitleBgColor(ContextCompat.getColor(this, R.color.white))//标题背景颜色
                .setGravity(Gravity.CENTER)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "", "", "")//默认设置为年月日
                .isCenterLabel(true)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();

        pvTime.setDate(selectedDate);
        pvTime.show();
    }

}
