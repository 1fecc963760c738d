package com.lorderix.shoppingguide.util;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class WebPageHelper {
    /**
     * Away from the cart the back-to-cart bar and its text show; on the cart they hide.
     */
    public static void handlePageStarted(Activity activity, String url, WebView webView, LinearLayout reloadBar,
            TextView tvFix) {
        // Either cart address counts as the cart. Any other page, a product page for one, shows
        // the bar.
        boolean isCart = url.contains("h5.m.taobao.com/mlapp/cart.html")
                || url.contains("h5.m.taobao.com/awp/base/cart.html");
        int visibility = isCart ? View.GONE : View.VISIBLE;
        reloadBar.setVisibility(visibility);
        tvFix.setVisibility(visibility);
    }
}
