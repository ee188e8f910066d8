package com.jalnelio.friendsinsurance.utils.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringUtilTest {

    @Test
    public void mobileIsElevenDigitsStartingWithOne() {
        assertTrue(StringUtil.isMobileNO("13812345678"));
        assertFalse(StringUtil.isMobileNO("12812345678"));
        assertFalse(StringUtil.isMobileNO("1381234567"));
        assertFalse(StringUtil.isMobileNO("138123456789"));
        assertFalse(StringUtil.isMobileNO("1381234567a"));
    }

    @Test
    public void idCardIsEmptyTextOnlyWhenValid() throws Exception {
        assertEquals("", StringUtil.IDCardValidate("11010519491231002X"));
        assertEquals("", StringUtil.IDCardValidate("11010519491231002x"));
        assertEquals("", StringUtil.IDCardValidate("440304199003073016"));
        assertEquals("", StringUtil.IDCardValidate("110105491231002"));
        assertNotEquals("", StringUtil.IDCardValidate("440304199003073017")); // check digit
        assertNotEquals("", StringUtil.IDCardValidate("440304199002303016")); // 30 February
        assertNotEquals("", StringUtil.IDCardValidate("990304199003073016")); // no such area
        assertNotEquals("", StringUtil.IDCardValidate("4403041990030730")); // length
        assertNotEquals("", StringUtil.IDCardValidate(""));
    }
}
