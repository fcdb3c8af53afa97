/*
 * Caches the content and date text views of one item_wallet_list row so MyWalletListAdapter can
 * rebind a recycled row through its tag.
 */
package com.main.adapter;

import android.view.View;
import android.widget.TextView;

import com.main.R;

class MyWalletListAdapter$ViewHolder {
        TextView content;
        TextView date;

        public MyWalletListAdapter$ViewHolder(View view) {
            content = (TextView) view.findViewById(R.id.tv_wallet_content);
            date = (TextView) view.findViewById(R.id.tv_wallet_date);
        }
    }
