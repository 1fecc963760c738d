/*
 * Shows the personal page and hands every user action on it to a presenter. onCreateView builds
 * the view through the base class, then binds the annotated fields. initViews registers this
 * fragment as click listener on eleven rows, marks the page prepared and tries loadData, which
 * reaches the presenter only when the page is both visible and prepared. onClick maps each row's
 * id to one presenter call, and the PersonalView methods give the presenter the host activity and
 * the top logo image.
 */
package com.lorderix.shoppingguide.ui.fragment.index;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app156183.R;
import com.lorderix.shoppingguide.presenter.fragment.PersonalPresenterImpl;
import com.lorderix.shoppingguide.presenter.fragment.contract.PersonalPresenter;
import com.lorderix.shoppingguide.ui.fragment.view.PersonalView;
import com.lorderix.shoppingguide.ui.fragment.base.BaseFragment;

public class IndexPersonalFragment extends BaseFragment implements View.OnClickListener, PersonalView {

    /**
     * Created in initPresenter; every click and every load goes through it.
     */
    private PersonalPresenter presenter;
    @Bind(R.id.linear_to_myorder)
    LinearLayout linearToMyorder;
    @Bind(R.id.linear_to_mycar)
    LinearLayout linearToMycar;
    @Bind(R.id.linear_to_logistics)
    LinearLayout linearToLogistics;
    @Bind(R.id.linear_to_after_sale)
    LinearLayout linearToAfterSale;
    @Bind(R.id.linear_personal_foot)
    LinearLayout linearPersonalFoot;
    @Bind(R.id.linear_personal_suggestion)
    LinearLayout linearPersonalSuggestion;
    @Bind(R.id.linear_personal_service)
    LinearLayout linearPersonalService;
    @Bind(R.id.linear_personal_about_us)
    LinearLayout linearPersonalAboutUs;
    @Bind(R.id.linear_personal_clear_cache)
    LinearLayout linearPersonalClearCache;
    @Bind(R.id.linear_personal_share)
    LinearLayout linearPersonalShare;
    @Bind(R.id.linear_personal_update)
    LinearLayout linearPersonalUpdate;
    @Bind(R.id.image_personal_top_logo)
    ImageView imagePersonalTopLogo;

    /**
     * Ignores event; returns true for any key code except back.
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        return (keyCode != KeyEvent.KEYCODE_BACK);
    }

    /**
     * Stores tag under the key "tag" in the arguments bundle, which is kept when the fragment is
     * recreated.
     */
    public static IndexPersonalFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexPersonalFragment fragment = new IndexPersonalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View personalView = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @Bind fields from the returned view; onDestroyView undoes this.
        ButterKnife.bind(this, personalView);
        return personalView;
    }

    @Override
    protected void loadData() {
        // Both flags are needed: a page that is visible but not yet set up, or set up but hidden,
        // skips the presenter call.
        if (isVisibleToUser && isPrepared) {
            presenter.loadData();
        }
    }

    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        rootView = inflater.inflate(R.layout.fragment_index_personal, container, false);
    }

    @Override
    protected void initViews() {
        linearToMyorder.setOnClickListener(this);
        linearToMycar.setOnClickListener(this);
        linearToLogistics.setOnClickListener(this);
        linearToAfterSale.setOnClickListener(this);
        linearPersonalFoot.setOnClickListener(this);
        linearPersonalSuggestion.setOnClickListener(this);
        linearPersonalService.setOnClickListener(this);
        linearPersonalAboutUs.setOnClickListener(this);
        linearPersonalClearCache.setOnClickListener(this);
        linearPersonalShare.setOnClickListener(this);
        linearPersonalUpdate.setOnClickListener(this);

        // Set before the call below so that, if the page is already visible, data loads right
        // away.
        isPrepared = true;
        loadData();
    }

    @Override
    public void initPresenter() {
        // Must run before loadData can fire, or presenter is still null when loadData is called.
        presenter = new PersonalPresenterImpl(this);
    }

    @Override
    public Activity getHostActivity() {
        // getActivity returns null while the fragment is detached, so callers get null then.
        return getActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown and nulls all the bound fields.
        ButterKnife.unbind(this);
    }

    @Override
    public ImageView getTopLogo() {
        return imagePersonalTopLogo;
    }

    @Override
    public void onClick(View view) {
        // The logo image has no listener, so its id never arrives here; ids not listed are
        // ignored.
        switch (view.getId()) {
            case R.id.linear_personal_foot:
                // The numeric codes go to the presenter unchanged. openPage takes the four service
                // rows, and openTradePage below takes the four trade rows.
                presenter.openPage(20005);
                break;
            case R.id.linear_personal_suggestion:
                presenter.openPage(20006);
                break;
            case R.id.linear_personal_service:
                presenter.openPage(20007);
                break;
            case R.id.linear_personal_clear_cache:
                // Cache clearing, sharing and update checks take no code and go straight to their
                // own presenter methods.
                presenter.clearCache();
                break;
            case R.id.linear_personal_share:
                presenter.share();
                break;
            case R.id.linear_personal_update:
                presenter.checkUpdate();
                break;
            case R.id.linear_personal_about_us:
                presenter.openPage(20008);
                break;
            case R.id.linear_to_myorder:
                presenter.openTradePage(30002);
                break;
            case R.id.linear_to_mycar:
                presenter.openTradePage(30001);
                break;
            case R.id.linear_to_logistics:
                presenter.openTradePage(30003);
                break;
            case R.id.linear_to_after_sale:
                presenter.openTradePage(30004);
                break;
        }
    }

}
