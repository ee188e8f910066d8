/*
 * Routes WebView file-chooser requests to a FileChooserCallback supplied at construction. Every
 * overload narrows down to the two-argument form, which hands the upload callback and accept type
 * on.
 */
package com.jalnelio.friendsinsurance.main.view;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

public class FileChooserChromeClient extends WebChromeClient {

    private FileChooserCallback chooserCallback;

    public FileChooserChromeClient(FileChooserCallback fcc) {
        this.chooserCallback = fcc;
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg) {

        // The one-argument form passes an empty accept type.
        openFileChooser(uploadMsg, "");
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
        chooserCallback.openChooser(uploadMsg, acceptType);
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        // The capture hint is dropped, and only the accept type reaches the callback.
        openFileChooser(uploadMsg, acceptType);
    }

    public interface FileChooserCallback {

        void openChooser(ValueCallback<Uri> uploadMsg, String acceptType);
    }
}
