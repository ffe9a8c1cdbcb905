package com.alrozo.devgearslitecoin.service;

/**
 * Holds the byte-array constants for the server address and its endpoints, plus two static lookups
 * that pass the chosen arrays through Security.ap3ply34It and return String results. The class has
 * no instance state, so callers use it only through the static methods and public fields. Every
 * field is a byte[] in the same style, and each is read only through Security.ap3ply34It in the
 * shown code.
 */
public class URLManager {
    /**
     * Builds the base address by concatenating three decoded pieces. It does not include any
     * endpoint; getEndPoint supplies that part separately.
     */
    public static String getMainData() {
        // The order protocol, then domain, then prefix is fixed by the string concatenation, so
        // swapping the arguments changes the result. Each call runs Security.ap3ply34It three
        // times again; nothing here caches the decoded text.
        return Security.ap3ply34It(URL_PROTOCOL) + Security.ap3ply34It(URL_DOMAIN) + Security.ap3ply34It(URL_PREFIX);
    }

    /**
     * Maps a numeric endpoint code to the decoded text of one byte array. Valid codes run from
     * 1000 to 1041 with 1014 absent, so 41 codes are handled. Any other code, including 1014, 0,
     * negatives and anything above 1041, returns the empty string rather than throwing. Callers
     * should therefore check for an empty result before building a request with it.
     */
    public static String getEndPoint(int endPointCode) {
        // The nested conditional is tested top to bottom and the first equal code wins; since no
        // code appears twice the order does not change results. For example, 1003 fails the 1000,
        // 1001 and 1002 tests and returns the decoded URL_BALANCE, while 1014 fails every test and
        // reaches the final empty string. Two pairs of codes share an array: 1016 and 1026 both
        // use URL_ACTIVE_ACCOUNT, and 1015 and 1027 both use URL_ACTIVATION_TASK. Only the matched
        // branch calls Security.ap3ply34It, so exactly one decode happens per call. To add an
        // endpoint, declare a new array and insert a branch with an unused code before the
        // empty-string fallback.
        return endPointCode == 1000 ? Security.ap3ply34It(URL_LOGIN) :
                endPointCode == 1001 ? Security.ap3ply34It(URL_COMPLETE_PROFILE) :
                        endPointCode == 1002 ? Security.ap3ply34It(URL_SETTING) :
                                endPointCode == 1003 ? Security.ap3ply34It(URL_BALANCE) :
                                        endPointCode == 1004 ? Security.ap3ply34It(URL_APP_OFFER) :
                                                endPointCode == 1005 ? Security.ap3ply34It(URL_ADD_COIN) :
                                                        endPointCode == 1006 ? Security.ap3ply34It(URL_TRANSACTION) :
                                                                endPointCode == 1007 ? Security.ap3ply34It(URL_REDEEM_HISTORY) :
                                                                        endPointCode == 1008 ? Security.ap3ply34It(URL_MAKE_REQ) :
                                                                                endPointCode == 1009 ? Security.ap3ply34It(URL_NOTIFICATION) :
                                                                                        endPointCode == 1010 ? Security.ap3ply34It(URL_REDEEM_OPTIONS) :
                                                                                                endPointCode == 1011 ? Security.ap3ply34It(URL_REDEEM_AMOUNT) :
                                                                                                        endPointCode == 1012 ? Security.ap3ply34It(URL_NEWS) :
                                                                                                                endPointCode == 1013 ? Security.ap3ply34It(URL_TEAM_BY_LEVEL) :
                                                                                                                        endPointCode == 1015 ? Security.ap3ply34It(URL_ACTIVATION_TASK) :
                                                                                                                                endPointCode == 1016 ? Security.ap3ply34It(URL_ACTIVE_ACCOUNT) :
                                                                                                                                        endPointCode == 1017 ? Security.ap3ply34It(URL_MY_NETWORK) :
                                                                                                                                                endPointCode == 1018 ? Security.ap3ply34It(URL_TEAM_INCOME_TASK) :
                                                                                                                                                        endPointCode == 1019 ? Security.ap3ply34It(URL_GET_GIFT_BOX) :
                                                                                                                                                                endPointCode == 1020 ? Security.ap3ply34It(URL_GET_COMMENTS) :
                                                                                                                                                                        endPointCode == 1021 ? Security.ap3ply34It(URL_POST_COMMENTS) :
                                                                                                                                                                                endPointCode == 1022 ? Security.ap3ply34It(URL_GET_NEWS_BY_LANGUAGE) :
                                                                                                                                                                                        endPointCode == 1023 ? Security.ap3ply34It(URL_GET_LANGUAGE) :
                                                                                                                                                                                                endPointCode == 1024 ? Security.ap3ply34It(URL_REPORT_NEWS) :
                                                                                                                                                                                                        endPointCode == 1025 ? Security.ap3ply34It(URL_SETTING_2) :
                                                                                                                                                                                                                endPointCode == 1026 ? Security.ap3ply34It(URL_ACTIVE_ACCOUNT) :
                                                                                                                                                                                                                        endPointCode == 1027 ? Security.ap3ply34It(URL_ACTIVATION_TASK) :
                                                                                                                                                                                                                                endPointCode == 1028 ? Security.ap3ply34It(URL_HOME_BANNER) :
                                                                                                                                                                                                                                        endPointCode == 1029 ? Security.ap3ply34It(URL_SUBSCRIBE_OFFER) :
                                                                                                                                                                                                                                                endPointCode == 1030 ? Security.ap3ply34It(URL_HOME_APPS_LIST) :
                                                                                                                                                                                                                                                        endPointCode == 1031 ? Security.ap3ply34It(URL_ADS_CLICK_COUNT) :
                                                                                                                                                                                                                                                                endPointCode == 1032 ? Security.ap3ply34It(URL_ADD_USER_SPIN_VALUE) :
                                                                                                                                                                                                                                                                        endPointCode == 1033 ? Security.ap3ply34It(URL_GET_USER_SPIN_VALUE) :
                                                                                                                                                                                                                                                                                endPointCode == 1034 ? Security.ap3ply34It(URL_REMOVE_USER_SPIN_VALUE) :
                                                                                                                                                                                                                                                                                        endPointCode == 1035 ? Security.ap3ply34It(URL_VERIFY_EMAIL_OTP) :
                                                                                                                                                                                                                                                                                                endPointCode == 1036 ? Security.ap3ply34It(URL_GET_REFERAL_HISTORY) :
                                                                                                                                                                                                                                                                                                        endPointCode == 1037 ? Security.ap3ply34It(URL_GET_HOURLY_SPIN_BONUS_VALUE) :
                                                                                                                                                                                                                                                                                                                endPointCode == 1038 ? Security.ap3ply34It(URL_GET_DAILY_SPIN_BONUS_VALUE) :
                                                                                                                                                                                                                                                                                                                        endPointCode == 1039 ? Security.ap3ply34It(URL_REGISTER) :
                                                                                                                                                                                                                                                                                                                                endPointCode == 1040 ? Security.ap3ply34It(URL_FORGOT_PASSWORD) :
                                                                                                                                                                                                                                                                                                                                        endPointCode == 1041 ? Security.ap3ply34It(URL_CHANGE_PASSWORD) :
                                                                                                                                                                                                                                                                                                                                                "";
    }

