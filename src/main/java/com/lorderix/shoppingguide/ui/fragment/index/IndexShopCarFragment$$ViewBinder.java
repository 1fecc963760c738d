/*
 * Fills the cart fragment's four view fields from source through the Finder, which throws when a
 * required id is missing. unbind sets all four fields back to null.
 */
package com.lorderix.shoppingguide.ui.fragment.index;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app156183.R;

public class IndexShopCarFragment$$ViewBinder<T extends IndexShopCarFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.linear_shop_car_top_refresh, "field 'linearShopCarTopRefresh'");
        target.linearShopCarTopRefresh = finder.castView(view, R.id.linear_shop_car_top_refresh, "field 'linearShopCarTopRefresh'");
        // Field linearShopCarTopReload is filled from id linear_shop_car_top_load_base, the same
        // id the fragment's onClick treats as reload-home.
        view = finder.findRequiredView(source, R.id.linear_shop_car_top_load_base, "field 'linearShopCarTopReload'");
        target.linearShopCarTopReload = finder.castView(view, R.id.linear_shop_car_top_load_base, "field 'linearShopCarTopReload'");
        // tvFix is a TextView and progressShopCar a ProgressBar; each cast follows its field's
        // type.
        view = finder.findRequiredView(source, R.id.tv_fix, "field 'tvFix'");
        target.tvFix = finder.castView(view, R.id.tv_fix, "field 'tvFix'");
        view = finder.findRequiredView(source, R.id.progress_shop_car, "field 'progressShopCar'");
        target.progressShopCar = finder.castView(view, R.id.progress_shop_car, "field 'progressShopCar'");
    }

    @Override public void unbind(T target) {
        target.linearShopCarTopRefresh = null;
        target.linearShopCarTopReload = null;
        target.tvFix = null;
        target.progressShopCar = null;
    }
}
