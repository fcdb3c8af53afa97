/*
 * Holds the four views of one mission-list row and the adapter that owns it; the constructor fills
 * the views from the row.
 */
package com.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

class MissionListAdapter$ViewHolder {
        ImageView contentImg;
        TextView contentLastNum;
        TextView contentTitle;
        TextView contentMoney;
        final MissionListAdapter  adapter;

        public MissionListAdapter$ViewHolder(MissionListAdapter  adapter, View view) {
            this.adapter = adapter;
            // Sets all four view fields through the matching $$ViewBinder, so they are non-null
            // once the constructor returns.
            ButterKnife.bind(this, view);
        }
    }
