/*
 * Typed key-value store for local settings: each getter takes the value to return when nothing is
 * stored, and remove takes any number of keys at once.
 */
package com.main.util.config;

/**
 * 本地配置的读写
 */
public interface IConfig {

    boolean getBoolean(String key, boolean defValue);

    void putBoolean(String key, boolean value);

    String getString(String key, String defValue);

    void putString(String key, String value);

    int getInt(String key, int defValue);

    void putInt(String key, int value);

    long getLong(String key, long defValue);

    void putLong(String key, long value);

    double getDouble(String key, double defValue);

    void putDouble(String key, double value);

    void remove(String... keys);
}
