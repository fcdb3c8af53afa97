/*
 * Holds the five views of one item_home_list row, looked up once when the row is inflated.
 * HomeListAdapter stores it as the row's tag and takes it back when the row is recycled, so
 * rebinding skips findViewById. An id missing from the layout leaves its field null.
 */
package com.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.main.R;

class HomeListAdapter$ViewHolder {
        ImageView taskImg;
        TextView taskName;
        TextView taskLastNum;
        TextView taskMoney;
        TextView taskState;

        public HomeListAdapter$ViewHolder(View view) {
            taskImg = (ImageView) view.findViewById(R.id.iv_task_img);
            taskName = (TextView) view.findViewById(R.id.tv_task_name);
            taskLastNum = (TextView) view.findViewById(R.id.tv_task_last_num);
            taskMoney = (TextView) view.findViewById(R.id.tv_task_money);
            taskState = (TextView) view.findViewById(R.id.tv_task_state);
        }
    }
