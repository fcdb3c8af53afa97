/*
 * Immutable pair of the key shown in the filter lists and the value that goes with it; either may
 * be null.
 */
package com.main.bean;

import java.io.Serializable;

/**
 * 筛选项：显示的名称和提交的值
 */
public class FilterEntity implements Serializable {
    private String key;
    private String value;

    public FilterEntity(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
