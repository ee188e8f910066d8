package com.jalnelio.friendsinsurance.utils.http;

import org.xutils.http.RequestParams;

import java.util.Map;

/**
 * The request params of a url with a map of params, each sent as a body param.
 */
public class MapParams extends RequestParams {

    public MapParams(String url, Map<String, String> params) {
        super(url);
        for (Map.Entry<String, String> e : params.entrySet()) {
            addBodyParameter(e.getKey(), e.getValue());
        }
    }
}
