package com.jalnelio.friendsinsurance.utils.util;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.UUID;

/**
 * Posts a file with text fields as a multipart/form-data form on a worker thread, and reports the
 * start, the bytes sent and the reply to its listener on the main thread.
 */
public class UploadImgUtil {
    private static final UploadImgUtil INSTANCE = new UploadImgUtil();
    private OnUploadProcessListener listener;

    public interface OnUploadProcessListener {
        /** The reply body when the server answers 200; otherwise an error text. */
        void onUploadDone(int responseCode, String message);

        void onUploadProcess(int uploadSize);

        void initUpload(int fileSize);
    }

    public static UploadImgUtil getInstance() {
        return INSTANCE;
    }

    public void setOnUploadProcessListener(OnUploadProcessListener listener) {
        this.listener = listener;
    }

    public void uploadFile(final String filePath, final String fileKey, final String requestURL,
                           final Map<String, String> params) {
        final OnUploadProcessListener l = listener;
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = new File(filePath);
                int code = -1;
                String message;
                try {
                    String boundary = UUID.randomUUID().toString();
                    HttpURLConnection conn = (HttpURLConnection) new URL(requestURL).openConnection();
                    conn.setConnectTimeout(10000);
                    conn.setReadTimeout(10000);
                    conn.setDoOutput(true);
                    conn.setRequestMethod("POST");
                    conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
                    report(main, l, 0, (int) file.length(), null);
                    try (OutputStream out = conn.getOutputStream(); InputStream in = new FileInputStream(file)) {
                        StringBuilder head = new StringBuilder();
                        for (Map.Entry<String, String> param : params.entrySet()) {
                            head.append("--").append(boundary).append("\r\nContent-Disposition: form-data; name=\"")
                                    .append(param.getKey()).append("\"\r\n\r\n").append(param.getValue()).append("\r\n");
                        }
                        head.append("--").append(boundary).append("\r\nContent-Disposition: form-data; name=\"")
                                .append(fileKey).append("\"; filename=\"").append(file.getName())
                                .append("\"\r\nContent-Type: application/octet-stream\r\n\r\n");
                        out.write(head.toString().getBytes("UTF-8"));
                        int sent = 0;
                        byte[] buffer = new byte[32 * 1024];
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                            report(main, l, 1, sent += n, null);
                        }
                        out.write(("\r\n--" + boundary + "--\r\n").getBytes("UTF-8"));
                    }
                    code = conn.getResponseCode();
                    message = code == 200 ? read(conn.getInputStream()) : "上传失败：" + code;
                    conn.disconnect();
                } catch (IOException e) {
                    message = "上传失败：" + e.getMessage();
                }
                report(main, l, 2, code, message);
            }
        }).start();
    }

    /** Calls initUpload (what 0), onUploadProcess (1) or onUploadDone (2) on the main thread. */
    private static void report(Handler main, final OnUploadProcessListener l, final int what, final int value,
                               final String message) {
        if (l == null) {
            return;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                if (what == 0) {
                    l.initUpload(value);
                } else if (what == 1) {
                    l.onUploadProcess(value);
                } else {
                    l.onUploadDone(value, message);
                }
            }
        });
    }

    private static String read(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            return body.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
