/*
 * Runs the "today" home page: it inflates fragment_index_today, lets TodayNewsPresenter fill the
 * title, hot search text and pager pages, and drives a category popup whose grid selects a pager
 * page. Views bound by ButterKnife live in instance fields, while the popup and floating-button
 * views are kept in static fields so static methods such as loadTodayData, handleKeyDown and the
 * getters work without an instance. initPresenter must run before initViews or loadTodayData, and
 * inflateLayout before any popup method, since both sets of fields start null. popState records
 * whether the popup is open (1) or closed (0) and is changed only by setDeployPopVisible.
 */
package com.lorderix.shoppingguide.ui.fragment.index;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app156183.R;
import com.lorderix.shoppingguide.presenter.fragment.TodayNewsPresenter;
import com.lorderix.shoppingguide.ui.activity.GoodsSearchActivity;
import com.lorderix.shoppingguide.ui.fragment.view.TodayNewsView;
import com.lorderix.shoppingguide.ui.fragment.base.BaseFragment;
import com.lorderix.shoppingguide.ui.widget.HackyViewPager;
import com.lorderix.shoppingguide.util.LogUtil;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * 首页 -- 今日新鲜
 */

public class IndexTodayNewsFragment extends BaseFragment implements View.OnClickListener, TodayNewsView {
    /**
     * Assigned by the ViewBinder in onCreateView and nulled in onDestroyView; any use outside that
     * span sees null.
     */
    @Bind(R.id.image_title_today_logo)
    ImageView imageTitleTodayLogo;
    @Bind(R.id.linear_title_today_search)
    LinearLayout linearTitleTodaySearch;
    @Bind(R.id.linear_index_title_logo)
    LinearLayout linearIndexTitleLogo;
    @Bind(R.id.tv_title_today_hot_search_desc)
    TextView tvTitleTodayHotSearchDesc;
    @Bind(R.id.linear_today_deploy)
    LinearLayout linearTodayDeploy;
    @Bind(R.id.linear_tab)
    LinearLayout linearTab;
    @Bind(R.id.tab)
    FrameLayout tab;
    @Bind(R.id.viewpager)
    HackyViewPager viewPagerTodayNew;
    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;

    /**
     * Found inside the custom tab layout added in initViews and handed to the presenter through
     * getSmartTabLayout.
     */
    private SmartTabLayout tabLayout;
    /**
     * Shared by every instance; each initPresenter call replaces it, so static callers act on the
     * most recently created fragment.
     */
    private static TodayNewsPresenter presenter;

    /**
     * Set from rootView in inflateLayout rather than bound, and shared across instances, so
     * inflating another instance replaces them.
     */
    private static TextView chosenTypeText; //选择分类后的分类名称
    private static LinearLayout popLayout; //分类弹窗
    private static View popCloseView; //弹窗阴影
    private static GridView deployGrid; //gridView
    private static TextView floatBtnNumCurrent;
    private static TextView floatBtnNumTotal;
    private static LinearLayout floatBtnNumLayout;
    private static LinearLayout floatBtnToTopLayout;
    private static LinearLayout titleNewLayout;
    private static View cutLineView;
    private static RelativeLayout floatBtnLayout;

    /**
     * setDeployPopVisible calls reset on this before reloading it, so it depends on the deploy
     * click handler having loaded it first.
     */
    private static Animation arrowAnimation;    // 箭头动画
    private static Animation popAnimation; // 分类弹窗动画
    private static Animation popDismissAnimation;
    /**
     * 0 means the popup is closed and 1 means open; no other value is written.
     */
    private static int popState;
    private static ImageView deployArrow;

    /**
     * Static so other classes can reach the floating-button views without a fragment reference;
     * each returns null until inflateLayout has run.
     */
    public static RelativeLayout getFloatBtnLayout() {
        return floatBtnLayout;
    }

    public static View getCutLineView() {
        return cutLineView;
    }

    public static LinearLayout getFloatBtnNumLayout() {
        return floatBtnNumLayout;
    }

    public static TextView getFloatBtnNumCurrent() {
        return floatBtnNumCurrent;
    }

    public static TextView getFloatBtnNumTotal() {
        return floatBtnNumTotal;
    }

