/*
 * Adds nothing to FilterOneAdapter; it shows and highlights filter keys the same way.
 */
package com.main.adapter;

import android.content.Context;

import com.main.bean.FilterEntity;

import java.util.List;

public class FilterRightAdapter extends FilterOneAdapter {

    public FilterRightAdapter(Context context, List<FilterEntity> list) {
        super(context, list);
    }
}
