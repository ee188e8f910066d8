package com.jalnelio.friendsinsurance.utils.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

public class VeryfyUtilTest {

    @Test
    public void linkStringJoinsSortedPairs() {
        Map<String, String> params = new HashMap<String, String>();
        assertEquals("", VeryfyUtil.createLinkString(params));
        params.put("token", "t");
        params.put("cId", "3");
        params.put("userId", "1001");
        assertEquals("cId=3&token=t&userId=1001", VeryfyUtil.createLinkString(params));
    }

    @Test
    public void insuranceKeyIsHexMd5OfUserAndSharedKey() {
        assertEquals("66e817b703b4bf4b3529452699a57e32", VeryfyUtil.getInsuranceMd5("1001"));
    }
}
