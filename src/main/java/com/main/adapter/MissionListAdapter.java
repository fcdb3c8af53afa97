/*
 * Builds mission-list rows on top of ListBaseAdapter, which supplies getItem and the layout
 * inflater. getRealView reuses a recycled row when its tag is this adapter's ViewHolder; otherwise
 * it inflates item_task and tags it with a new holder. It then writes the HomeListItemBean's task
 * name and either loads its image through XSImageLoader or clears the image view.
 */
package com.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.main.R;
import com.main.bean.HomeListItemBean;
import com.main.util.StringUtil;
import com.main.util.XSImageLoader;

public class MissionListAdapter extends ListBaseAdapter{
    private Context context;
    public MissionListAdapter(Context context){
        this.context = context;
    }

    @Override
    protected View getRealView(int position, View convertView, final ViewGroup parent) {
        final  MissionListAdapter$ViewHolder vh;
        // The instanceof test means a recycled row whose tag is some other holder type is not
        // reused; a fresh item_task row is inflated in its place.
        if(convertView!=null&&convertView.getTag()!=null&&convertView.getTag() instanceof MissionListAdapter$ViewHolder) {
            vh = (MissionListAdapter$ViewHolder)convertView.getTag();
        } else {
            convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.item_task, null);
            vh = new MissionListAdapter$ViewHolder(this, convertView);
            // The tag carries the holder, so later calls can skip both inflation and the view
            // lookups.
            convertView.setTag(vh);
        }
        // When the item is null, nothing is written, and a recycled row keeps the text and image
        // from the position it last showed.
        final HomeListItemBean homeListItemBean = (HomeListItemBean) getItem(position);
        if (homeListItemBean != null) {
            vh.contentTitle.setText(homeListItemBean.getTaskname());
            // An empty url starts no load; the image view drops any earlier load and is cleared.
            if(!StringUtil.isEmpty(homeListItemBean.getTaskshowimgurl())){
                XSImageLoader.loadImage(context, homeListItemBean.getTaskshowimgurl(), vh.contentImg);
            }else{
                Glide.clear(vh.contentImg);
                vh.contentImg.setImageDrawable(null);
            }

        }
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }
}
