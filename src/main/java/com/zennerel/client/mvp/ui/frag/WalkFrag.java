/*
 * Shows a browse page in a WebView whose address comes from the arguments or from setUrl. setUrl,
 * onHiddenChanged, onReload and initView all go through loadPage. loadPage runs only while the
 * fragment is visible, and it adds the user's city and id to the address before loading. Links the
 * page opens go through UrlRouter: share requests go to ShareHelper, into requests open native
 * parlor, beautician or service screens, and other URLs load in place.
 */
package com.zennerel.client.mvp.ui.frag;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.zennerel.android.jlfhz.R;
import com.zennerel.baselib.utils.StringUtils;
import com.zennerel.baselib.utils.statusBar.StatusBarUtils;
import com.zennerel.client.app.MddApp;
import com.zennerel.client.bean.AppEntity.AppShareEntity;
import com.zennerel.client.mvp.ui.aty.BeauticianDetailAty;
import com.zennerel.client.mvp.ui.aty.BeautyParlorDetailAty;
import com.zennerel.client.mvp.ui.aty.ServiceDetailAty;
import com.zennerel.client.mvp.ui.frag.base.BaseFrag;
import com.zennerel.client.mvp.ui.helper.UserHelper;
import com.zennerel.client.share.ShareHelper;
import com.zennerel.client.web.DefaultWebChromeClient;
import com.zennerel.client.web.DefaultWebViewClient;
import com.zennerel.client.web.UrlHandler;
import com.zennerel.client.web.UrlRouter;
import com.orhanobut.logger.Logger;

import java.util.Map;

/**
 * Class: 闲逛页面
 */

public class WalkFrag extends BaseFrag {
    @BindView(R.id.walk_WVweb)
    WebView mWalkWVweb;
    /**
     * Set from the "walkUrl" argument or from setUrl, and rewritten by loadPage once the user
     * parameters are added.
     */
    private String url;

    /**
     * No walkUrl argument is stored here, so a fragment made this way gets its address through
     * setUrl.
     */
    public static WalkFrag newInstance() {
        Bundle args = new Bundle();
        WalkFrag fragment = new WalkFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle bundle) {
        super.initView(bundle);
        setContentView(R.layout.fragment_walk);
        initStatusBar();
        loadArguments();
        initWebView();
        loadPage();
    }

    private void initStatusBar() {
        StatusBarUtils.Compat.fitTop(getActivity(), getContentView());
    }

    private void loadArguments() {
        Bundle b = getArguments();
        if (b != null) {
            url = b.getString("walkUrl");
        }
    }

    private void loadPage() {
        // A hidden fragment skips loading; onHiddenChanged calls this again when the fragment is
        // shown.
        if (!isHidden()) {
            //加载url
            showLoading();
            if (!StringUtils.isEmpty(url)) {
                if (StringUtils.isUrl(url)) {
                    // Adds the user parameters only when neither key appears. For example, /p
                    // becomes /p?city_name=C&user_id=U, and an address that already has "?" gets
                    // "&" instead. Because url is overwritten, later calls find the keys and do
                    // not add them again.
                    if (!url.contains("city_name") && !url.contains("user_id")) { //若url中没有用户信息，则拼接
                        url = url + (url.contains("?") ? "&" : "?") + "city_name=" + UserHelper.getCityName() + "&user_id=" + UserHelper.getUserId();
                    }
                    mWalkWVweb.loadUrl(url);
                    showContent();
                } else {
                    // Non-empty text that StringUtils.isUrl rejects shows an error with that text;
                    // empty text shows the empty state instead.
                    showError("URL为:" + url);
                }
            } else {
                showEmpty("数据为空");
            }
        }
    }

