package com.main.activity.user;

import butterknife.Unbinder;

public class RegisterActivity$$ViewBinder$InnerUnbinder<T extends RegisterActivity> implements Unbinder {
    private T target;

    protected RegisterActivity$$ViewBinder$InnerUnbinder(T target) {
        this.target = target;
    }

}
