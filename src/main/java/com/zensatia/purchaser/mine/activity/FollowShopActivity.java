/*
 * Followed-shops screen with two pages, recent follows and all follows, shown in a ViewPager
 * through FragmentAdapter. The tab labels and the pager are kept in step: a tab tap sets the page,
 * and a swipe reaches onPageSelected. Both paths call changes, which highlights one tab with its
 * underline and accent color. The title menu text toggles isEdit between 编辑 and 完成, and setEdit
 * pushes the new state to both fragments using the fragment fields assigned in initView.
 */
package com.zensatia.purchaser.mine.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.util.StatusBarUtil;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.base.BActivity;
import com.zensatia.purchaser.home.adapter.FragmentAdapter;
import com.zensatia.purchaser.mine.fragment.AllFollowFragment;
import com.zensatia.purchaser.mine.fragment.LatelyFollowFragment;

import java.util.ArrayList;
import java.util.List;

public class FollowShopActivity extends BActivity {
    @BindView(R.id.follow_shop)
    ViewPager viewPager;
    @BindView(R.id.follow_lately)
    TextView tv_lately;
    @BindView(R.id.follow_lately_line)
    TextView tv_lately_line;
    @BindView(R.id.follow_all)
    TextView tv_all;
    @BindView(R.id.follow_all_line)
    TextView tv_all_line;

    /**
     * Resolved by the binding: color_119961 marks the selected tab and the menu text, and
     * color_413E3E marks the unselected tab.
     */
    @BindColor(R.color.color_119961)
    int color_119961;
    @BindColor(R.color.color_413E3E)
    int color_413E3E;

    /**
     * Index 0 is the recent list and index 1 the full list, matching the positions used in OnClick
     * and onPageSelected.
     */
    private List<Fragment> mFragmentArrays = new ArrayList<>();
    private String mTabTitles[] = new String[2];
    LatelyFollowFragment latelyFollowFragment;
    AllFollowFragment allFollowFragment;
    /**
     * Edit state shared by both fragments. It starts false, so the menu first reads 编辑.
     */
    private boolean isEdit = false;

    @Override
    protected int getLayout() {
        return R.layout.activity_follow_shop;
    }

    @SuppressLint("NewApi")
    @Override
    protected void initView() {
        setTitle("关注的店铺", true, true);
        setMenuText("编辑", color_119961);
        StatusBarUtil.setStatusBarWrite(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_F8F9FC),0);
        setTitleBarColor(ContextCompat.getColor(this, R.color.color_F8F9FC));
        // If getMenuText returns null, no toggle is installed and edit mode cannot be entered.
        TextView editText = getMenuText();
        if (editText != null) {
            editText.setOnClickListener(view -> {
                // The flag is flipped before the label is chosen, so the menu shows 完成 while
                // editing and 编辑 otherwise.
                isEdit = !isEdit;
                if (!isEdit) {
                    setMenuText("编辑", color_119961);
                } else {
                    setMenuText("完成", color_119961);
                }
                setEdit();
            });
        }
        mTabTitles[0] = "最近关注";
        mTabTitles[1] = "全部关注";
         if (!mFragmentArrays.contains(LatelyFollowFragment.newInstance())) {
            // These fields are assigned here and later used by setEdit.
            latelyFollowFragment= (LatelyFollowFragment) LatelyFollowFragment.newInstance();
            mFragmentArrays.add(latelyFollowFragment);
        }
        if (!mFragmentArrays.contains(AllFollowFragment.newInstance())) {
             allFollowFragment= (AllFollowFragment) AllFollowFragment.newInstance();
            mFragmentArrays.add(allFollowFragment);
        }
        // The adapter receives the list built above, so its page order is that list's order.
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentArrays);
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 selects the 全部 tab.
                if (position == 0) {
                    viewPager.setCurrentItem(0);
                    changes("最近");
                } else {
                    viewPager.setCurrentItem(1);
                    changes("全部");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.follow_lately, R.id.follow_all})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.follow_lately:
                viewPager.setCurrentItem(0);
                changes("最近");
                break;
            case R.id.follow_all:
                viewPager.setCurrentItem(1);
                changes("全部");
                break;
        }
    }

    /**
     * Resets both tabs to unselected first, then highlights one; any argument other than 最近
     * highlights the 全部 tab. For example, changes("全部") hides the recent underline and colors 全部
     * with color_119961.
     */
    private void changes(String s) {
        tv_lately_line.setVisibility(View.INVISIBLE);
        tv_all_line.setVisibility(View.INVISIBLE);
        tv_lately.setTextColor(color_413E3E);
        tv_all.setTextColor(color_413E3E);
        if (s.equals("最近")) {
            tv_lately_line.setVisibility(View.VISIBLE);
            tv_lately.setTextColor(color_119961);
        } else {
            tv_all_line.setVisibility(View.VISIBLE);
            tv_all.setTextColor(color_119961);
        }
    }
    /**
     * Both fragments get the same flag, so switching pages keeps edit mode consistent.
     */
    private void setEdit(){
        latelyFollowFragment.setFollowStatus(isEdit);
        allFollowFragment.setFollowStatus(isEdit);
    }
}
