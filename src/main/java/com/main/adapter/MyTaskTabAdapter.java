/*
 * Builds one pager page per MyTaskStateTab constant in declaration order. The position indexes
 * values() both for the fragment class given to newPage and for the getIconRes value given to
 * getTitle, so adding a constant adds a page.
 */
package com.main.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.main.activity.other.fragment.tab.MyTaskStateTab;

public class MyTaskTabAdapter extends BaseViewPagerAdapter {

    public MyTaskTabAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return newPage(MyTaskStateTab.values()[position].getFragmentClass(), position);
    }

    @Override
    public int getCount() {
        return MyTaskStateTab.values().length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return getTitle(MyTaskStateTab.values()[position].getIconRes());
    }
}
