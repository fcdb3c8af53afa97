/*
 * Holds the content and date text views of one exchange row; ButterKnife fills them in the
 * constructor.
 */
package com.main.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

class MyExchangeListAdapter$ViewHolder {
        TextView content;
        TextView date;
        final MyExchangeListAdapter  adapter;

        public MyExchangeListAdapter$ViewHolder(MyExchangeListAdapter  adapter, View view) {
            this.adapter = adapter;
            ButterKnife.bind(this, view);
        }
    }