    // Encoded URL parts, decoded at runtime by Security.ap3ply34It
    public static final byte[] URL_PROTOCOL = new byte[]{101, 43, 73, 105, 107, 52, 111, 106, 79, 76, 81, 107, 66, 105, 89, 51, 51, 73, 47, 83, 80, 65, 61, 61, 10};
    /**
     * Second piece of getMainData, placed between the protocol and the prefix.
     */
    public static final byte[] URL_DOMAIN = new byte[]{67, 49, 67, 72, 107, 78, 73, 69, 100, 101, 87, 69, 74, 106, 90, 78, 99, 121, 113, 55, 108, 111, 105, 73, 78, 108, 116, 121, 115, 65, 105, 116, 10};
    /**
     * Third and last piece of getMainData, appended after the domain.
     */
    public static final byte[] URL_PREFIX = new byte[]{48, 52, 114, 76, 88, 85, 112, 110, 65, 47, 73, 47, 48, 87, 106, 89, 50, 115, 97, 98, 121, 51, 112, 105, 74, 117, 90, 50, 89, 84, 110, 116, 68, 70, 72, 72, 51, 119, 116, 86, 67, 80, 115, 61, 10};
    /**
     * Chosen by code 1025 in getEndPoint; it is a separate array from URL_SETTING, which code 1002
     * selects.
     */
    public static final byte[] URL_SETTING_2 = new byte[]{114, 88, 89, 108, 113, 83, 70, 117, 53, 73, 84, 78, 119, 90, 88, 107, 112, 66, 81, 68, 53, 119, 61, 61, 10};
    /**
     * Chosen by code 1000, the lowest code getEndPoint accepts.
     */
    public static final byte[] URL_LOGIN = new byte[]{74, 79, 78, 55, 121, 86, 109, 108, 100, 77, 56, 57, 111, 115, 51, 113, 103, 77, 79, 75, 90, 81, 61, 61, 10};
    /**
     * Chosen by code 1002; not to be confused with URL_SETTING_2 above.
     */
    public static final byte[] URL_SETTING = new byte[]{76, 89, 53, 89, 89, 68, 115, 121, 119, 51, 79, 80, 101, 70, 97, 54, 55, 66, 49, 70, 114, 100, 105, 81, 100, 107, 48, 90, 51, 86, 72, 111, 10};
    /**
     * Chosen by code 1001.
     */
    public static final byte[] URL_COMPLETE_PROFILE = new byte[]{76, 103, 106, 72, 65, 56, 109, 80, 54, 82, 43, 83, 47, 76, 110, 98, 83, 72, 79, 53, 53, 99, 86, 50, 70, 100, 81, 106, 119, 90, 83, 98, 10};
    /**
     * Chosen by code 1003.
     */
    public static final byte[] URL_BALANCE = new byte[]{70, 110, 82, 110, 81, 116, 82, 84, 78, 88, 116, 66, 82, 118, 70, 88, 98, 115, 115, 114, 89, 119, 61, 61, 10};
    /**
     * Chosen by code 1004.
     */
    public static final byte[] URL_APP_OFFER = new byte[]{105, 68, 106, 84, 103, 116, 121, 77, 97, 89, 79, 119, 84, 97, 105, 100, 112, 117, 88, 86, 112, 68, 50, 105, 122, 101, 113, 65, 119, 52, 112, 108, 10};
    /**
     * Chosen by code 1005.
     */
    public static final byte[] URL_ADD_COIN = new byte[]{101, 84, 88, 113, 97, 85, 90, 85, 49, 72, 68, 70, 100, 104, 88, 85, 73, 56, 71, 85, 109, 119, 61, 61, 10};
    /**
     * Chosen by code 1006.
     */
    public static final byte[] URL_TRANSACTION = new byte[]{107, 50, 49, 71, 71, 54, 98, 56, 120, 49, 109, 90, 47, 78, 72, 77, 88, 107, 108, 113, 70, 56, 86, 50, 70, 100, 81, 106, 119, 90, 83, 98, 10};
    /**
     * Chosen by code 1007.
     */
    public static final byte[] URL_REDEEM_HISTORY = new byte[]{113, 101, 99, 105, 105, 66, 54, 55, 48, 48, 81, 106, 53, 105, 111, 115, 68, 110, 70, 115, 52, 53, 51, 121, 54, 75, 102, 116, 68, 102, 87, 76, 10};
    /**
     * Chosen by code 1008.
     */
    public static final byte[] URL_MAKE_REQ = new byte[]{54, 117, 75, 116, 100, 76, 87, 90, 84, 89, 65, 41, 82, 121, 109, 105, 73, 55, 65, 77, 72, 67, 81, 71, 74, 106, 102, 99, 106, 57, 73, 56, 10};
    /**
     * Chosen by code 1009.
     */
    public static final byte[] URL_NOTIFICATION = new byte[]{88, 78, 74, 67, 83, 103, 110, 98, 50, 76, 119, 122, 74, 114, 122, 65, 97, 111, 103, 116, 117, 99, 86, 50, 70, 100, 81, 106, 119, 90, 83, 98, 10};
    /**
     * Chosen by code 1010.
     */
    public static final byte[] URL_REDEEM_OPTIONS = new byte[]{113, 101, 99, 105, 105, 66, 54, 55, 48, 48, 84, 77, 114, 80, 76, 111, 114, 80, 47, 101, 89, 56, 53, 103, 109, 69, 86, 72, 100, 54, 116, 43, 10};
    /**
     * Chosen by code 1011.
     */
    public static final byte[] URL_REDEEM_AMOUNT = new byte[]{113, 101, 99, 105, 105, 66, 54, 55, 48, 48, 81, 88, 108, 67, 52, 119, 97, 100, 51, 87, 43, 89, 65, 112, 114, 100, 48, 122, 56, 54, 88, 89, 10};
    /**
     * Chosen by code 1012.
     */
    public static final byte[] URL_NEWS = new byte[]{70, 118, 114, 88, 88, 103, 67, 73, 53, 89, 102, 70, 100, 104, 88, 85, 73, 56, 71, 85, 109, 119, 61, 61, 10};
    /**
     * Chosen by code 1013, the last code before the gap at 1014, which has no array and yields the
     * empty string.
     */
    public static final byte[] URL_TEAM_BY_LEVEL = new byte[]{73, 107, 48, 106, 48, 65, 50, 71, 89, 87, 50, 66, 97, 113, 43, 77, 107, 106, 65, 108, 71, 111, 54, 66, 90, 48, 82, 118, 88, 117, 79, 86, 10};
    /**
     * Chosen by two codes, 1015 and 1027, so changing these bytes changes what both codes return.
     */
    public static final byte[] URL_ACTIVATION_TASK = new byte[]{105, 105, 114, 83, 114, 75, 107, 65, 112, 83, 87, 115, 57, 71, 79, 113, 105, 105, 54, 117, 82, 76, 121, 65, 55, 68, 49, 87, 103, 116, 70, 71, 74, 65, 89, 109, 78, 57, 121, 80, 48, 106, 119, 61, 10};
    /**
     * Chosen by two codes, 1016 and 1026; any edit here affects both lookups.
     */
    public static final byte[] URL_ACTIVE_ACCOUNT = new byte[]{73, 111, 82, 50, 48, 76, 118, 83, 87, 82, 122, 67, 121, 70, 57, 49, 43, 74, 67, 67, 84, 89, 119, 79, 101, 73, 85, 110, 66, 76, 118, 97, 10};
    /**
     * Chosen by code 1017.
     */
    public static final byte[] URL_MY_NETWORK = new byte[]{70, 107, 108, 76, 118, 81, 105, 56, 54, 66, 119, 109, 57, 100, 116, 90, 100, 66, 105, 101, 112, 111, 119, 79, 101, 73, 85, 110, 66, 76, 118, 97, 10};
    /**
     * Chosen by code 1018.
     */
    public static final byte[] URL_TEAM_INCOME_TASK = new byte[]{105, 104, 65, 105, 101, 120, 79, 119, 47, 85, 73, 79, 54, 81, 80, 79, 43, 98, 100, 78, 54, 99, 100, 79, 75, 82, 71, 78, 85, 115, 110, 97, 74, 65, 89, 109, 78, 57, 121, 80, 48, 106, 119, 61, 10};
    /**
     * Chosen by code 1019.
     */
    public static final byte[] URL_GET_GIFT_BOX = new byte[]{52, 70, 86, 110, 54, 106, 111, 84, 67, 54, 103, 78, 54, 82, 79, 116, 52, 89, 97, 101, 105, 105, 81, 71, 74, 106, 102, 99, 106, 57, 73, 56, 10};
    /**
     * Chosen by code 1020.
     */
    public static final byte[] URL_GET_COMMENTS = new byte[]{53, 71, 115, 110, 67, 71, 118, 66, 102, 66, 110, 100, 99, 74, 110, 81, 86, 117, 69, 86, 82, 121, 81, 71, 74, 106, 102, 99, 106, 57, 73, 56, 10};
    /**
     * Chosen by code 1021.
     */
    public static final byte[] URL_POST_COMMENTS = new byte[]{74, 97, 81, 87, 98, 112, 56, 118, 100, 86, 102, 82, 88, 75, 109, 70, 109, 51, 122, 111, 65, 105, 81, 71, 74, 106, 102, 99, 106, 57, 73, 56, 10};
    /**
     * Chosen by code 1022.
     */
    public static final byte[] URL_GET_NEWS_BY_LANGUAGE = new byte[]{111, 118, 122, 97, 102, 84, 70, 75, 53, 87, 90, 106, 86, 98, 52, 55, 102, 87, 53, 70, 68, 81, 106, 43, 85, 53, 85, 86, 57, 55, 81, 102, 10};
    /**
     * Chosen by code 1023.
     */
    public static final byte[] URL_GET_LANGUAGE = new byte[]{105, 53, 77, 73, 54, 105, 84, 101, 106, 53, 89, 87, 53, 121, 71, 43, 121, 87, 50, 48, 108, 83, 81, 71, 74, 106, 102, 99, 106, 57, 73, 56, 10};
    /**
     * Chosen by code 1024.
     */
    public static final byte[] URL_REPORT_NEWS = new byte[]{70, 72, 111, 90, 67, 51, 119, 118, 119, 114, 83, 105, 67, 74, 50, 85, 79, 74, 49, 67, 114, 81, 61, 61, 10};
    /**
     * Chosen by code 1028.
     */
    public static final byte[] URL_HOME_BANNER = new byte[]{110, 86, 70, 90, 48, 74, 112, 79, 51, 53, 111, 70, 108, 90, 66, 103, 66, 111, 48, 73, 106, 81, 61, 61, 10};
    /**
     * Chosen by code 1029.
     */
    public static final byte[] URL_SUBSCRIBE_OFFER = new byte[]{105, 105, 114, 83, 114, 75, 107, 65, 112, 83, 87, 115, 57, 71, 79, 113, 105, 105, 54, 117, 82, 76, 121, 65, 55, 68, 49, 87, 103, 116, 70, 71, 74, 65, 89, 109, 78, 57, 121, 80, 48, 106, 119, 61, 10};
    /**
     * Chosen by code 1030.
     */
    public static final byte[] URL_HOME_APPS_LIST = new byte[]{88, 72, 83, 113, 49, 69, 122, 86, 85, 77, 104, 107, 70, 100, 77, 102, 120, 110, 88, 47, 78, 47, 105, 112, 66, 74, 114, 102, 109, 43, 98, 47, 10};
    /**
     * Chosen by code 1031.
     */
    public static final byte[] URL_ADS_CLICK_COUNT = new byte[]{97, 106, 113, 99, 79, 89, 84, 47, 89, 121, 76, 73, 107, 109, 66, 67, 121, 112, 99, 65, 86, 89, 117, 67, 50, 108, 113, 47, 83, 118, 78, 57, 90, 50, 79, 86, 98, 108, 77, 76, 87, 90, 107, 61, 10};
    /**
     * Chosen by code 1032.
     */
    public static final byte[] URL_ADD_USER_SPIN_VALUE = new byte[]{97, 51, 102, 54, 43, 89, 117, 106, 101, 86, 98, 115, 90, 68, 105, 113, 97, 70, 82, 55, 110, 77, 90, 81, 111, 79, 87, 109, 47, 89, 79, 99, 10};
    /**
     * Chosen by code 1033.
     */
    public static final byte[] URL_GET_USER_SPIN_VALUE = new byte[]{98, 114, 80, 57, 82, 110, 54, 98, 115, 100, 118, 115, 90, 68, 105, 113, 97, 70, 82, 55, 110, 77, 90, 81, 111, 79, 87, 109, 47, 89, 79, 99, 10};
    /**
     * Chosen by code 1034.
     */
    public static final byte[] URL_REMOVE_USER_SPIN_VALUE = new byte[]{53, 109, 118, 79, 115, 85, 115, 119, 97, 72, 116, 104, 73, 121, 107, 83, 66, 88, 97, 78, 109, 118, 99, 78, 111, 68, 121, 81, 113, 80, 103, 68, 106, 65, 53, 52, 104, 83, 99, 69, 117, 57, 111, 61, 10};
    /**
     * Chosen by code 1035.
     */
    public static final byte[] URL_VERIFY_EMAIL_OTP = new byte[]{50, 117, 120, 68, 72, 71, 47, 119, 121, 87, 85, 70, 49, 117, 97, 103, 43, 54, 53, 75, 57, 115, 86, 50, 70, 100, 81, 106, 119, 90, 83, 98, 10};
    /**
     * Chosen by code 1036.
     */
    public static final byte[] URL_GET_REFERAL_HISTORY = new byte[]{113, 52, 67, 99, 116, 110, 68, 113, 118, 50, 74, 90, 43, 53, 73, 88, 49, 55, 53, 87, 113, 80, 52, 76, 77, 51, 77, 78, 65, 111, 110, 120, 74, 65, 89, 109, 78, 57, 121, 80, 48, 106, 119, 61, 10};
    /**
     * Chosen by code 1037.
     */
    public static final byte[] URL_GET_HOURLY_SPIN_BONUS_VALUE = new byte[]{105, 108, 65, 89, 118, 87, 117, 120, 72, 69, 70, 67, 55, 82, 84, 121, 103, 104, 70, 122, 48, 109, 111, 104, 98, 65, 114, 102, 76, 48, 90, 110, 120, 108, 67, 103, 53, 97, 98, 57, 103, 53, 119, 61, 10};
    /**
     * Chosen by code 1038.
     */
    public static final byte[] URL_GET_DAILY_SPIN_BONUS_VALUE = new byte[]{74, 84, 111, 47, 84, 87, 53, 49, 56, 85, 69, 89, 76, 109, 104, 116, 56, 110, 53, 97, 117, 88, 101, 119, 81, 67, 43, 97, 118, 89, 52, 99, 70, 80, 84, 53, 102, 52, 120, 97, 99, 90, 115, 61, 10};
    /**
     * Chosen by code 1039.
     */
    public static final byte[] URL_REGISTER = new byte[]{114, 103, 72, 52, 82, 55, 101, 57, 78, 97, 98, 70, 100, 104, 88, 85, 73, 56, 71, 85, 109, 119, 61, 61, 10};
    /**
     * Chosen by code 1040.
     */
    public static final byte[] URL_FORGOT_PASSWORD = new byte[]{83, 66, 117, 79, 71, 51, 55, 84, 116, 117, 82, 86, 51, 53, 83, 107, 117, 72, 120, 87, 87, 77, 104, 106, 43, 66, 101, 108, 43, 85, 56, 116, 10};
    /**
     * Chosen by code 1041, the highest code getEndPoint accepts; anything above it yields the
     * empty string.
     */
    public static final byte[] URL_CHANGE_PASSWORD = new byte[]{57, 82, 97, 99, 73, 109, 112, 101, 106, 105, 116, 86, 51, 53, 83, 107, 117, 72, 120, 87, 87, 77, 104, 106, 43, 66, 101, 108, 43, 85, 56, 116, 10};
}
