/*
 * Builds the index screen's two-tab page. initViews inflates a SmartTabLayout strip into the tab
 * container and reads titles from the nine_nine_tab_name array. It creates a NineNineListFragment
 * for each of the first two titles and wires them into the ViewPager through a BaseFragmentAdapter
 * on the child fragment manager. inflateLayout also finds five floating-button views and publishes
 * them through static getters, so other classes can reach them without a reference to this
 * fragment. onDestroyView clears those statics along with the ButterKnife fields. onClick does
 * nothing.
 */
package com.lorderix.shoppingguide.ui.fragment.index;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app156183.R;
import com.lorderix.shoppingguide.adapter.BaseFragmentAdapter;
import com.lorderix.shoppingguide.ui.fragment.NineNineListFragment;
import com.lorderix.shoppingguide.ui.fragment.base.BaseFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IndexNineNineFragment extends BaseFragment implements View.OnClickListener {

    /**
     * These static fields are overwritten by each new inflation and cleared when its view is
     * destroyed, so they point at the most recently inflated layout while it is there.
     */
    private static RelativeLayout floatBtnLayout;
    private static TextView currentNumText;
    private static TextView totalNumText;
    private static LinearLayout toTopLayout;
    private static LinearLayout numLayout;
    @Bind(R.id.tab)
    FrameLayout tab;
    @Bind(R.id.view_cut_line)
    View viewCutLine;
    @Bind(R.id.linear_tab)
    LinearLayout linearTab;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Found inside tab after the custom tab layout is added to it; ButterKnife does not bind it.
     */
    private SmartTabLayout smartTabLayout;
    private BaseFragmentAdapter adapter;
    private String[] tabNames;
    /**
     * Page fragments in tab order. Each call to initViews appends two more entries to this same
     * list.
     */
    private List<BaseFragment> fragments = new ArrayList<>();

    /**
     * Each static getter returns null before any instance inflates its layout and after
     * onDestroyView clears the field.
     */
    public static RelativeLayout getFloatBtnLayout() {
        return floatBtnLayout;
    }

    public static TextView getCurrentNumText() {
        return currentNumText;
    }

    public static TextView getTotalNumText() {
        return totalNumText;
    }

    public static LinearLayout getToTopLayout() {
        return toTopLayout;
    }

    public static LinearLayout getNumLayout() {
        return numLayout;
    }

    /**
     * The tag is stored in the arguments bundle that setArguments receives, not in a field.
     */
    public static IndexNineNineFragment newInstance(String tag) {
        // The tag is stored under the key "tag", which is the key to read it back with through
        // getArguments().
        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexNineNineFragment fragment = new IndexNineNineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        // The strip is inflated with attachToRoot false and then added with addView, so it becomes
        // a child of tab using layout parameters made for tab.
        tab.addView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_custom_smart_text_tab_nine, tab, false));
        // The lookup searches only inside tab, so the added layout must contain a view with the
        // custom_smart_text_tab id.
        smartTabLayout = (SmartTabLayout) tab.findViewById(R.id.custom_smart_text_tab);
        tabNames = getResources().getStringArray(R.array.nine_nine_tab_name);
        // Only the first two titles get a page. The array needs at least two entries or this
        // indexing throws, and any later titles are ignored.
        fragments.add(NineNineListFragment.newInstance(tabNames[0]));
        fragments.add(NineNineListFragment.newInstance(tabNames[1]));
        adapter = new BaseFragmentAdapter(getChildFragmentManager(), context);
        // Titles and fragments are paired by position; for example, tabNames[1] labels the second
        // NineNineListFragment.
        adapter.setData(Arrays.asList(tabNames), fragments);
        viewpager.setAdapter(adapter);
        // The pager already has its adapter, and setViewPager builds one tab per page from that
        // adapter's titles.
        smartTabLayout.setViewPager(viewpager);
        // The limit of 2 keeps up to two pages alive on each side of the current one, so with two
        // pages neither is torn down when the user switches tabs.
        viewpager.setOffscreenPageLimit(2);
    }

    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup root, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_index_nine_nine, root, false);
        // These lookups overwrite the static fields, so when a second instance inflates, it
        // replaces the references held for the first.
        currentNumText = (TextView) rootView.findViewById(R.id.tv_float_btn_num_current);
        totalNumText = (TextView) rootView.findViewById(R.id.tv_float_btn_num_total);
        numLayout = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_num);
        toTopLayout = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_to_top);
        floatBtnLayout = (RelativeLayout) rootView.findViewById(R.id.relative_float_btn);
    }

    @Override
    public void loadData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Clearing the statics drops the references to the destroyed layout. Because the fields
        // are shared, this also clears them if a different instance inflated after this one.
        floatBtnLayout = null;
        currentNumText = null;
        totalNumText = null;
        toTopLayout = null;
        numLayout = null;
    }

    @Override
    public void onClick(View v) {
    }
}
