/*
 * Declares ApiManager, an empty class with no fields, methods or constructors.
 */
package com.jalnelio.friendsinsurance.utils.http;

public class ApiManager {
}
