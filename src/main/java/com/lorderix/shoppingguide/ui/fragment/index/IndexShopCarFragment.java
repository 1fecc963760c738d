/*
 * Shows a fixed cart web page in a WebView and keeps the back key inside it. inflateLayout stores
 * the title view and the WebView in static fields, marks the page prepared and calls loadData.
 * When the page is visible, loadData clears that flag and posts message 0, so the handler loads
 * homeUrl 100 ms later. initViews wires the two header buttons and a WebViewClient that shows
 * progress, clears history on cart URLs and sends non-web links to installed apps. Static
 * handleBackKey steps the WebView back unless isCartUrl is set.
 */
package com.lorderix.shoppingguide.ui.fragment.index;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app156183.R;
import com.lorderix.shoppingguide.ui.fragment.base.BaseFragment;
import com.lorderix.shoppingguide.util.LogUtil;
import com.lorderix.shoppingguide.util.PackageUtil;
import com.lorderix.shoppingguide.util.WebPageHelper;

import im.delight.android.webview.AdvancedWebView;

public class IndexShopCarFragment extends BaseFragment implements View.OnClickListener, AdvancedWebView.Listener {

    /**
     * Static so the static back-key methods can reach the title view and the WebView; each
     * inflateLayout replaces them with the newest views.
     */
    private static TextView titleView;
    private static AdvancedWebView webView;
    @Bind(R.id.linear_shop_car_top_refresh)
    LinearLayout linearShopCarTopRefresh;
    @Bind(R.id.linear_shop_car_top_load_base)
    LinearLayout linearShopCarTopReload;
    @Bind(R.id.progress_shop_car)
    ProgressBar progressShopCar;
    /**
     * Set when navigation targets the base cart page. While it is set, handleBackKey leaves one
     * back press unhandled and then clears it.
     */
    private static boolean isCartUrl = false;

    /**
     * 首页url
     **/
    private static String homeUrl = "http://h5.m.taobao.com/mlapp/cart.html";
    @Bind(R.id.tv_fix)
    TextView tvFix;

    /**
     * Message 0 loads the home URL; message 1 is accepted and ignored. The Handler binds to the
     * looper of the thread that constructs the fragment, so messages are handled there.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (message.what == 0) {
                loadHomeUrl();
            } else if (message.what == 1) {

            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View shopCarView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, shopCarView);
        return shopCarView;
    }

    @Override
    protected void loadData() {
        if (isVisibleToUser && isPrepared) {
            // Cleared first so later visibility changes do not load the page again until
            // inflateLayout sets the flag anew.
            isPrepared = false;
            LogUtil.log("Title", webView.getTitle() + "");
            messageHandler.sendEmptyMessageDelayed(0, 100);
        }
    }

    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_index_shop_car, container, false);
        titleView = (TextView) rootView.findViewById(R.id.tv_shop_car_top_title);
        webView = (AdvancedWebView) rootView.findViewById(R.id.webview_shop_car);
        // Marking the page prepared here lets an already visible page start its delayed home load
        // as soon as the views exist.
        isPrepared = true;
        loadData();
    }

    @Override
    protected void initViews() {
        linearShopCarTopRefresh.setOnClickListener(this);
        linearShopCarTopReload.setOnClickListener(this);

        webView.setListener(getActivity(), this);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                String currentUrl = view.getUrl();
                // Clearing history on any of three cart URL forms makes the cart the oldest entry,
                // so back cannot leave it for an earlier page.
                if (currentUrl.contains("http://h5.m.taobao.com/mlapp/cart.html")
                        || currentUrl.contains("h5.m.taobao.com/awp/base/cart.html")
                        ||currentUrl.contains("h5.m.taobao.com/mlapp/cart.html")) {
                    view.clearHistory();
                }
                progressShopCar.setVisibility(View.GONE);
                titleView.setText(view.getTitle());
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressShopCar.setVisibility(View.VISIBLE);
                WebPageHelper.handlePageStarted(getActivity(), url, webView, linearShopCarTopReload, tvFix);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean overriding;
                // Only the base cart path sets the flag; every other URL, including the other cart
                // forms, clears it.
                if (url.contains("h5.m.taobao.com/awp/base/cart.html")) {
                    isCartUrl = true;
                } else {
                    isCartUrl = false;
                }
                LogUtil.log("url---->?", url + "");
                // 如果不是http开头，就判断是外部应用的scheme协议
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    view.loadUrl(url);
                    overriding = true;
                } else {
                    // True on both paths, so the WebView never loads the URL itself. A scheme with
                    // no matching installed app is simply dropped.
                    overriding = true;
                    // 如果是外部链接方式，该方式为外部打开app
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (isSchemeAppInstalled(intent.getScheme())) {// 检测外部应用是否已经安装
                        startActivity(intent);
                    }
                }

                return overriding;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressShopCar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                titleView.setText(title);
            }
        });
    }

    @Override
    public void initPresenter() {

    }

    /**
     * The AdvancedWebView.Listener callbacks below are empty; progress, title and navigation are
     * handled by the clients set in initViews.
     */
    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {

    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {

    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength,
            String contentDisposition, String userAgent) {

    }

    @Override
    public void onPageFinished(String url) {

    }

    @Override
    public void onExternalPageRequest(String url) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_shop_car_top_refresh:
                webView.reload();
                break;
            case R.id.linear_shop_car_top_load_base:
                // Set before loading so the first back press on the cart is left to the caller
                // instead of stepping back.
                isCartUrl = true;
                loadHomeUrl();
                // History is cleared so no earlier page sits behind the cart.
                webView.clearHistory();
                break;
        }
    }

    private void loadHomeUrl() {
        if (homeUrl != null && !"".equals(homeUrl)) {
            if (homeUrl.startsWith("http://") || homeUrl.startsWith("https://")) {
                webView.loadUrl(homeUrl);
            } else if (homeUrl.startsWith("www.") || homeUrl.startsWith("m.") || homeUrl.startsWith("h5.")) {
                homeUrl = "http://" + homeUrl;
                webView.loadUrl(homeUrl);
            } else {
                webView.loadUrl(homeUrl);
            }
        }
    }

    /**
     * 是否有可返回的页
     */
    private static void goBackIfPossible() {
        LogUtil.log("true---->?", String.valueOf(isCartUrl) + "");
        if (webView.canGoBack()) {
            webView.goBack();
        }
    }

    public static boolean handleBackKey(int keyCode, KeyEvent event) {
        boolean handled = false;
        // Example: on a deeper page with isCartUrl false, back steps the WebView back, updates the
        // title and returns true. On the base cart page with isCartUrl true, it returns false and
        // clears the flag, so a later press is handled by the first branch.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack() && !isCartUrl) {
            goBackIfPossible();
            titleView.setText(webView.getTitle());//修改标题
            handled = true;
        } else {
            isCartUrl = false;
        }
        return handled;
    }

    private boolean isSchemeAppInstalled(String scheme) {
        // Each of the two known schemes maps to one fixed package and gives true only when that
        // package is installed; every other scheme gives false.
        if (scheme.equals("tmall")) {
            if (PackageUtil.isAppInstalled("com.tmall.wireless")) {
                return true;
            }
        } else if (scheme.equals("taobao")) {
            if (PackageUtil.isAppInstalled("com.taobao.taobao")) {
                return true;
            }
        } else {
            return false;
        }
        return false;
    }
}
