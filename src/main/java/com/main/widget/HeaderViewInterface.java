/*
 * Base for ListView headers built from data. setData ignores null input and any empty List.
 * Otherwise it stores the data and lets the subclass inflate and add its header. Subclasses use an
 * inflater made from the activity given to the constructor.
 */
package com.main.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.ListView;

import java.util.List;

public abstract class HeaderViewInterface<T> {

    protected LayoutInflater inflater;
    protected Activity activity;
    protected T data;

    public HeaderViewInterface(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    /**
     * @return 数据不为空并已添加头部时返回true
     */
    public boolean setData(T object, ListView listView) {
        boolean hasData = true;
        if (object == null) {
            hasData = false;
        } else if (object instanceof List && ((List) object).size() == 0) {
            hasData = false;
        } else {
            this.data = object;
            addHeader(object, listView);
        }
        return hasData;
    }

    protected abstract void addHeader(T object, ListView listView);
}
