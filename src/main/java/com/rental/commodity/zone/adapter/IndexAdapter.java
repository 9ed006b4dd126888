/*
 * Binds each mall item into a list row: the cover image goes into the img view through Glide, the
 * title into name, and a formatted daily price into price. Implementing LoadMoreModule gives the
 * adapter the load-more module that its owners use for paging.
 */
package com.rental.commodity.zone.adapter;

import android.text.SpannableString;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rental.commodity.R;
import com.rental.leasehold_base.model.vo.MallItemVo;

import app.price.PriceFormatter;

import org.jetbrains.annotations.NotNull;

public class IndexAdapter extends BaseQuickAdapter<MallItemVo, BaseViewHolder>
        implements LoadMoreModule {

    public IndexAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, MallItemVo item) {
        Glide.with(helper.itemView)
                .load(item.getCoverUrl())
                .into((ImageView) helper.getView(R.id.img));
        helper.setText(R.id.name, item.getTitle());
        // The price and its description are combined into one styled SpannableString by
        // PriceFormatter before being set as the row's text.
        SpannableString spannableString = PriceFormatter.formatDailyPrice(item.getPrice(), item.getPriceDesc(), 23);
        helper.setText(R.id.price, spannableString);
    }
}
