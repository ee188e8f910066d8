// Stand-in for the Umeng social SDK's shared image; the stand-in ShareAction sends nothing, so it keeps nothing.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    public UMImage(Context context, Bitmap bitmap) {
    }
}
