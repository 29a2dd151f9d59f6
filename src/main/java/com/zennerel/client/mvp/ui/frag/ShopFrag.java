/*
 * Hosts a shop web page in a WebView and connects it to native navigation, sharing and Alipay
 * payment. initView sets the layout, fits the status bar, reads the URL from the arguments,
 * configures the WebView and loads the page with an appcode header. Links the page opens pass
 * through UrlRouter, whose callbacks close the screen, share, open native detail screens, reload,
 * or load other pages. A page script sends an order through JsBridge, the presenter is asked for
 * pay info with it, and the Alipay outcome goes back to the page as a JavaScript call.
 */
package com.zennerel.client.mvp.ui.frag;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zennerel.android.jlfhz.R;
import com.zennerel.baselib.utils.UrlUtils;
import com.zennerel.baselib.utils.pay.AliPayHelper;
import com.zennerel.baselib.utils.pay.callback.PayCallback;
import com.zennerel.baselib.utils.statusBar.StatusBarUtils;
import com.zennerel.client.app.MddApp;
import com.zennerel.client.bean.AppEntity.AppShareEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderPayByAliEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderPayByWxEntity;
import com.zennerel.client.mvp.presenter.impl.ShopPresenter;
import com.zennerel.client.mvp.presenter.interfaces.IShopPresenter;
import com.zennerel.client.mvp.ui.aty.BeauticianDetailAty;
import com.zennerel.client.mvp.ui.aty.BeautyParlorDetailAty;
import com.zennerel.client.mvp.ui.aty.ServiceDetailAty;
import com.zennerel.client.mvp.ui.aty.WebAty;
import com.zennerel.client.mvp.ui.frag.base.BaseFrag;
import com.zennerel.client.mvp.ui.helper.UserHelper;
import com.zennerel.client.mvp.ui.view.IShopView;
import com.zennerel.client.share.ShareHelper;
import com.zennerel.client.web.DefaultWebChromeClient;
import com.zennerel.client.web.DefaultWebViewClient;
import com.zennerel.client.web.UrlHandler;
import com.zennerel.client.web.UrlRouter;
import com.orhanobut.logger.Logger;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Class: 商城主页
 */

@Deprecated
public class ShopFrag extends BaseFrag implements IShopView {

    @BindView(R.id.shop_WvWeb)
    WebView mWvWeb;
    @BindView(R.id.shop_RlParent)
    View RlParent;

