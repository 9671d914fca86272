/*
 * Runs a search screen with a goods page and a shop page in a ViewPager, plus a history panel and
 * a results panel. initView reads the search source and the shop or market values from the intent,
 * picks the starting panel and builds the two page fragments. initData relies on the isSearch flag
 * set there to decide whether to fetch history and hot terms. The keyword is kept in the static
 * StrSearch, which the text watcher and tag clicks write and onDestroy resets. searchData and
 * every tab switch, by click or swipe, hand the search to the fragment of the current page.
 */
package com.zensatia.purchaser.home.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.bean.BaseEntry;
import com.example.library.net.BaseObserver;
import com.example.library.util.MyQuit;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.DataUtil;
import com.zensatia.purchaser.base.BActivity;
import com.zensatia.purchaser.fragment.mode.FragmentMode;
import com.zensatia.purchaser.home.adapter.TagAdapterHot;
import com.zensatia.purchaser.home.adapter.FragmentAdapter;
import com.zensatia.purchaser.home.bean.SearchHotBean;
import com.zensatia.purchaser.home.fragment.GoodpageFragment;
import com.zensatia.purchaser.home.fragment.ShoppageFragment;
import com.zensatia.purchaser.view.TabFlowLayoutCustom;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchActivity extends BActivity {


    /**
     * Page order matters: index 0 must be the goods fragment and index 1 the shop fragment,
     * because searchData casts by these indices.
     */
    private List<Fragment> mFragmentArrays = new ArrayList<>();
    private String[] mTabTitles = new String[2];
    /**
     * Starts empty, so when neither the URI nor the extras supply a source, the switch in initView
     * takes its default and neither panel is changed.
     */
    private String from = "";
    /**
     * Static, so a value from an earlier instance survives; initView only overwrites it when the
     * extras carry a non-null shop_id.
     */
    public static String shop_id = "";
    /**
     * Unlike shop_id, this field and the next are overwritten with null whenever extras exist
     * without the key.
     */
    public static String area_zone_market_id = "";
    public static String area_zone_market_name = "";
    /**
     * 关键词
     */
    public static String StrSearch = "";
    /**
     * 商品排行榜
     */
    private String ScreenType = "";

    @BindView(R.id.search_goodshop_tableft)
    TextView tv_tableft;
    @BindView(R.id.search_goodshop_lineleft)
    TextView tv_lineleft;
    @BindView(R.id.search_goodshop_tabright)
    TextView tv_tabright;
    @BindView(R.id.search_goodshop_lineright)
    TextView tv_lineright;
    @BindView(R.id.search_goodshop_vp)
    ViewPager viewPager;
    @BindView(R.id.search_ll_data)
    LinearLayout ll_Data;
    @BindView(R.id.search_ll_history)
    LinearLayout ll_History;
    @BindColor(R.color.color_119961)
    int color_119961;
    @BindColor(R.color.color_6F6F6F)
    int color_6F6F6F;
    @BindView(R.id.search_record_content)
    EditText edit_content;
    @BindView(R.id.search_history)
    TagFlowLayout tfl_history;
    @BindView(R.id.search_hot)
    TabFlowLayoutCustom tfl_hot;
    @BindView(R.id.search_record_rl)
    RelativeLayout rl_history;
    /**
     * Replaced by the server list in initDatasHistory; the delete button clears this same list in
     * place, and the history adapter also holds it.
     */
    List<SearchHotBean.HistorysDTO> historyList = new ArrayList<>();
    List<SearchHotBean.HotDTO> hotlist = new ArrayList<>();
    @BindView(R.id.ll_goods)
    LinearLayout ll_goods;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Set in initView and read by initData; true only for the sources that open on the history
     * panel.
     */
    private boolean isSearch = false;

    @Override
    protected int getLayout() {

        return R.layout.activity_search;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Only the keyword is reset; shop_id and the market fields keep their values for the next
     * instance.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        StrSearch = "";
    }

    @Override
    protected void initView() {
        setTitle("", false, false);
        Intent intent = getIntent();

        if (intent != null) {
            Uri uri = intent.getData();

            // A "from" taken from the URI is replaced below when the intent's extras carry one.
            if (uri != null && uri.getQueryParameter("from") != null) {
                from = uri.getQueryParameter("from");
            }
        }

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            from = bundle.getString("from", from);//用来区分搜索来源
            area_zone_market_id = bundle.getString("area_zone_market_id");
            area_zone_market_name = bundle.getString("area_zone_market_name");
            ScreenType = bundle.getString("ScreenType");
            if (bundle.getString("shop_id") != null) {
                shop_id = bundle.getString("shop_id");

            }

        }
        // isEmpty also covers a null name, so the title stays hidden when the extras lacked it.
        if (!TextUtils.isEmpty(area_zone_market_name)) {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(area_zone_market_name);
        }
        // Sources 促销, 首页, 店铺, 商品分类 and 找相似 open on history, which initData then loads; 找商品 and 找店铺
        // clear the keyword and open on results with isSearch false.
        switch (from) {
            case "促销":
            case "首页":
            case "店铺":
            case "商品分类":
            case "找相似":
                isSearch = true;
                ll_History.setVisibility(View.VISIBLE);
                break;

            case "找商品":
            case "找店铺":
                StrSearch = "";
                isSearch = false;
                ll_Data.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        mTabTitles[0] = "商品";
        mTabTitles[1] = "店铺";


        if (!mFragmentArrays.contains(GoodpageFragment.newInstance())) {
            GoodpageFragment carf = (GoodpageFragment) GoodpageFragment.newInstance();
            mFragmentArrays.add(carf);
            // ScreenType is null when the extras lack it, hence the null check; for 排行榜 the goods
            // fragment gets isSalesUp(false) before it is handed to the adapter.
            if (ScreenType != null && ScreenType.equals("排行榜")) {
                carf.isSalesUp(false);
            }
        }
        if (!mFragmentArrays.contains(ShoppageFragment.newInstance())) {
            mFragmentArrays.add(ShoppageFragment.newInstance());
        }
        // The adapter shows the fragments in list order, so page 0 is goods and page 1 is shops.
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentArrays);
        viewPager.setAdapter(adapter);//给ViewPager设置适配器

        // Opening on the shop page goes through changes, which also runs searchData, here with the
        // keyword just cleared above.
        if (from.equals("找店铺")) {
            viewPager.setCurrentItem(1);
            changes("店铺");
        }
    }

    @Override
    protected void initData() {
        // Only history-first sources fetch history and hot terms at start; the others fetch them
        // only if the keyword later becomes empty.
        if (isSearch) {
            initDatasHistory();
        }

    }

    @Override
    protected void initEvent() {

        // 添加页卡切换监听
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 counts as the shop page; each swipe restyles the tabs
                // and re-runs the search for the new page.
                if (position == 0) {
                    changes("商品");
                } else {
                    changes("店铺");
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        edit_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit stores the trimmed text as the keyword; emptying the box switches
                // back to the history panel and fetches history again.
                StrSearch = s.toString().trim();
                if (TextUtils.isEmpty(StrSearch)) {
                    ll_History.setVisibility(View.VISIBLE);
                    ll_Data.setVisibility(View.GONE);
                    initDatasHistory();
                }
            }
        });
        edit_content.setOnEditorActionListener((textView, i, keyEvent) -> {
            // An IME search or send action confirms the search, as does a key event with
            // KEYCODE_UNKNOWN. keyEvent can be null for plain IME actions, hence the check.
            // Returning true consumes the action.
            if (i == EditorInfo.IME_ACTION_SEARCH || i == EditorInfo.IME_ACTION_SEND
                    || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_UNKNOWN)) {
                DataUtil.goneInputMethod(SearchActivity.this);
                setHint(true);
                searchData();
                return true;
            }
            return false;
        });


    }

    @OnClick({R.id.search_goodshop_shop, R.id.search_record_back, R.id.search_goodshop_good, R.id.search_record_delete, R.id.search_record})
    public void OnClick(View v) {
        // Bound to five views through the view binding, so each case must match one of the listed
        // ids.
        switch (v.getId()) {
            case R.id.search_goodshop_good:
                viewPager.setCurrentItem(0);
                changes("商品");
                break;
            case R.id.search_goodshop_shop:
                viewPager.setCurrentItem(1);
                changes("店铺");
                break;
            case R.id.search_record_back:
                new MyQuit(this);
                break;
            case R.id.search_record_delete:
                //清除全部历史
                historyList.clear();
                // Clearing in place works because the adapter was built on this same list object
                // in initHistory.
                tfl_history.getAdapter().notifyDataChanged();
                tfl_history.setVisibility(View.GONE);
                rl_history.setVisibility(View.GONE);
                clearHistory();
                break;
            case R.id.search_record://点击搜索，关闭软键盘，搜索数据
                DataUtil.goneInputMethod(SearchActivity.this);
                setHint(true);
                searchData();
                break;

        }
    }

    /**
     * Resets both tabs to grey with no underline, then highlights one: 商品 selects the left tab and
     * any other text selects the right. The parameter hides the from field.
     */
    private void changes(String from) {

        tv_lineleft.setVisibility(View.INVISIBLE);
        tv_lineright.setVisibility(View.INVISIBLE);

        tv_tableft.setTextColor(color_6F6F6F);
        tv_tabright.setTextColor(color_6F6F6F);

        if (from.equals("商品")) {

            tv_lineleft.setVisibility(View.VISIBLE);
            tv_tableft.setTextColor(color_119961);

        } else {
            tv_lineright.setVisibility(View.VISIBLE);
            tv_tabright.setTextColor(color_119961);

        }
        // Every tab change ends in a fresh search for whichever page the ViewPager now shows.
        searchData();
    }

    /**
     * 通讯 查找历史记录
     */
    private void initDatasHistory() {
        // Sends an empty parameter map. A status of 0 with data replaces both lists and rebuilds
        // both tag views, a non-zero status shows the server message, and null data changes
        // nothing.
        FragmentMode.getSearchHistory(new HashMap<>(), new BaseObserver<BaseEntry<SearchHotBean>>(SearchActivity.this) {
            @Override
            protected void onSuccess(BaseEntry<SearchHotBean> baseEntry) throws Exception {
                if (baseEntry.getStatus() == 0) {
                    if (baseEntry.getData() != null) {
                        historyList = baseEntry.getData().getHistorys();

                        hotlist = baseEntry.getData().getHot();
                        initHistory(historyList);
                        initHot(hotlist);
                    }

                } else {
                    showToast(baseEntry.getMsg());
                }

            }

            @Override
            protected void onError(Exception e) throws Exception {
                // Network errors are only logged, leaving the panels as they were.
                e.printStackTrace();
            }
        });
    }

    /**
     * An empty list hides both tfl_history and rl_history; the parameter hides the field, and the
     * click handler below indexes this list.
     */
    private void initHistory(List<SearchHotBean.HistorysDTO> historyList) {
        if (historyList.size() > 0) {

            tfl_history.setVisibility(View.VISIBLE);
            rl_history.setVisibility(View.VISIBLE);
        } else {

            tfl_history.setVisibility(View.GONE);
            rl_history.setVisibility(View.GONE);
        }

        final LayoutInflater mInflaterHistory = LayoutInflater.from(this);
        tfl_history.setAdapter(new TagAdapter<SearchHotBean.HistorysDTO>(historyList) {
            @Override
            public View getView(FlowLayout parent, int position, SearchHotBean.HistorysDTO History) {
                TextView tv = (TextView) mInflaterHistory.inflate(R.layout.item_history_search,
                        tfl_history, false);
                tv.setText(History.getName());
                return tv;
            }
        });

        // A history tag fills the box, makes its text the keyword with the cursor at the end, and
        // searches at once.
        tfl_history.setOnTagClickListener((view, position, parent) -> {
            edit_content.setText(historyList.get(position).getName());
            StrSearch = historyList.get(position).getName();
            edit_content.setSelection(StrSearch.length());
            setTitle("choose:" + StrSearch);
            searchData();
            return true;
        });


        tfl_history.setOnSelectListener(selectPosSet -> {
        });

    }

    private void initHot(List<SearchHotBean.HotDTO> hotlist) {

        final LayoutInflater mInflaterHot = LayoutInflater.from(this);
        // Each hot tag inflates its own layout and makes the icon in it visible.
        tfl_hot.setAdapter(new TagAdapterHot<SearchHotBean.HotDTO>(hotlist) {
            @Override
            public View getView(FlowLayout parent, int position, SearchHotBean.HotDTO hot) {
                View view = mInflaterHot.inflate(R.layout.item_hot_search,
                        tfl_hot, false);
                TextView tv_flowhot = view.findViewById(R.id.flowlayout_hot);
                tv_flowhot.setText(hot.getName());
                ImageView iv_hot = view.findViewById(R.id.search_hot_iv);
                iv_hot.setVisibility(View.VISIBLE);
                return view;
            }
        });

        // Unlike a history tag, a hot tag only fills the box and the keyword; the search waits for
        // the user to confirm.
        tfl_hot.setOnTagClickListener((view, position, parent) -> {
            edit_content.setText(hotlist.get(position).getName());
            StrSearch = hotlist.get(position).getName();
            edit_content.setSelection(StrSearch.length());
            return true;
        });


        tfl_hot.setOnSelectListener(selectPosSet -> {
        });

    }

    /**
     * 清除全部搜索历史
     */
    private void clearHistory() {
        // The success result is ignored; on failure a toast appears and history is fetched again,
        // so the locally cleared list is refilled from the server.
        FragmentMode.getClearHistory(new BaseObserver<BaseEntry>(SearchActivity.this) {
            @Override
            protected void onSuccess(BaseEntry kongBaseEntry) throws Exception {
                kongBaseEntry.getStatus();
            }

            @Override
            protected void onError(Exception e) throws Exception {
                e.printStackTrace();
                showToast("清除历史失败");
                initDatasHistory();
            }
        });
    }

    /**
     * 搜索
     */
    private void searchData() {
        // Writes the keyword back into the box so it shows the trimmed form, then swaps to the
        // results panel and calls initDatas(0, 1) on the current page's fragment; the casts rely
        // on the page order in mFragmentArrays.
        edit_content.setText(StrSearch);
        ll_History.setVisibility(View.GONE);
        ll_Data.setVisibility(View.VISIBLE);
        if (viewPager.getCurrentItem() == 0) {
            ((GoodpageFragment) mFragmentArrays.get(0)).initDatas(0, 1);
            Log.i("TAG", "searchData: " + StrSearch);

        } else {
            ((ShoppageFragment) mFragmentArrays.get(1)).initDatas(0, 1);

        }

    }


}
