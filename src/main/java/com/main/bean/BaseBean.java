/*
 * Gives every bean a read-only message field, filled only by parsing.
 */
package com.main.bean;

import java.io.Serializable;

/**
 * 所有bean类的基类
 */
public class BaseBean implements Serializable {

    private String message;

    public String getMessage() {
        return message;
    }
}
