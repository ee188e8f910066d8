package com.jalnelio.friendsinsurance.utils.util;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Query strings and the signature of the insurer's order pages.
 */
public class VeryfyUtil {
    /** The key shared with the insurer; a placeholder, like the sourceKey the callers send. */
    private static final String INSURANCE_KEY = "YOUR_INSURANCE_KEY";

    /** Joins the entries as k=v with "&", keys in order, values as they are: a=1 and b=2 give "a=1&b=2". */
    public static String createLinkString(Map<String, String> params) {
        List<String> keys = new ArrayList<String>(params.keySet());
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(key).append('=').append(params.get(key));
        }
        return sb.toString();
    }

    /** The icz_key that signs icz_uid: the lower-case hex MD5 of the user id and the shared key. */
    public static String getInsuranceMd5(String userId) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest((userId + INSURANCE_KEY).getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
