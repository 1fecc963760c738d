/*
 * Tests the cart tab's web view through its Robolectric shadow. The cart loads only once the tab
 * is shown. The back-to-cart bar follows the page being started, and the title follows the page
 * title. Back steps through the web history before it finishes the activity. App links are
 * consumed and open their app only when it is installed. The web and chrome clients the tab sets
 * are read from the shadow and called directly, standing in for the events the page would send.
 */
package com.lorderix.shoppingguide;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.webkit.WebViewClient;

import com.dataoke.shoppingguide.app156183.R;

import im.delight.android.webview.AdvancedWebView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShopCarTabTest extends AppTestBase {
    /**
     * The cart address, for which WebPageHelper hides the back-to-cart bar and its text.
     */
    private static final String CART = "http://h5.m.taobao.com/mlapp/cart.html";
    /**
     * A page other than the cart, so the bar shows.
     */
    private static final String ITEM = "http://h5.m.taobao.com/awp/core/detail.htm?id=1";

    private AdvancedWebView webView;
    private WebViewClient client;

    private View showCart() {
        startApp();
        webView = (AdvancedWebView) activity.findViewById(R.id.webview_shop_car);
        client = shadowOf(webView).getWebViewClient();
        // Nothing is loaded before the tab is shown.
        assertNull(shadowOf(webView).getLastLoadedUrl());
        View shopCar = showTab(4);
        assertEquals(CART, shadowOf(webView).getLastLoadedUrl());
        return shopCar;
    }

    @Test
    public void cartLoadsOnceShownAndTheBackToCartBarFollowsThePage() {
        View shopCar = showCart();
        View bar = shopCar.findViewById(R.id.linear_shop_car_top_load_base);
        client.onPageStarted(webView, ITEM, null);
        assertTrue(bar.isShown());
        assertTrue(shopCar.findViewById(R.id.tv_fix).isShown());
        client.onPageStarted(webView, CART, null);
        assertFalse(bar.isShown());
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "我的购物车");
        assertEquals("我的购物车", text(shopCar, R.id.tv_shop_car_top_title));

        // The refresh bar must reload the current page exactly once.
        shopCar.findViewById(R.id.linear_shop_car_top_refresh).performClick();
        assertEquals(1, shadowOf(webView).getReloadInvocations());
        webView.loadUrl(ITEM);
        // The bar loads the cart again and clears the history, so back cannot return to the item
        // page.
        bar.performClick();
        assertEquals(CART, shadowOf(webView).getLastLoadedUrl());
        assertTrue(shadowOf(webView).wasClearHistoryCalled());
    }

    @Test
    public void backStepsBackInTheWebViewBeforeLeaving() {
        showCart();
        shadowOf(webView).pushEntryToHistory(CART);
        // True means the client handles the link itself, here by loading the item page in the same
        // web view.
        assertTrue(client.shouldOverrideUrlLoading(webView, ITEM));
        assertEquals(ITEM, shadowOf(webView).getLastLoadedUrl());
        shadowOf(webView).pushEntryToHistory(ITEM);
        // The first back goes back once in the web view and keeps the activity; the next one
        // leaves it.
        pressBack();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        pressBack();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void appLinksOpenTheirAppOnlyWhenItIsInstalled() {
        showCart();
        String tmall = "tmall://page.tm/itemDetail?id=1";
        // An app link is consumed even when its app is missing, and then nothing is started.
        assertTrue(client.shouldOverrideUrlLoading(webView, tmall));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Registers a package with the shadow package manager so that the same link now starts a
        // view of it.
        PackageInfo app = new PackageInfo();
        app.packageName = "com.tmall.wireless";
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = app.packageName;
        shadowOf(activity.getPackageManager()).installPackage(app);
        assertTrue(client.shouldOverrideUrlLoading(webView, tmall));
        assertEquals(tmall, shadowOf(activity).getNextStartedActivity().getDataString());
        // Other app schemes are consumed too, and start nothing here.
        assertTrue(client.shouldOverrideUrlLoading(webView, "taobao://item.taobao.com/item.htm?id=1"));
        assertTrue(client.shouldOverrideUrlLoading(webView, "weixin://dl/business"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
