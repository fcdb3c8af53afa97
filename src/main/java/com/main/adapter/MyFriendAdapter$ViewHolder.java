/*
 * Holds the circular avatar and the name view of one friend row and the owning adapter;
 * ButterKnife fills both views in the constructor.
 */
package com.main.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

class MyFriendAdapter$ViewHolder {
        CircleImageView avatar;
        TextView username;
        final MyFriendAdapter  adapter;

        public MyFriendAdapter$ViewHolder(MyFriendAdapter  adapter, View view) {
            this.adapter = adapter;
            ButterKnife.bind(this, view);
        }
    }
