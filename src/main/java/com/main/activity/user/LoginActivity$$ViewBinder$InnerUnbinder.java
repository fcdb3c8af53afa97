package com.main.activity.user;

import butterknife.Unbinder;

public class LoginActivity$$ViewBinder$InnerUnbinder<T extends LoginActivity> implements Unbinder {
    private T target;

    protected LoginActivity$$ViewBinder$InnerUnbinder(T target) {
        this.target = target;
    }

}
