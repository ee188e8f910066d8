package com.jalnelio.friendsinsurance.utils.http;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.jalnelio.friendsinsurance.main.BaseApplication;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends the app's form posts through one request queue and hands the replies, read as UTF-8, to
 * the listeners on the main thread.
 */
public class VolleyRequest {
    private static final VolleyRequest INSTANCE = new VolleyRequest();
    private RequestQueue queue;
    private Context queueContext;

    public static VolleyRequest getInstance() {
        return INSTANCE;
    }

    /** The queue of the running application, made on first use. */
    private synchronized RequestQueue getQueue() {
        Context context = BaseApplication.getContext();
        if (queue == null || queueContext != context) {
            if (queue != null) {
                queue.stop();
            }
            queue = Volley.newRequestQueue(context);
            queueContext = context;
        }
        return queue;
    }

    /**
     * Queues a request with the params as its form. The params are copied now (callers pass the
     * shared base map, which their listeners change later); entries with a null value are left out.
     */
    public void newStringRequest(int method, String url, Response.Listener<String> listener,
                                 Response.ErrorListener errorListener, Map<String, String> params) {
        final Map<String, String> form = new HashMap<String, String>();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    form.put(entry.getKey(), entry.getValue());
                }
            }
        }
        StringRequest request = new StringRequest(method, url, listener, errorListener) {
            @Override
            protected Map<String, String> getParams() {
                return form;
            }

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                // The replies are UTF-8 whatever the charset header says (Volley's default is ISO-8859-1).
                return Response.success(new String(response.data, Charset.forName("UTF-8")),
                        HttpHeaderParser.parseCacheHeaders(response));
            }
        };
        // Like GsonRequest: five seconds and no retry, so a post is never sent twice.
        request.setRetryPolicy(new DefaultRetryPolicy(5 * 1000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        request.setShouldCache(false);
        getQueue().add(request);
    }
}
