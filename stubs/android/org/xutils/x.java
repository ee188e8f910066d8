package org.xutils;

import org.xutils.http.HttpManager;

/**
 * Stand-in for xUtils3's entry point org.xutils.x (names as the app calls them): http() gives the
 * request manager.
 */
public class x {
    private static final HttpManager http = new HttpManager();

    public static HttpManager http() {
        return http;
    }
}
