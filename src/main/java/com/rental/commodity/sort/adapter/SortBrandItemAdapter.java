/*
 * Item grid adapter that binds each item's cover image through Glide, its title, and a styled
 * price string that PriceFormatter builds from the price and its description.
 */
package com.rental.commodity.sort.adapter;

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

/**
 * Implementing LoadMoreModule gives the adapter the getLoadMoreModule() paging support that the
 * fragment drives.
 */
public class SortBrandItemAdapter extends BaseQuickAdapter<MallItemVo, BaseViewHolder> implements LoadMoreModule {
    public SortBrandItemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, MallItemVo item) {
        String url = item.getCoverUrl();
        Glide.with(helper.itemView).load(url).into((ImageView) helper.getView(R.id.img));
        helper.setText(R.id.name, item.getTitle());
        SpannableString text = PriceFormatter.formatPrice(item.getPrice(),item.getPriceDesc(),18);
        helper.setText(R.id.price, text);

    }
}
