package com.jalnelio.friendsinsurance.main.activity;

import android.content.Intent;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalnelio.friendsinsurance.person.activity.ModifyDriverLicenseActivity;
import com.jalnelio.friendsinsurance.utils.util.StringUtil;

import java.util.Map;

/**
 * Handles links inside the ad web view: upload-image links open the driver-license screen, share
 * links are ignored, and everything else loads in the same view.
 */
class AdverWebViewClient extends WebViewClient {
    AdverWebViewClient(AdverWebViewActivity activity) {
        this.activity = activity;
    }

    private final AdverWebViewActivity activity;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Log.d("Bonus", "shouldOverrideUrlLoading url ==== " + url);
        try {
            // Both checks are needed: the link must begin with the custom prefix and name the
            // action.
            if (url.startsWith("icz") && url.contains("app_upload_img")) {
                Map<String, String> params = StringUtil.URLRequest(url);
                // If the query cannot be parsed the link is loaded as a normal URL instead of
                // opening the native screen.
                if (params == null) {
                    view.loadUrl(url);
                    return true;
                }

                Log.d("Bonus", "-----" + params.toString() + "==== " + url);
                Intent intent = new Intent(activity, ModifyDriverLicenseActivity.class);
                intent.putExtra("icz", "icz");
                // Prefixing with an empty string turns a missing jump_url into the text "null"
                // instead of a null extra.
                intent.putExtra("jump_url", "" + params.get("jump_url"));
                activity.startActivity(intent);
                // 返回true表示重定向不进行跳转，返回false表示重定向进行跳转
                return true;
            } else if (url.startsWith("icz") && url.contains("app_share")) {
                // share links are not loaded in the web view
            } else {
                view.loadUrl(url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Always returns true, so the WebView never loads a link on its own; every load goes
        // through loadUrl above.
        return true;
    }
}
