/*
 * Binds reward records into item_wallet_list rows: a sentence naming the task and the amount, with
 * the amount coloured, plus a date line. Rows are recycled through the tag-held holder, and a null
 * item leaves the row as it was.
 */
package com.main.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import com.main.R;
import com.main.bean.RewardDetailBean$RewardDetailItemBean;
import com.main.util.DateUtil;

public class MyWalletListAdapter extends ListBaseAdapter<RewardDetailBean$RewardDetailItemBean>{
    private Context context;
    public MyWalletListAdapter(Context context){
        this.context = context;
    }

    @Override
    protected View getRealView(int position, View convertView, final ViewGroup parent) {
        final  MyWalletListAdapter$ViewHolder vh;
        if(convertView!=null&&convertView.getTag()!=null&&convertView.getTag() instanceof MyWalletListAdapter$ViewHolder) {
            vh = (MyWalletListAdapter$ViewHolder)convertView.getTag();
        } else {
            convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.item_wallet_list, null);
            vh = new MyWalletListAdapter$ViewHolder(convertView);
            convertView.setTag(vh);
        }
        final  RewardDetailBean$RewardDetailItemBean rewardItemBean = getItem(position);
        if (rewardItemBean != null) {
            // The double prints with its decimal, so 1.5 gives "1.5元" and 2 gives "2.0元".
            String money = rewardItemBean.getRewardmoney()+"元";
            String content = "完成任务“"+rewardItemBean.getTaskname()+"”获得"+money;
            // lastIndexOf picks the trailing copy, so amount text inside the task name stays
            // uncoloured; for 1.5 the span covers the last four characters.
            int start = content.lastIndexOf(money);

            SpannableStringBuilder style=new SpannableStringBuilder(content);
            style.setSpan(new ForegroundColorSpan(0xffff0000),start,start+money.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            vh.content.setText(style);

            // The pattern MM-dd HH:mm leaves out the year.
            vh.date.setText("日期："+DateUtil.formatTimestamp(rewardItemBean.getRewardtime(),"MM-dd HH:mm"));
        }
        return convertView;
    }
}
