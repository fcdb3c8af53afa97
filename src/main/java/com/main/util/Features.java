/*
 * Global mutable settings with defaults: a level and two flags.
 */
package com.main.util;

/**
 * 功能配置
 */
public class Features {

    public static int level = 0;

    public static boolean debugEnabled = false;

    public static boolean featureEnabled = true;


}
