/*
 * Builds withdrawal-record rows. Each row reuses a tagged holder or inflates item_pick_money. It
 * then writes the amount with the amount coloured red, and a review status chosen from
 * getReviewstatus. A rejection reason appears only in the rejected case. The withdrawal time is
 * formatted as month-day hour:minute.
 */
package com.main.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import com.main.R;
import com.main.bean.PickUpMoneyBean$PickUpMoneyItemBean;
import com.main.util.DateUtil;

public class MyPickUpMoneyListAdapter extends ListBaseAdapter{
    private Context context;
    public MyPickUpMoneyListAdapter(Context context){
        this.context = context;
    }

    @Override
    protected View getRealView(int position, View convertView, final ViewGroup parent) {
        final  MyPickUpMoneyListAdapter$ViewHolder vh;
        if(convertView!=null&&convertView.getTag()!=null&&convertView.getTag() instanceof MyPickUpMoneyListAdapter$ViewHolder) {
            vh = (MyPickUpMoneyListAdapter$ViewHolder)convertView.getTag();
        } else {
            convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.item_pick_money, null);
            vh = new MyPickUpMoneyListAdapter$ViewHolder(this, convertView);
            convertView.setTag(vh);
        }
        final  PickUpMoneyBean$PickUpMoneyItemBean pickUpMoneyItemBean = (PickUpMoneyBean$PickUpMoneyItemBean) getItem(position);
        if (pickUpMoneyItemBean != null) {
            // With cashcount 50 the text is "您提现了50元".
            String content = "您提现了"+pickUpMoneyItemBean.getCashcount()+"元";

            // "50元" starts at index 4, after the four-character prefix; the span end is 4 + 3 = 7,
            // the end of the string.
            int start_1 = content.indexOf(pickUpMoneyItemBean.getCashcount()+"元");
            int start_2 = start_1+(pickUpMoneyItemBean.getCashcount()+"元").length();

            SpannableStringBuilder style_1=new SpannableStringBuilder(content);
            // The span colours only the amount and its "元" in opaque red.
            style_1.setSpan(new ForegroundColorSpan(0xffff0000),start_1,start_2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            vh.content.setText(style_1);

            //0表示审核通过，1表示审核中，其他表示审核不通过
            if(pickUpMoneyItemBean.getReviewstatus()==0){
                vh.status.setText("状态:审核通过");
                // Each branch sets the reason's visibility, because a recycled row may come from a
                // rejected item whose reason was shown.
                vh.reason.setVisibility(View.GONE);
            }else if(pickUpMoneyItemBean.getReviewstatus()==1){
                vh.status.setText("状态:审核中");
                vh.reason.setVisibility(View.GONE);
            }else{
                vh.status.setText("状态:审核不通过");
                // The reason is written only in this branch; the hidden view in other branches may
                // still hold an earlier row's text.
                vh.reason.setText("原因:"+pickUpMoneyItemBean.getCashBackNote());
                vh.reason.setVisibility(View.VISIBLE);
            }




            // The "MM-dd HH:mm" pattern shows month, day and time, and no year.
            vh.date.setText("日期："+DateUtil.formatTimestamp(pickUpMoneyItemBean.getGetcashtime(),"MM-dd HH:mm"));
        }
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }
}
