/*
 * Binds HomeListItemBean entries from ListBaseAdapter's data into item_home_list rows, reusing
 * recycled rows through the tag-held view holder. showState is fixed at construction and decides
 * whether getStateText is consulted at all; a null item leaves the row untouched.
 */
package com.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.main.R;
import com.main.bean.HomeListItemBean;
import com.main.util.StringUtil;
import com.main.util.XSImageLoader;

public class HomeListAdapter extends ListBaseAdapter<HomeListItemBean>{
    private Context context;
    /**
     * Defaults to false through the one-argument constructor, which hides the status label on
     * every row.
     */
    private boolean showState;

    public HomeListAdapter(Context context){
        this(context, false);
    }

    public HomeListAdapter(Context context, boolean showState){
        this.context = context;
        this.showState = showState;
    }

    @Override
    protected View getRealView(int position, View convertView, final ViewGroup parent) {
        final  HomeListAdapter$ViewHolder vh;
        // A recycled row is reused only if its tag is this adapter's holder; any other view is
        // replaced by a fresh inflate.
        if(convertView!=null&&convertView.getTag()!=null&&convertView.getTag() instanceof HomeListAdapter$ViewHolder) {
            vh = (HomeListAdapter$ViewHolder)convertView.getTag();
        } else {
            convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.item_home_list, null);
            vh = new HomeListAdapter$ViewHolder(convertView);
            convertView.setTag(vh);
        }
        final HomeListItemBean homeListItemBean = getItem(position);
        if (homeListItemBean != null) {
            vh.taskName.setText(homeListItemBean.getTaskname());
            vh.taskLastNum.setText("剩余"+homeListItemBean.getTaskLastNum()+"份");
            // A double prints with its decimal, so a taskMoney of 2 shows as "+2.0元".
            vh.taskMoney.setText("+"+homeListItemBean.getTaskMoney()+"元");
            if(!StringUtil.isEmpty(homeListItemBean.getTaskshowimgurl())){
                XSImageLoader.loadImage(context, homeListItemBean.getTaskshowimgurl(), vh.taskImg);
            }
            // A code with no label, such as -1, yields null and hides the view, as does showState
            // being false.
            String state = showState ? getStateText(homeListItemBean.getTaskState()) : null;
            if(state != null){
                vh.taskState.setText(state);
                vh.taskState.setVisibility(View.VISIBLE);
            }else{
                vh.taskState.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    /**
     * Only the codes 0 to 4 get a label; any other code returns null.
     */
    private String getStateText(int state) {
        switch (state) {
            case 3:
                return "进行中";
            case 1:
                return "审核中";
            case 0:
                return "已通过";
            case 4:
                return "未完成";
            case 2:
                return "未通过";
            default:
                return null;
        }
    }
}
