package com.jalnelio.friendsinsurance.utils.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.jalnelio.friendsinsurance.main.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Decoding, scaling and saving of photos.
 */
public class ImageUtils {
    private static final int MAX_WIDTH = 480;
    private static final int MAX_HEIGHT = 800;

    /** The image decoded at a reduced size (about 480x800 at most), or null when it cannot be read. */
    public static Bitmap getSmallBitmap(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= MAX_WIDTH || options.outHeight / (sample * 2) >= MAX_HEIGHT) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    /** Saves a compressed copy ("small_" + name, same folder) and returns its path; the source path if it cannot. */
    public static String getSmallBitmapPath(String filePath) {
        Bitmap bitmap = getSmallBitmap(filePath);
        if (bitmap == null) {
            return filePath;
        }
        File file = new File(filePath);
        String smallPath = new File(file.getParentFile(), "small_" + file.getName()).getPath();
        saveBitmapFile(bitmap, smallPath);
        return new File(smallPath).exists() ? smallPath : filePath;
    }

    /** Writes the bitmap as a JPEG, making the folder if needed. */
    public static void saveBitmapFile(Bitmap bitmap, String filePath) {
        File file = new File(filePath);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static Drawable bitmapToDrawable(Bitmap bitmap) {
        return new BitmapDrawable(BaseApplication.getContext().getResources(), bitmap);
    }
}
