/*
 * Helps pager adapters build their pages: newPage creates a fragment of the given class with its
 * index in the arguments, and getTitle reads a string resource through the application context.
 */
package com.main.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.main.XSApplication;

public abstract class BaseViewPagerAdapter extends FragmentStatePagerAdapter {

    public BaseViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    protected Fragment newPage(Class<?> fragmentClass, int index) {
        Bundle args = new Bundle();
        args.putInt("BUNDLE_KEY_IDX", index);
        return Fragment.instantiate(XSApplication.getContext(), fragmentClass.getName(), args);
    }

    protected CharSequence getTitle(int titleRes) {
        return XSApplication.getContext().getString(titleRes);
    }
}
