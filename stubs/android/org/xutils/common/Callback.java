package org.xutils.common;

/**
 * Stand-in for xUtils3's Callback (names as the app calls them): c is the common request
 * callback, e a kind of it. The app calls none of their members.
 */
public interface Callback {

    interface c<T> {
    }

    interface e<T> extends c<T> {
    }
}