    /**
     * Page address, read from the "data" argument; it is also the reference host in onLoadUrl.
     */
    private String url;
    private IShopPresenter presenter;
    /**
     * Both are filled by JsBridge from the page's JSON; orderId goes to the presenter, while price
     * is only stored.
     */
    private String orderId;
    private String price;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter receives this fragment as its IShopView.
        presenter = new ShopPresenter(this);
    }

    /**
     * Stores the URL under the "data" key, which both loadArguments and loadUrl read.
     */
    public static ShopFrag newInstance(String ctxUrl) {
        Bundle args = new Bundle();
        ShopFrag fragment = new ShopFrag();
        args.putString("data", ctxUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(Bundle bundle) {
        super.initView(bundle);
        // initStatusBar and initWebView use the bound views, so they follow setContentView. The
        // WebView is configured before loadUrl so the JS bridge and URL interception apply to the
        // first page.
        setContentView(R.layout.fragment_shop);
        initStatusBar();
        loadArguments();
        initWebView();
        loadUrl();
    }

    private void loadArguments() {
        Bundle b = getArguments();
        if (b != null) {
            url = b.getString("data");
        }
    }

    private void loadUrl() {
        showLoading();
        Bundle b = getArguments();
        // Falls back to the arguments when url is still null; loadUrl is also reached from
        // onReload and ACTION_REFRESH.
        if (url == null && getArguments() != null) {
            url = b.getString("data");
        }
        // Every load, including refreshes and onReload, sends the request header appcode=HZJLF001.
        Map<String, String> map = new HashMap<>();
        map.put("appcode", "HZJLF001");
        mWvWeb.loadUrl(url, map);
        // showContent is called as soon as the load starts, not when the page finishes.
        showContent();
    }

    /**
     * 初始化statusBar
     */
    private void initStatusBar() {
        StatusBarUtils.Compat.fitTop(getActivity(), RlParent);
    }

    private void initWebView() {
        configWebSettings();
        mWvWeb.setWebViewClient(new DefaultWebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each intercepted link goes to UrlRouter with a new handler whose callbacks
                // decide what happens; the return value still comes from the default client.
                UrlRouter.dispatch(url, new UrlHandler(MddApp.getInstance()) {
                    @Override
                    public void onAction(int code, Map map) {
                        super.onAction(code, map);
                        switch (code) {
                            case UrlRouter.ACTION_CLOSE:
                                if (getActivity() != null) {
                                    getActivity().finish();
                                }
                                break;

                            // Reads title, link, imgUrl and content from the routed parameters and
                            // passes them to ShareHelper with the WebView.
                            case UrlRouter.ACTION_SHARE: //分享功能
                                AppShareEntity entity = new AppShareEntity();
                                entity.setTitle(map.get("title").toString());
                                entity.setUrl(map.get("link").toString());
                                entity.setPic(map.get("imgUrl").toString());
                                entity.setSubTitle(map.get("content").toString());
                                ShareHelper.share(getActivity(), entity, mWvWeb);
                                break;

                            case UrlRouter.ACTION_INTO: //路由跳转
                                Logger.e("into:" + map);
                                String targetUrl = url.replace("app://into?", "");
                                String routeUrl = URLDecoder.decode(targetUrl);
                                handleRouteUrl(routeUrl);
                                break;

                            case UrlRouter.ACTION_REFRESH: //刷新页面
                                // Reloads through the fragment's own loadUrl, which reuses the
                                // stored url field and the appcode header.
                                ShopFrag.this.loadUrl();
                                break;
                        }
                    }

                    @Override
                    public void onLoadUrl(String targetUrl) {
                        super.onLoadUrl(targetUrl);
                        //商城之外的网页不在带支付接口的WebView中打开
                        if (TextUtils.equals(Uri.parse(targetUrl).getHost(), Uri.parse(ShopFrag.this.url).getHost())) {
                            view.loadUrl(targetUrl);
                        } else {
                            WebAty.start(getActivity(), targetUrl);
                        }
                    }

                    @Override
                    public void onClose(String msg) { //调用关闭
                        if (getActivity() != null) {
                            getActivity().onBackPressed();
                        }
                    }
                });
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        mWvWeb.setWebChromeClient(new DefaultWebChromeClient());
    }


    /**
     * 商城路由
     */
    private void handleRouteUrl(String routeUrl) {
        // type is compared as text. "0" opens a parlor, "1" a beautician, and "2", "3" and "4" all
        // open service detail. Anything else, including a missing type, opens the url parameter in
        // WebAty. Values are joined to "", so a missing id or url becomes the text "null".
        Map routeMap = UrlUtils.parseParams(routeUrl);
        if ("0".equals(routeMap.get("type"))) { //养生馆详情
            BeautyParlorDetailAty.start(getActivity(), "" + routeMap.get("id"));
        } else if ("1".equals(routeMap.get("type"))) { //技师详情
            BeauticianDetailAty.start(getActivity(), "" + routeMap.get("id"));
        } else if ("2".equals(routeMap.get("type"))) { //服务详情
            ServiceDetailAty.start(getActivity(), "" + routeMap.get("id"));
        } else if ("3".equals(routeMap.get("type"))) { //服务详情
            ServiceDetailAty.start(getActivity(), "" + routeMap.get("id"));
        } else if ("4".equals(routeMap.get("type"))) { //服务详情
            ServiceDetailAty.start(getActivity(), "" + routeMap.get("id"));
        } else { //H5
            WebAty.start(getActivity(), "" + routeMap.get("url"));
        }
    }


    /**
     * 配置webview
     */
    private void configWebSettings() {
        WebSettings ws = mWvWeb.getSettings();
        // Exposes JsBridge to page scripts under the name JavaInterface; this is how the page
        // starts a payment.
        mWvWeb.addJavascriptInterface(new JsBridge(), "JavaInterface");
        ws.setJavaScriptEnabled(true);
        ws.setDomStorageEnabled(true);
        ws.setSupportZoom(true);
        ws.setLoadWithOverviewMode(true);
        ws.setUseWideViewPort(true);
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        ws.setRenderPriority(WebSettings.RenderPriority.HIGH);
        ws.setDefaultTextEncodingName("UTF-8");
        // Sets the app cache limit to 8 * 1024 * 1024 = 8,388,608 bytes; the same cache directory
        // also holds the geolocation database.
        ws.setAppCacheMaxSize(8 * 1024 * 1024);
        String cachePath = getHostContext().getCacheDir().getAbsolutePath();
        ws.setAppCachePath(cachePath);
        ws.setGeolocationDatabasePath(cachePath);
        ws.setAllowFileAccess(false);
        ws.setGeolocationEnabled(true);
        ws.setAppCacheEnabled(true);
        ws.setSupportMultipleWindows(true);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
    }

    @Override
    protected void onReload(View v) {
        loadUrl();
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        mWvWeb.onResume();
    }

    @Override
    public void onFragmentPause() {
        // Pauses the WebView before the base-class pause, the reverse of the resume order.
        mWvWeb.onPause();
        super.onFragmentPause();
    }

    @Override
    protected void onFragmentDestroy() {
        super.onFragmentDestroy();
        // Removes the child views before destroy; the null check covers mWvWeb already being null
        // here.
        if (mWvWeb != null) {
            mWvWeb.removeAllViews();
            mWvWeb.destroy();
        }
    }

    @Override
    public void onWxPayInfo(IOrderPayByWxEntity iOrderPayByWxEntity) {

    }

    @Override
    public void onAliPayInfo(IOrderPayByAliEntity iOrderPayByAliEntity) {
        // Starts Alipay with the order string. Success reports "9000" to the page. Cancel shows a
        // toast and reports "4001". Failure reports "4001" whatever the errorCode.
        AliPayHelper.pay(getActivity(), iOrderPayByAliEntity.getOrderInfo(), new PayCallback() {
            @Override
            public void onSuccess() {
                callJsPayResult("9000");
            }

            @Override
            public void onCancel() {
                showToast("支付取消");
                callJsPayResult("4001");
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                callJsPayResult("4001");
            }
        });
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestEnd() {

    }

    @Override
    public void onPayInfoFailed(int code, String msg) {
        // A failed pay-info request is reported to the page with the same "4001" as a failed
        // payment.
        callJsPayResult("4001");
    }

    private void callJsPayResult(String payResult) {
        // Posts to the WebView's message queue so the JavaScript call runs on the UI thread even
        // when called from another thread; it calls the page function aa with the code as a quoted
        // string.
        mWvWeb.post(new Runnable() {
            @Override
            public void run() {
                mWvWeb.loadUrl("javascript:aa('" + payResult + "')");
            }
        });
    }

    public final class JsBridge {

        @JavascriptInterface
        public void onJavaInterface(String params) {
            Gson gson = new GsonBuilder()
                    .serializeNulls()
                    .create();
            Map map = null;
            try {
                // A parse failure is printed and leaves map null, so null, empty or unparseable
                // input does nothing. A missing orderID or price is stored as the text "null".
                map = gson.fromJson(params, Map.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (map != null && map.size() != 0) {
                orderId = "" + map.get("orderID");
                price = "" + map.get("price");
                presenter.getPayInfo(UserHelper.getUserId(), orderId);
            }
        }
    }
}
