/*
 * Shows a web page inside the app under the default title bar, with JavaScript and DOM storage
 * turned on. The title view is filled first from the extra, and the chrome client later puts in
 * the page's own title only when that extra was empty or missing. The title bar's back view is
 * rebound to onBackPressed, so it steps back through page history the same way the back key does.
 */
package com.jalvinor.software.car.UI.web;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalvinor.software.car.R;
import com.jalvinor.software.car.base.BaseActivity;

/**
 * 网页界面：加载 extra "url"，标题取 extra "title"，没有时用网页自己的标题。
 * Back goes back in the page history before it closes the screen.
 */
public class EcWebActivity extends BaseActivity {
    private WebView webView;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_web;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        // Returning true makes BaseActivity wrap the layout with the title bar, which supplies
        // tvTitle and the quick_title_back view used below.
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        final String title = getIntent().getStringExtra("title");
        tvTitle.setText(title);
        webView = findViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                if (TextUtils.isEmpty(title)) {
                    tvTitle.setText(pageTitle);
                }
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
        // This replaces the finish() listener that BaseActivity put on the same view.
        findViewById(R.id.quick_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy, so its resources are released while the
        // activity still exists.
        webView.destroy();
        super.onDestroy();
    }
}
