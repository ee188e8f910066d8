package org.xutils.http;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for xUtils3's RequestParams: a url with body params (strings or files), sent as a form,
 * or as multipart/form-data when set multipart.
 */
public class RequestParams {
    String uri;
    boolean multipart;
    final Map<String, Object> bodyParams = new LinkedHashMap<>();

    public RequestParams() {
    }

    public RequestParams(String uri) {
        this.uri = uri;
    }

    public void setMultipart(boolean multipart) {
        this.multipart = multipart;
    }

    /** The value is a String or a java.io.File. */
    public void addBodyParameter(String name, Object value) {
        bodyParams.put(name, value);
    }
}