    private void initWebView() {
        configWebSettings();
        mWalkWVweb.setWebViewClient(new DefaultWebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Unlike the shop page, close requests do nothing here and every onLoadUrl target
                // stays in this WebView.
                UrlRouter.dispatch(url, new UrlHandler(MddApp.getInstance()) {
                    @Override
                    public void onAction(int code, Map map) {
                        super.onAction(code, map);
                        switch (code) {
                            case UrlRouter.ACTION_SHARE: //分享功能
                                AppShareEntity entity = new AppShareEntity();
                                entity.setTitle(map.get("title").toString());
                                entity.setUrl(map.get("link").toString());
                                entity.setPic(map.get("imgUrl").toString());
                                entity.setSubTitle(map.get("content").toString());
                                ShareHelper.share(getActivity(), entity, mWalkWVweb);
                                break;

                            case UrlRouter.ACTION_INTO: //路由跳转
                                Logger.e("into:" + map);
                                // Reads id and type from the routed parameters and passes them to
                                // openDetail.
                                openDetail(map.get("id").toString(), map.get("type").toString());
                                break;
                        }
                    }

                    @Override
                    public void onLoadUrl(String targetUrl) {
                        super.onLoadUrl(targetUrl);
                        view.loadUrl(targetUrl);
                    }

                    @Override
                    public void onClose(String msg) {
                    }
                });
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        mWalkWVweb.setWebChromeClient(new DefaultWebChromeClient());
    }


    /**
     * 路由跳转
     */
    private void openDetail(String id, String type) {
        // type is parsed as an int: 0 opens a parlor, 1 a beautician and 2 a service. A
        // non-numeric type returns early, and any other number opens nothing.
        int routeType;
        try {
            routeType = Integer.parseInt(type);
        } catch (NumberFormatException e) {
            return; //类型不是数字时不跳转
        }
        switch (routeType) {
            case typeParlor: //养生馆
                BeautyParlorDetailAty.start(getContext(), id);
                break;
            case typeBeautician: //技师
                BeauticianDetailAty.start(getContext(), id);
                break;
            case typeService: //服务
                ServiceDetailAty.start(getContext(), id);
                break;
        }
    }

    /**
     * These are compile-time constant variables, which is what lets them serve as case labels in
     * openDetail.
     */
    private final int typeParlor = 0;
    private final int typeBeautician = 1;
    private final int typeService = 2;


    /**
     * 配置webview
     */
    private void configWebSettings() {
        WebSettings ws = mWalkWVweb.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setDomStorageEnabled(true);
        ws.setSupportZoom(true);
        ws.setLoadWithOverviewMode(true);
        ws.setUseWideViewPort(true);
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        ws.setRenderPriority(WebSettings.RenderPriority.HIGH);
        ws.setDefaultTextEncodingName("UTF-8");
        ws.setAppCacheMaxSize(8 * 1024 * 1024);
        String cachePath = getHostContext().getCacheDir().getAbsolutePath();
        ws.setAppCachePath(cachePath);
        ws.setGeolocationDatabasePath(cachePath);
        // File access is enabled here, unlike in the shop WebView.
        ws.setAllowFileAccess(true);
        ws.setGeolocationEnabled(true);
        ws.setAppCacheEnabled(true);
        ws.setSupportMultipleWindows(true);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
    }

    @Override
    protected void onReload(View v) {
        loadPage();
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        mWalkWVweb.onResume();
    }

    @Override
    public void onFragmentPause() {
        // Pauses the WebView before the base-class pause, the reverse of the resume order.
        mWalkWVweb.onPause();
        super.onFragmentPause();
    }

    @Override
    protected void onFragmentDestroy() {
        super.onFragmentDestroy();
        if (mWalkWVweb != null) {
            mWalkWVweb.removeAllViews();
            mWalkWVweb.destroy();
        }
    }

    /**
     * Stores the address and loads it at once only when attached to an activity and visible;
     * otherwise onHiddenChanged loads it once the fragment is shown.
     */
    public void setUrl(String walkUrl) {
        url = walkUrl;
        if (getActivity() != null && !isHidden()) {
            loadPage();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads each time the fragment becomes visible while attached to an activity.
        if (!hidden && getActivity() != null) {
            loadPage();
        }
    }
}
