/*
 * Lists FilterEntity options as single text rows labelled with their keys. The entity passed to
 * selectItem is drawn in the selected tint and every other row in the main text colour. The
 * selection lives only in this adapter.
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
import com.main.bean.FilterEntity;

import java.util.List;

public class FilterOneAdapter extends BaseAdapter {
    private Context context;
    private List<FilterEntity> list;
    /**
     * Compared by reference in getView, so only the very instance held in list is highlighted;
     * null highlights nothing.
     */
    private FilterEntity selectedEntity;

    public FilterOneAdapter(Context context, List<FilterEntity> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * The redraw lets the old row lose its tint and the new one gain it.
     */
    public void selectItem(FilterEntity entity) {
        this.selectedEntity = entity;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty rather than failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public FilterEntity getItem(int position) {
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
        FilterEntity entity = getItem(position);
        // The item_filter layout must have a TextView as its root, since the whole row is cast to
        // one.
        TextView nameText = (TextView) convertView;
        nameText.setText(entity.getKey());
        nameText.setTextColor(ContextCompat.getColor(context,
                entity == selectedEntity ? R.color.filter_tab_selected : R.color.text_main));
        return convertView;
    }
}
