/*
 * Declares ApiService, an empty interface with no methods or constants.
 */
package com.jalnelio.friendsinsurance.utils.http;

public interface ApiService {
}
