/*
 * Builds exchange-record rows. Each row reuses a tagged holder or inflates item_exchange, then
 * writes a sentence whose points and cash amounts are coloured red, plus the exchange time
 * formatted without a year.
 */
package com.main.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import com.main.R;
import com.main.bean.ExchangeDetailBean$ExchangeDetailItemBean;
import com.main.util.DateUtil;

public class MyExchangeListAdapter extends ListBaseAdapter{
    private Context context;
    public MyExchangeListAdapter(Context context){
        this.context = context;
    }

    @Override
    protected View getRealView(int position, View convertView, final ViewGroup parent) {
        final  MyExchangeListAdapter$ViewHolder vh;
        if(convertView!=null&&convertView.getTag()!=null&&convertView.getTag() instanceof MyExchangeListAdapter$ViewHolder) {
            vh = (MyExchangeListAdapter$ViewHolder)convertView.getTag();
        } else {
            convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.item_exchange, null);
            vh = new MyExchangeListAdapter$ViewHolder(this, convertView);
            convertView.setTag(vh);
        }
        final  ExchangeDetailBean$ExchangeDetailItemBean exchangeDetailItemBean = (ExchangeDetailBean$ExchangeDetailItemBean) getItem(position);
        if (exchangeDetailItemBean != null) {
            // With integral 100 and cash 10 the text is "您已将100积分兑换了10元".
            String content = "您已将"+exchangeDetailItemBean.getIntegral()+"积分兑换了"+exchangeDetailItemBean.getCash()+"元";
            // The points span starts at indexOf("100积分") = 3 and ends at 3 + 5 = 8.
            int start_1 = content.indexOf(exchangeDetailItemBean.getIntegral()+"积分");
            int start_2 = start_1+(exchangeDetailItemBean.getIntegral()+"积分").length();

            // The only "元" is the last character, so the first match is the cash at the end: "10元"
            // starts at 11 and ends at 14, the full length.
            int start_3 = content.indexOf(exchangeDetailItemBean.getCash()+"元");
            int start_4 = start_3+(exchangeDetailItemBean.getCash()+"元").length();

            SpannableStringBuilder style_1=new SpannableStringBuilder(content);
            // 0xffff0000 is opaque red. With EXCLUSIVE_INCLUSIVE, text inserted at a span's end
            // would take its colour, but the builder is not edited after this.
            style_1.setSpan(new ForegroundColorSpan(0xffff0000),start_1,start_2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            style_1.setSpan(new ForegroundColorSpan(0xffff0000),start_3,start_4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            vh.content.setText(style_1);

            // The "MM-dd HH:mm" pattern shows month, day, hour and minute, and no year.
            vh.date.setText("日期："+DateUtil.formatTimestamp(exchangeDetailItemBean.getExchangetime(),"MM-dd HH:mm"));
        }
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }
}
