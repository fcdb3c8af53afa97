/*
 * Supplies task-list rows from the item_task layout. getRealView reuses a row tagged with this
 * adapter's holder or inflates a new one. It writes no item data, so a recycled row shows what it
 * held before.
 */
package com.main.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.main.R;

public class MyTaskListAdapter extends ListBaseAdapter{
    @Override
    protected View getRealView(int position, View convertView, final ViewGroup parent) {
        final  MyTaskListAdapter$ViewHolder vh;
        if(convertView!=null&&convertView.getTag()!=null&&convertView.getTag() instanceof MyTaskListAdapter$ViewHolder) {
            vh = (MyTaskListAdapter$ViewHolder)convertView.getTag();
        } else {
            // The layout is inflated with the parent's context because this adapter stores no
            // Context of its own.
            convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.item_task, null);
            vh = new MyTaskListAdapter$ViewHolder(this, convertView);
            convertView.setTag(vh);
        }

        return convertView;
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }
}
