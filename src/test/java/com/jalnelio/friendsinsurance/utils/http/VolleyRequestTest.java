package com.jalnelio.friendsinsurance.utils.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalnelio.friendsinsurance.R;
import com.jalnelio.friendsinsurance.main.BaseApplication;
import com.jalnelio.friendsinsurance.utils.util.ParamsManager;
import com.jalnelio.friendsinsurance.utils.util.SPUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class VolleyRequestTest {

    @Test
    public void sharedBaseParamsLoadFromSpAndErrorListenerDropsItsKeys() {
        Context context = BaseApplication.getContext();
        SPUtils.put(context, context.getString(R.string.userId), "1001");
        SPUtils.put(context, context.getString(R.string.token), "tk");
        SPUtils.put(context, context.getString(R.string.cid), "3");
        Map<String, String> params = ParamsManager.getSingleton(BaseApplication.getInstance()).getBaseParams();
        assertSame(params, ParamsManager.getSingleton(context).getBaseParams());
        assertEquals("{cId=3, token=tk, userId=1001}", new TreeMap<>(params).toString());

        params.put("groupId", "9");
        new VolleyErrorListener("url", "groupId").onErrorResponse(new VolleyError());
        assertEquals("{cId=3, token=tk, userId=1001}", new TreeMap<>(params).toString());
        assertEquals("请求失败，请稍后再试", ShadowToast.getTextOfLatestToast());

        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        new VolleyErrorListener("url").onErrorResponse(new VolleyError());
        assertEquals("网络未连接，请检查网络", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void postsTheParamsAsTheyWereWhenCalledAndReadsTheReplyAsUtf8() throws Exception {
        AtomicReference<String> form = new AtomicReference<>();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("www.app.example"), 0), 0);
        server.createContext("/", exchange -> {
            try (InputStream in = exchange.getRequestBody(); OutputStream out = exchange.getResponseBody()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                for (int b; (b = in.read()) >= 0; ) body.write(b);
                form.set(URLDecoder.decode(body.toString("UTF-8"), "UTF-8"));
                byte[] reply = "{\"data\":\"老友车险\"}".getBytes("UTF-8");
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(200, reply.length);
                out.write(reply);
            }
        });
        server.start();
        try {
            Map<String, String> params = ParamsManager.getSingleton(BaseApplication.getContext()).getBaseParams();
            params.put("groupId", "9");
            params.put("token", null);
            AtomicReference<String> reply = new AtomicReference<>();
            VolleyRequest.getInstance().newStringRequest(Request.Method.POST,
                    "http://www.app.example:" + server.getAddress().getPort() + "/fis-web/find/addGroupApply.do",
                    reply::set, error -> reply.set("error " + error), params);
            params.remove("groupId");
            for (int i = 0; i < 500 && reply.get() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertEquals("{\"data\":\"老友车险\"}", reply.get());
            String[] pairs = form.get().split("&");
            Arrays.sort(pairs);
            assertEquals("[cId=, groupId=9, userId=]", Arrays.toString(pairs));
        } finally {
            server.stop(0);
        }
    }
}
