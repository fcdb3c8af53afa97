/*
 * Holds the image and three text views of one task row and the owning adapter; ButterKnife sets
 * the four views before the constructor returns.
 */
package com.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

class MyTaskListAdapter$ViewHolder {
        ImageView contentImg;
        TextView contentLastNum;
        TextView contentTitle;
        TextView contentMoney;
        final MyTaskListAdapter  adapter;

        public MyTaskListAdapter$ViewHolder(MyTaskListAdapter  adapter, View view) {
            this.adapter = adapter;
            ButterKnife.bind(this, view);
        }
    }
