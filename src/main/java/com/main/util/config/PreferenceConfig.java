/*
 * Implements the config interface over one private SharedPreferences file chosen by name. Each put
 * opens its own editor and calls apply, so the in-memory value changes at once while the disk
 * write happens later. Doubles are kept as the long bit pattern of the value.
 */
package com.main.util.config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 基于SharedPreferences的配置
 */
public class PreferenceConfig implements IConfig {

    private SharedPreferences preferences;

    public PreferenceConfig(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    @Override
    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    @Override
    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    @Override
    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    @Override
    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    @Override
    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    @Override
    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    @Override
    public double getDouble(String key, double defValue) {
        // Reinterprets the stored long bits rather than converting them, so a key written with
        // putLong reads back as an unrelated double. The default goes through the same round trip
        // unchanged.
        return Double.longBitsToDouble(preferences.getLong(key, Double.doubleToLongBits(defValue)));
    }

    @Override
    public void putDouble(String key, double value) {
        // Stores the exact IEEE-754 bits, for example 1.0 as 0x3FF0000000000000, so no precision
        // is lost.
        putLong(key, Double.doubleToLongBits(value));
    }

    @Override
    public void remove(String... keys) {
        // All keys go through one editor and one apply, so they are removed together.
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }
}
