/*
 * Builds friend-list rows. getRealView reuses a row whose tag is this adapter's holder or inflates
 * item_my_friend and tags it with a new holder. For a non-null friend item it loads the face image
 * URL into the avatar, or shows a placeholder when the URL is empty. It shows the user name, or
 * "暂无昵称" when the name is empty.
 */
package com.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.main.R;
import com.main.bean.MyFriendListBean$FriendItemBean;
import com.main.util.StringUtil;
import com.main.util.XSImageLoader;

public class MyFriendAdapter extends ListBaseAdapter{
    private Context context;
    public MyFriendAdapter(Context context){
        this.context = context;
    }

    @Override
    protected View getRealView(int position, View convertView, final ViewGroup parent) {
        final  MyFriendAdapter$ViewHolder vh;
        if(convertView!=null&&convertView.getTag()!=null&&convertView.getTag() instanceof MyFriendAdapter$ViewHolder) {
            vh = (MyFriendAdapter$ViewHolder)convertView.getTag();
        } else {
            convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.item_my_friend, null);
            vh = new MyFriendAdapter$ViewHolder(this, convertView);
            convertView.setTag(vh);
        }
        // The item is cast without a check, so the list must hold only
        // MyFriendListBean$FriendItemBean objects or null.
        final  MyFriendListBean$FriendItemBean friendItemBean = (MyFriendListBean$FriendItemBean) getItem(position);
        if (friendItemBean != null) {
            // An empty url starts no load; the avatar drops any earlier load and shows the placeholder.
            if(!StringUtil.isEmpty(friendItemBean.getFaceImgUrl())){
                XSImageLoader.loadImage(context, friendItemBean.getFaceImgUrl(), vh.avatar);
            }else{
                Glide.clear(vh.avatar);
                vh.avatar.setImageResource(R.drawable.ic_no_login);
            }
            // Both branches set text, so a recycled row never keeps the previous friend's name.
            if(!StringUtil.isEmpty(friendItemBean.getUsername())){
                vh.username.setText(friendItemBean.getUsername());
            }else{
                vh.username.setText("暂无昵称");
            }
        }
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }
}
