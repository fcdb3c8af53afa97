/*
 * Builds one pager page per MyWalletTab constant in declaration order. The position picks the
 * constant whose fragment class goes to newPage and whose getIconRes value goes to getTitle; the
 * page count equals the number of constants.
 */
package com.main.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.main.activity.other.fragment.tab.MyWalletTab;

public class MyWalletAdapter extends BaseViewPagerAdapter {

    public MyWalletAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return newPage(MyWalletTab.values()[position].getFragmentClass(), position);
    }

    @Override
    public int getCount() {
        return MyWalletTab.values().length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return getTitle(MyWalletTab.values()[position].getIconRes());
    }
}
