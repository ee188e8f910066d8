package com.jalnelio.friendsinsurance.utils.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xutils.common.Callback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class XutilsRequestTest {

    @Test
    @SuppressWarnings("unchecked")
    public void postAndUploadReachTheServerWithTheirParamsAndFile() throws Exception {
        BlockingQueue<String> received = new LinkedBlockingQueue<>();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("www.app.example"), 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                for (int b; (b = in.read()) >= 0; ) body.write(b);
            }
            received.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " "
                    + exchange.getRequestHeaders().getFirst("Content-Type") + "\n" + body.toString("UTF-8"));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            String base = "http://www.app.example:" + server.getAddress().getPort() + "/fis-web/";
            Map<String, String> params = new LinkedHashMap<>();
            params.put("userId", "1001");
            params.put("name", "老友");
            Callback.CommonCallback<String> callback = new Callback.CommonCallback<String>() {
                public void onSuccess(String result) { }
                public void onError(Throwable ex, boolean isOnCallback) { }
                public void onCancelled(Callback.CancelledException cex) { }
                public void onFinished() { }
            };

            XutilsRequest.getInstance().post(new MapParams(base + "member/edit.do", params), callback);
            String post = received.poll(10, TimeUnit.SECONDS);
            assertEquals("POST /fis-web/member/edit.do application/x-www-form-urlencoded;charset=UTF-8\nuserId=1001&name=老友",
                    URLDecoder.decode(post, "UTF-8"));

            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "licence.jpg");
            Files.write(file.toPath(), "JPEG".getBytes("UTF-8"));
            XutilsRequest.getInstance().upLoadByPost(new MapParams(base + "member/upload.do", params), file, callback);
            String upload = received.poll(10, TimeUnit.SECONDS);
            assertTrue(upload, upload.startsWith("POST /fis-web/member/upload.do multipart/form-data; boundary="));
            String text = "\r\nContent-Type: text/plain; charset=UTF-8\r\n\r\n";
            assertTrue(upload, upload.contains("name=\"userId\"" + text + "1001\r\n")
                    && upload.contains("name=\"name\"" + text + "老友\r\n")
                    && upload.contains("name=\"uploadFile\"; filename=\"licence.jpg\"\r\nContent-Type: image/jpeg\r\n\r\nJPEG\r\n"));
        } finally {
            server.stop(0);
        }
    }
}