    public static LinearLayout getFloatBtnToTopLayout() {
        return floatBtnToTopLayout;
    }

    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_index_today, container, false);
        // These lookups must follow the inflate above, because they search the rootView it just
        // assigned.
        popLayout = (LinearLayout) rootView.findViewById(R.id.layout_today_pop);
        deployArrow = (ImageView) rootView.findViewById(R.id.img_today_deploy);
        deployGrid = (GridView) rootView.findViewById(R.id.grid_today_deploy_pop);
        chosenTypeText = (TextView) rootView.findViewById(R.id.tv_today_chose_type);
        popCloseView = rootView.findViewById(R.id.view_pop_close);
        floatBtnNumCurrent = (TextView) rootView.findViewById(R.id.tv_float_btn_num_current);
        floatBtnNumTotal = (TextView) rootView.findViewById(R.id.tv_float_btn_num_total);
        floatBtnNumLayout = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_num);
        floatBtnToTopLayout = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_to_top);
        floatBtnLayout = (RelativeLayout) rootView.findViewById(R.id.relative_float_btn);
        titleNewLayout = (LinearLayout) rootView.findViewById(R.id.linear_title_today_new);
        cutLineView = rootView.findViewById(R.id.view_cut_line);
    }

    @Override
    protected void initViews() {
        //加载tab
        tab.addView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_custom_smart_text_tab, tab, false));
        // The tab view was inflated without attaching and then added to the tab frame, so the
        // search runs inside that frame.
        tabLayout = (SmartTabLayout) tab.findViewById(R.id.custom_smart_text_tab);
        //加载首页数据
        presenter.loadTitleData();
        presenter.loadHotSearchData();
        presenter.loadPages();
        //设置搜索点击事件
        this.linearTitleTodaySearch.setOnClickListener(this);

        //分类弹窗 默认关闭
        IndexTodayNewsFragment.popState = 0;
        //点击阴影关闭弹窗
        popCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setDeployPopVisible(false);
            }
        });
        //箭头动画，展开或关闭分类弹窗
        this.linearTodayDeploy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The arrow animation is only set here, not started; setDeployPopVisible resets it
                // and starts a freshly loaded one.
                arrowAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_rorate_deploy_0_180);
                deployArrow.setAnimation(arrowAnimation);

                // Opening also registers the grid listener and reloads the grid each time; closing
                // additionally makes the pager non-focusable.
                if (IndexTodayNewsFragment.popState == 0) {
                    setupDeployGridClick();
                    setDeployPopVisible(true);
                } else if (IndexTodayNewsFragment.popState == 1) {
                    setDeployPopVisible(false);
                    viewPagerTodayNew.setFocusable(false);
                }
            }
        });
    }

    /**
     * Requires a prior initPresenter call; presenter is null until then. Uses reloadPages rather
     * than loadPages, unlike initViews.
     */
    public static void loadTodayData() {
        presenter.loadTitleData();
        presenter.loadHotSearchData();
        presenter.reloadPages();
    }

    @Override
    protected void loadData() {
    }

    /**
     * 首页--按条件选择展示Page
     *
     * @param position
     */
    private void selectPage(int position) {
        setDeployPopVisible(false);
        // The grid item position is used directly as the page index, so grid order must match
        // pager page order; the second argument smooth-scrolls.
        viewPagerTodayNew.setCurrentItem(position,
                true);
    }

    /**
     * 设置Pop展开项可见性
     *
     * @param flag
     */
    private static void setDeployPopVisible(boolean flag) {
        // Opening rotates the arrow 0 to 180, makes popLayout visible before the grid animation
        // starts so it is seen, and then shows the chosen type text.
        if (flag == true) {
            arrowAnimation.reset();
            arrowAnimation = AnimationUtils.loadAnimation(activity,
                    R.anim.anim_rorate_deploy_0_180);
            deployArrow.startAnimation(arrowAnimation);

            popLayout.setVisibility(View.VISIBLE);
            popAnimation = AnimationUtils.loadAnimation(activity,
                    R.anim.anim_pop_rdgp_show);
            deployGrid.startAnimation(popAnimation);

            chosenTypeText.setVisibility(View.VISIBLE);

            IndexTodayNewsFragment.popState = 1;
        } else {
            // Closing does nothing when the popup is not shown, leaving popState as it was;
            // isShown is also false when an ancestor is hidden.
            if (popLayout.isShown()) {
                arrowAnimation.reset();
                arrowAnimation = AnimationUtils.loadAnimation(activity,
                        R.anim.anim_rorate_deploy_180_360);
                deployArrow.startAnimation(arrowAnimation);

                popAnimation = AnimationUtils.loadAnimation(activity,
                        R.anim.anim_pop_rdgp_dismiss);
                deployGrid.startAnimation(popAnimation);
                popDismissAnimation = AnimationUtils.loadAnimation(activity,
                        R.anim.anim_pop_layout_dismiss);

                // The listener keeps popLayout visible until the dismiss animation ends, then sets
                // it GONE; the chosen type text disappears as the animation starts.
                popAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        chosenTypeText.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        popCloseView.setClickable(true);
                        popLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });

                // popState drops to 0 right away, before the animation ends, so a deploy tap
                // during the dismiss runs the opening branch.
                IndexTodayNewsFragment.popState = 0;
            }
        }
    }

    /**
     * 选择Pop的GridView选项监听
     */
    private void setupDeployGridClick() {
        // The presenter is asked to reload the grid on each opening, and a new item listener
        // replaces the previous one.
        presenter.loadDeployGrid();

        deployGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                selectPage(position);
                // After a choice, the floating buttons are hidden, and selectPage has already
                // closed the popup.
                floatBtnLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 跳转搜索
     */
    private void openSearchPage() {
        // The popup is closed first, so it is not left open when the user returns from the search
        // screen.
        setDeployPopVisible(false);

        Intent intent = new Intent(activity, GoodsSearchActivity.class);
        activity.startActivity(intent);
    }

    public static IndexTodayNewsFragment newInstance(String tag) {
        Bundle args = new Bundle();
        // The tag is stored in the arguments Bundle under the key "tag", which survives fragment
        // recreation.
        args.putString("tag",
                tag);
        IndexTodayNewsFragment fragment = new IndexTodayNewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initPresenter() {
        // The fragment passes itself as the TodayNewsView, so the presenter reaches views through
        // the getters below.
        presenter = new TodayNewsPresenter(this);
    }

    /**
     * 判断分类菜单状态
     */
    public static boolean handleKeyDown(int keyCode, KeyEvent event) {
        // Starts true, so any key other than back is reported as handled; for back, the result is
        // true when an open popup was closed and false when the popup was hidden.
        boolean isHandle = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // popLayout is static and set in inflateLayout, so this throws if called before any
            // view has been inflated.
            if (popLayout.isShown()) {
                setDeployPopVisible(false);
            } else {
                isHandle = false;
            }
        }
        return isHandle;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @Bind fields from the view returned by the base class, which must already
        // contain every id the ViewBinder requires.
        ButterKnife.bind(this, view);

        LogUtil.log("Frag_status------->", "onCreateView");
        return view;
    }

    @Override
    public LinearLayout getTitleLogoLayout() {
        // These TodayNewsView getters return bound fields and so yield null after onDestroyView
        // has unbound them.
        return linearIndexTitleLogo;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public TextView getHotSearchDescView() {
        return tvTitleTodayHotSearchDesc;
    }

    @Override
    public ImageView getTitleLogoView() {
        return imageTitleTodayLogo;
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewPagerTodayNew;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the @Bind fields are cleared; the static view fields still point at this view tree
        // until another inflateLayout replaces them.
        ButterKnife.unbind(this);

        LogUtil.log("Frag_status------->", "onDestroyView");
    }

    @Override
    public SmartTabLayout getSmartTabLayout() {
        return tabLayout;
    }

    @Override
    public BaseFragment asBaseFragment() {
        return this;
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public GridView getDeployGrid() {
        return deployGrid;
    }

    @Override
    public void onClick(View v) {
        // Only linearTitleTodaySearch registers this listener in the code shown, so the default
        // branch is reached for no other shown view.
        switch (v.getId()) {
            case R.id.linear_title_today_search:
                openSearchPage();
                break;

            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        LogUtil.log("Frag_status------->", "onResume");
    }
}
