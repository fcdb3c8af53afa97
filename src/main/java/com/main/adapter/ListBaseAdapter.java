/*
 * Generic list adapter that owns its own ArrayList of items, lets callers replace, append or clear
 * it with a redraw after each, and leaves row building to subclasses through getRealView. It also
 * carries an int state that only callers set; BaseListFragment reads it to stop paging.
 */
package com.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class ListBaseAdapter<T> extends BaseAdapter {

    public static final int STATE_NO_MORE = 4;

    /**
     * Never null; setData and addData copy element references from the given list, so later
     * changes to the caller's list don't show up.
     */
    protected List<T> mDatas = new ArrayList<T>();

    private int state;

    public ListBaseAdapter() {
    }

    /**
     * A null list simply empties the adapter.
     */
    public void setData(List<T> data) {
        mDatas.clear();
        if (data != null) {
            mDatas.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void addData(List<T> data) {
        if (data != null) {
            mDatas.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    public int getDataSize() {
        return mDatas.size();
    }

    /**
     * Returns the live backing list, so edits through it need notifyDataSetChanged to appear.
     */
    public List<T> getDataSet() {
        return mDatas;
    }

    /**
     * The data methods never touch it; it starts at 0.
     */
    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    @Override
    public int getCount() {
        return getDataSize();
    }

    @Override
    public T getItem(int position) {
        // Out-of-range positions give null instead of throwing, so getRealView must handle a null
        // item.
        if (position >= 0 && position < mDatas.size()) {
            return mDatas.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getRealView(position, convertView, parent);
    }

    protected abstract View getRealView(int position, View convertView, ViewGroup parent);

    protected LayoutInflater getLayoutInflater(Context context) {
        return LayoutInflater.from(context);
    }
}
