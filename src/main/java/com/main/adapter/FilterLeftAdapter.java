/*
 * Shows the first-level filter entries as text rows and marks one of them as selected. selectItem
 * stores that entry and redraws the list, and getView colours each row by comparing its entry with
 * the stored one.
 */
package com.main.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.main.R;
import com.main.bean.FilterTwoEntity;

import java.util.List;

public class FilterLeftAdapter extends BaseAdapter {
    private Context context;
    private List<FilterTwoEntity> list;
    /**
     * Null until selectItem is called, so no row is highlighted at first.
     */
    private FilterTwoEntity selectedEntity;

    public FilterLeftAdapter(Context context, List<FilterTwoEntity> list) {
        this.context = context;
        this.list = list;
    }

    public void selectItem(FilterTwoEntity entity) {
        this.selectedEntity = entity;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list shows as empty instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public FilterTwoEntity getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_filter, parent, false);
        }
        FilterTwoEntity entity = getItem(position);
        // Compared by reference, so the selected entry must be the same object as the one in the
        // list; an equal copy is not highlighted.
        boolean selected = entity == selectedEntity;
        // The cast needs the row layout's root to be a TextView.
        TextView nameText = (TextView) convertView;
        nameText.setText(entity.getType());
        nameText.setTextColor(ContextCompat.getColor(context,
                selected ? R.color.filter_tab_selected : R.color.text_main));
        nameText.setBackgroundColor(ContextCompat.getColor(context,
                selected ? R.color.white : R.color.page_bg));
        return convertView;
    }
}
