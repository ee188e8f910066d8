package org.xutils.http;

import org.xutils.common.Callback;

import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.Map;

/**
 * Stand-in for xUtils3's HttpManager (names as the app calls them): a sends a GET with the string
 * params in the query (files can't go in a GET), b a POST as a form, or as multipart/form-data with
 * the files when the params are multipart. Each request runs on its own thread, over
 * HttpURLConnection; the reply is read and dropped, since the app calls no member of its callbacks.
 */
public class HttpManager {
    private static final String BOUNDARY = "----xutilsboundary";

    public <T> void a(RequestParams params, Callback.c<T> callback) {
        String query = form(params);
        send(params.uri + (query.isEmpty() ? "" : (params.uri.contains("?") ? "&" : "?") + query), null);
    }

    public <T> void b(RequestParams params, Callback.c<T> callback) {
        send(params.uri, params);
    }

    private static String form(RequestParams params) {
        StringBuilder s = new StringBuilder();
        try {
            for (Map.Entry<String, Object> e : params.bodyParams.entrySet()) {
                if (e.getValue() instanceof File) {
                    continue;
                }
                s.append(s.length() == 0 ? "" : "&").append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return s.toString();
    }

    private static void send(final String url, final RequestParams post) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    if (post != null) {
                        conn.setDoOutput(true);
                        conn.setRequestProperty("Content-Type", post.multipart
                                ? "multipart/form-data; boundary=" + BOUNDARY
                                : "application/x-www-form-urlencoded; charset=UTF-8");
                        DataOutputStream out = new DataOutputStream(conn.getOutputStream());
                        if (post.multipart) {
                            writeMultipart(out, post);
                        } else {
                            out.write(form(post).getBytes("UTF-8"));
                        }
                        out.close();
                    }
                    InputStream in = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream();
                    if (in != null) {
                        while (in.read() >= 0) {
                        }
                        in.close();
                    }
                    conn.disconnect();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private static void writeMultipart(DataOutputStream out, RequestParams params) throws IOException {
        for (Map.Entry<String, Object> e : params.bodyParams.entrySet()) {
            out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + e.getKey() + "\"").getBytes("UTF-8"));
            if (e.getValue() instanceof File) {
                File file = (File) e.getValue();
                out.write(("; filename=\"" + file.getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
                out.write(Files.readAllBytes(file.toPath()));
            } else {
                out.write(("\r\n\r\n" + e.getValue()).getBytes("UTF-8"));
            }
            out.write("\r\n".getBytes("UTF-8"));
        }
        out.write(("--" + BOUNDARY + "--\r\n").getBytes("UTF-8"));
    }
}
