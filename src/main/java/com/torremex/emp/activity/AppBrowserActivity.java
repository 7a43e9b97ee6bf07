/*
 * Opens a given URL in an in-app WebView with JavaScript and DOM storage on. The title comes from
 * the caller or, when the caller gives none, from the page itself. Links followed inside the page
 * stay in the same WebView because both shouldOverrideUrlLoading variants load the URL themselves
 * and return true. Progress callbacks switch the loading layout, and the back key walks the
 * WebView history before closing the activity.
 */
package com.torremex.emp.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.emp.R;
import com.torremex.emp.loadinglayout.LoadingLayout;
import com.torremex.emp.utils.LogUtil;

/**
 * @Description: APP专属浏览器
 */
public class AppBrowserActivity extends BaseActivity {


    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;

    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    @BindView(R.id.webView)
    WebView webView;


    /**
     * Both defaults are replaced by getStringExtra in onCreate, so they become null when the
     * caller omits the extras.
     */
    private String w_url = "";//H5网页加载地址
    private String title_str = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_browser);
        ButterKnife.bind(this);
        w_url = getIntent().getStringExtra("w_url");
        title_str = getIntent().getStringExtra("title_str");
        LogUtil.e(w_url);
        LogUtil.e(title_str);
        initView();
        // Loading is shown right after loadUrl; onProgressChanged switches to content once
        // progress reaches 100.
        loadingLayout.showLoading();
    }

    @SuppressLint("NewApi")
    private void initView() {
        if (!TextUtils.isEmpty(title_str)) {
            titleTv.setText(title_str);
        }
        webView = (WebView) findViewById(R.id.webView);
        initWebView();
        webView.setWebViewClient(new MyWebViewClient());
        webView.setWebChromeClient(new MyWebChromeClient());
        webView.loadUrl(w_url);
    }

    //初始化WebView
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings setting = webView.getSettings();
        setting.setDomStorageEnabled(true);//支持javascript Dom操作
        setting.setJavaScriptEnabled(true);//支持javascript
        setting.setAppCacheEnabled(true);//开启应用程序缓存。默认为false
        setting.setCacheMode(WebSettings.LOAD_DEFAULT);  //默认缓存模式
    }

    /**
     * layout_right is bound to this handler but has no case, so clicking it does nothing.
     */
    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        LogUtil.e("call onDestroy() methed");
        super.onDestroy();
    }

    //创建WebViewClient
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtil.e(url);
            // Loading the URL here and returning true keeps navigation inside this WebView instead
            // of handing it to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        @TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            view.loadUrl(request.getUrl().toString());
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }

    //创建WebChromeClient
    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Every update sets the loading view, so the content view appears only when an update
            // reports 100.
            loadingLayout.showLoading();
            if (newProgress == 100) {
                loadingLayout.showContent();
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // A title given by the caller always wins over the one the page reports.
            if (!TextUtils.isEmpty(title_str)) {
                titleTv.setText(title_str);
            } else {
                titleTv.setText(title);
            }
        }
    }

    //处理webview中的回退
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the WebView has history, back steps one page back; only with no history left does
        // the activity handle the key.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * url is loaded as given; title may be empty, in which case the page's own title is used.
     */
    public static void startActivity(Context context, String url, String title) {
        Intent intent = new Intent(context, AppBrowserActivity.class);
        intent.putExtra("w_url", url);
        intent.putExtra("title_str", title);
        context.startActivity(intent);
    }

}
