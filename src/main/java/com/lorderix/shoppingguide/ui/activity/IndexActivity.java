/*
 * Sets up the main screen: six tab fragments in a ViewPager, titled from the index_tab_name array,
 * and a RadioGroup bar kept in step with the pager in both directions. The back key is first
 * offered to the current page's fragment through its static handler, and reaches the activity's
 * default handling only when that handler returns false.
 */
package com.lorderix.shoppingguide.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dataoke.shoppingguide.app156183.R;
import com.lorderix.shoppingguide.adapter.BaseFragmentAdapter;
import com.lorderix.shoppingguide.ui.fragment.base.BaseFragment;
import com.lorderix.shoppingguide.ui.fragment.index.IndexBroadcastFragment;
import com.lorderix.shoppingguide.ui.fragment.index.IndexDdqFragment;
import com.lorderix.shoppingguide.ui.fragment.index.IndexNineNineFragment;
import com.lorderix.shoppingguide.ui.fragment.index.IndexPersonalFragment;
import com.lorderix.shoppingguide.ui.fragment.index.IndexShopCarFragment;
import com.lorderix.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;

import java.util.Arrays;
import java.util.List;

/**
 * 首页：六个标签页，由底部标签栏切换，全部保持加载
 */
public class IndexActivity extends FragmentActivity implements RadioGroup.OnCheckedChangeListener {
    private ViewPager viewPager;
    private RadioGroup tabGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index);
        String[] tabNames = getResources().getStringArray(R.array.index_tab_name);
        // The array must hold at least six names, since index 5 is read. Titles and fragments are
        // paired by position.
        List<BaseFragment> fragments = Arrays.asList(IndexTodayNewsFragment.newInstance(tabNames[0]),
                IndexNineNineFragment.newInstance(tabNames[1]), new IndexDdqFragment(), new IndexBroadcastFragment(),
                new IndexShopCarFragment(), IndexPersonalFragment.newInstance(tabNames[5]));
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager(), this);
        adapter.setData(Arrays.asList(tabNames), fragments);
        tabGroup = (RadioGroup) findViewById(R.id.rgp_index_tab);
        viewPager = (ViewPager) findViewById(R.id.viewpager_index);
        // A limit of size minus one, here 5, keeps all six pages alive, so switching tabs never
        // rebuilds one.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ((RadioButton) tabGroup.getChildAt(position)).setChecked(true);
            }
        });
        // The group's first children must be RadioButtons in tab order, one per name.
        for (int i = 0; i < tabNames.length; i++) {
            ((RadioButton) tabGroup.getChildAt(i)).setText(tabNames[i]);
        }
        tabGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps the checked id back to the button's index, which is the page index. false switches
        // without the scroll animation.
        viewPager.setCurrentItem(group.indexOfChild(group.findViewById(checkedId)), false);
    }

    /**
     * Back goes to the current tab first; the activity finishes only when the tab did not use it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is offered to the tab; any other key goes straight to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && isBackUsedByTab(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private boolean isBackUsedByTab(int keyCode, KeyEvent event) {
        // Page 1 falls to the default case, so back there always reaches the activity.
        switch (viewPager.getCurrentItem()) {
            case 0:
                return IndexTodayNewsFragment.handleKeyDown(keyCode, event);
            case 2:
                return IndexDdqFragment.isNotBackKey(keyCode, event);
            case 3:
                return IndexBroadcastFragment.isNotBackKey(keyCode, event);
            case 4:
                return IndexShopCarFragment.handleBackKey(keyCode, event);
            case 5:
                return IndexPersonalFragment.isNotBackKey(keyCode, event);
            default:
                return false;
        }
    }
}
