/*
 * Lists pages, each with a numeric id, a title string resource and the fragment class to show, and
 * finds a page by id. getPageByValue scans in declaration order and returns the first match, so
 * ids must stay unique; an unknown id gives null.
 */
package com.main.entity;

import com.main.R;
import com.main.activity.other.fragment.MyFriendFragment;
import com.main.activity.other.fragment.MyTaskMainTabFragment;
import com.main.activity.other.fragment.MyWalletMainTabFragment;

public enum SimpleBackPage {

    MYWALLET(1, R.string.wallet_main_label, MyWalletMainTabFragment.class),

    MYFRIEND(2, R.string.my_friend_label, MyFriendFragment.class),

    MYTASKSTATE(3, R.string.my_task_title, MyTaskMainTabFragment.class);

    private int id;
    private int title;
    private Class<?> clz;

    private SimpleBackPage(int id, int title, Class<?> clz) {
        this.id = id;
        this.title = title;
        this.clz = clz;
    }

    public int getId() {
        return id;
    }

    public int getTitle() {
        return title;
    }

    public Class<?> getClz() {
        return clz;
    }

    /**
     * For example, 2 yields MYFRIEND and 7 yields null.
     */
    public static SimpleBackPage getPageByValue(int id) {
        for (SimpleBackPage page : values()) {
            if (page.getId() == id) {
                return page;
            }
        }
        return null;
    }
}
