package com.qihoo.appstore.crash;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers for the crash log.
 */
class FileUtils {

    /**
     * Returns the file's text, or null when it can't be read.
     */
    static String readString(File file) {
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            byte[] data = new byte[(int) file.length()];
            int n = 0;
            while (n < data.length) {
                int r = in.read(data, n, data.length - n);
                if (r < 0) {
                    break;
                }
                n += r;
            }
            return new String(data, 0, n);
        } catch (IOException e) {
            return null;
        } finally {
            close(in);
        }
    }

    static void deleteFile(String path) {
        new File(path).delete();
    }

    /**
     * Writes or appends the bytes, creating the parent folders first.
     */
    static void writeBytes(File file, byte[] data, boolean append) {
        OutputStream out = null;
        try {
            file.getParentFile().mkdirs();
            out = new FileOutputStream(file, append);
            out.write(data);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            close(out);
        }
    }

    private static void close(java.io.Closeable c) {
        try {
            if (c != null) {
                c.close();
            }
        } catch (IOException e) {
        }
    }
}
