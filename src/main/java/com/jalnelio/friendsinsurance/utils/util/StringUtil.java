package com.jalnelio.friendsinsurance.utils.util;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Checks and conversions of user input and server text.
 */
public class StringUtil {
    /** Two-digit province codes that open a resident ID number. */
    private static final String AREAS = " 11 12 13 14 15 21 22 23 31 32 33 34 35 36 37 41 42 43 44 45 46 50 51 52 53 54 61 62 63 64 65 71 81 82 91 ";
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    /**
     * Checks a resident ID number (15 digits, or 17 digits and a check digit or X). Returns "" when
     * it is valid, otherwise the reason.
     */
    public static String IDCardValidate(String idCard) throws ParseException {
        String id = idCard == null ? "" : idCard.trim().toUpperCase(Locale.US);
        if (!id.matches("\\d{15}|\\d{17}[\\dX]")) {
            return "身份证号码应为15位或18位";
        }
        String birth = id.length() == 18 ? id.substring(6, 14) : "19" + id.substring(6, 12);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        Date date = format.parse(birth);
        // A day that does not exist (0230) rolls over and no longer formats back the same.
        if (!format.format(date).equals(birth) || date.after(new Date()) || birth.compareTo("1900") < 0) {
            return "身份证生日无效";
        }
        if (!AREAS.contains(" " + id.substring(0, 2) + " ")) {
            return "身份证地区编码错误";
        }
        if (id.length() == 18) {
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (id.charAt(i) - '0') * WEIGHTS[i];
            }
            if (CHECK_CODES.charAt(sum % 11) != id.charAt(17)) {
                return "身份证校验码错误";
            }
        }
        return "";
    }

    /** An 11-digit mainland mobile number. */
    public static boolean isMobileNO(String mobiles) {
        return mobiles != null && mobiles.matches("1[3-9]\\d{9}");
    }

    public static boolean checkEmail(String email) {
        return email != null && email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    }

    /** True when every character is a Chinese character. */
    public static boolean isChineseCharacter(String str) {
        return str != null && str.matches("[\\u4e00-\\u9fa5]+");
    }

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /** A plate number without its province character: a letter, then five letters or digits, in either case. */
    public static boolean isNumberPlate(String plate) {
        return plate != null && plate.matches("[A-Za-z][A-Za-z0-9]{5}");
    }

    /** True when the text holds an emoji or any other character outside the basic plane. */
    public static boolean containsEmoji(String source) {
        if (source == null) {
            return false;
        }
        for (int i = 0; i < source.length(); i++) {
            char c = source.charAt(i);
            if (Character.isSurrogate(c) || (c >= 0x2600 && c <= 0x27BF)) {
                return true;
            }
        }
        return false;
    }

    /** "45%" gives 45.0. */
    public static double StringPercentToDouble(String percent) {
        return Double.parseDouble(percent.replace("%", "").trim());
    }

    /** Rounds half up to the given number of decimals: rounding(12.6, 0) gives "13". */
    public static String rounding(double value, int scale) {
        return new BigDecimal(Double.toString(value)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /** The query parameters of a url, or null when it has none. */
    public static Map<String, String> URLRequest(String url) {
        int start = url == null ? -1 : url.indexOf('?');
        if (start < 0 || start == url.length() - 1) {
            return null;
        }
        Map<String, String> map = new HashMap<String, String>();
        for (String pair : url.substring(start + 1).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return map;
    }
}
