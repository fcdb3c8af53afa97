/*
 * Shared constants for a chat link, plus small string checks.
 */
package com.main.util;

import android.text.TextUtils;

/**
 * 描述：公用工具类
 */
public class CommonUtil {

    public static String qqNumber = "123456789";

    public static String qqChatUrl = "mqqwpa://im/chat?chat_type=wpa&uin=" + qqNumber + "&version=1";

    /**
     * 判断是否为手机号
     *
     * @param phoneNumber 手机号
     * @return 是否为手机号 true是，false不是
     */
    public static boolean isPhoneNumber(String phoneNumber) {
        // Accepts exactly 11 digits starting with 1 then 3, 5, 7 or 8: 13812345678 passes,
        // 12812345678 fails.
        return !TextUtils.isEmpty(phoneNumber) && phoneNumber.matches("[1][3578]\\d{9}");
    }

    public static boolean containsString(String source,String param){
        return source.contains(param);
    }
}
