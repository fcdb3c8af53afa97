/*
 * Lists the main screen's tabs in display order, each with its title string, icon and fragment
 * class. MainActivity uses the ordinal as the tab index and indicator tag, so reordering the
 * constants changes which tab an index selects.
 */
package com.main.activity;

import com.main.R;
import com.main.activity.home.fragment.HomeFragment;
import com.main.activity.me.fragment.MeFramget;
import com.main.activity.mission.fragment.MissionFragment;

public enum MainTab {

    HOME(0, R.string.tab_home, R.mipmap.tab_home, HomeFragment.class),
    MISSION(1, R.string.tab_mission, R.mipmap.tab_mission, MissionFragment.class),
    ME(2, R.string.tab_me, R.mipmap.tab_me, MeFramget.class);

    private int index;
    private int titleRes;
    private int iconRes;
    private Class<?> fragmentClass;

    MainTab(int index, int title, int res, Class<?> clss) {
        this.index = index;
        titleRes = title;
        iconRes = res;
        fragmentClass = clss;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public Class<?> getFragmentClass() {
        return fragmentClass;
    }
}
