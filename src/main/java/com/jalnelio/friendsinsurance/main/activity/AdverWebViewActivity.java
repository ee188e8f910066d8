package com.jalnelio.friendsinsurance.main.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.view.FileChooserChromeClient;
import com.jalnelio.friendsinsurance.main.view.TopBarLayout;
import com.umeng.analytics.MobclickAgent;

/**
 * Shows the web page named by the "url" extra (quote form, order list) under a title bar.
 */
public class AdverWebViewActivity extends BaseActivity implements FileChooserChromeClient.FileChooserCallback, View.OnClickListener {
    private static final int CHOOSE_FILE = 1;

    TextView titleView;
    WebView webView;
    /** The page's pending file-chooser callback, answered in onActivityResult. */
    ValueCallback<Uri> uploadMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adver_webview_layout);
        TopBarLayout topBar = (TopBarLayout) findViewById(R.id.top_bar);
        topBar.setTopBarStatus(View.VISIBLE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
        titleView = (TextView) findViewById(R.id.title_tv);
        findViewById(R.id.title_image_left).setOnClickListener(this);
        webView = (WebView) findViewById(R.id.webView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        webView.setWebViewClient(new AdverWebViewClient(this));
        webView.setWebChromeClient(new AdverWebChromeClient(this, this));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void openChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
        uploadMessage = uploadMsg;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(acceptType == null || acceptType.isEmpty() ? "image/*" : acceptType);
        startActivityForResult(Intent.createChooser(intent, null), CHOOSE_FILE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CHOOSE_FILE && uploadMessage != null) {
            uploadMessage.onReceiveValue(resultCode == RESULT_OK && data != null ? data.getData() : null);
            uploadMessage = null;
        }
    }

    @Override
    public void onClick(View v) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
