/*
 * Holds the four text views of one withdrawal row and the owning adapter; the constructor fills
 * the views through ButterKnife.
 */
package com.main.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

class MyPickUpMoneyListAdapter$ViewHolder {
        TextView content;
        TextView date;
        TextView status;
        TextView reason;
        final MyPickUpMoneyListAdapter  adapter;

        public MyPickUpMoneyListAdapter$ViewHolder(MyPickUpMoneyListAdapter  adapter, View view) {
            this.adapter = adapter;
            ButterKnife.bind(this, view);
        }
    }
