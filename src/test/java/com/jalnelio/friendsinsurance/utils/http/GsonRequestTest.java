package com.jalnelio.friendsinsurance.utils.http;

import static org.junit.Assert.assertEquals;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GsonRequestTest {
    public static class Body {
        public String data;
    }

    private String parse(String contentType) throws Exception {
        Map<String, String> headers = new HashMap<>();
        if (contentType != null) {
            headers.put(GsonRequest.CONTENT_TYPE, contentType);
        }
        GsonRequest<Body> request = new GsonRequest<>(Request.Method.POST, "http://localhost/", Body.class, null, null);
        NetworkResponse response = new NetworkResponse("{\"data\":\"老友车险\"}".getBytes("UTF-8"), headers);
        return request.parseNetworkResponse(response).result.data;
    }

    @Test
    public void bodyWithoutUtf8CharsetIsReadAsUtf8() throws Exception {
        assertEquals("老友车险", parse(null));
        assertEquals("老友车险", parse("application/json"));
    }
}
