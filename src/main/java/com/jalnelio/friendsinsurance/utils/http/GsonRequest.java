/*
 * Volley request that turns a response body into an instance of the given class with fastjson's
 * JSON.parseObject, then hands that object to the success listener on delivery. Before decoding,
 * it forces the charset to UTF-8 when the Content-Type header lacks UTF-8. It also fixes a short
 * timeout with no retries.
 */
package com.jalnelio.friendsinsurance.utils.http;

import com.alibaba.fastjson.JSON;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;

public class GsonRequest<T> extends Request<T>{
    protected final String TYPE_UTF8_CHARSET = "charset=UTF-8";
    public static final String CONTENT_TYPE = "Content-Type";
    private Response.Listener<T> mListener;
    private Class<T> mClass;

    /**
     * Shorthand for a GET request.
     */
    public GsonRequest(String url, Class<T> clazz,  Response.Listener<T> listener,Response.ErrorListener errorListener) {
        this(Request.Method.GET, url, clazz, listener, errorListener);
    }

    public GsonRequest(int method, String url, Class<T> clazz, Response.Listener<T> listener,
                       Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        mClass = clazz;
        mListener = listener;
    }


    @Override
    protected void deliverResponse(T response) {
        mListener.onResponse(response);
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            String contentType = response.headers.get(CONTENT_TYPE);
            // HttpHeaderParser.parseCharset reads the charset parameter of Content-Type and
            // otherwise falls back to ISO-8859-1. Appending the charset here makes the body decode
            // as UTF-8: "application/json" becomes "application/json;charset=UTF-8", and a missing
            // header becomes ";charset=UTF-8".
            if(contentType == null)
                response.headers.put(CONTENT_TYPE, ";" + TYPE_UTF8_CHARSET);
            else if (!contentType.contains("UTF-8")){
                contentType += ";" + TYPE_UTF8_CHARSET;
                response.headers.put(CONTENT_TYPE, contentType);
            }
            // Decodes the bytes with the charset chosen above, maps the JSON onto mClass, and
            // attaches cache metadata derived from the response headers.
            return Response.success(JSON.parseObject(new String(response.data,HttpHeaderParser.parseCharset(response.headers)), mClass),HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        }
    }
    @Override
    public RetryPolicy getRetryPolicy() {
        // 5000 ms timeout and zero retries. A new policy is built on every call, so any policy set
        // through setRetryPolicy on this request has no effect.
        return new DefaultRetryPolicy(5 * 1000, 0,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
    }
}
