package com.rental.commodity.common_adapter;

import android.text.SpannableString;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rental.commodity.R;
import com.rental.leasehold_base.model.vo.MallItemVo;

import app.price.PriceFormatter;

import com.chad.library.adapter.base.module.LoadMoreModule;

import org.jetbrains.annotations.NotNull;

/**
 * Binds a MallItemVo row: price formatted at priceTextSizeDp, the title, and the cover image.
 */
public class CommodityItemAdapter extends BaseQuickAdapter<MallItemVo, BaseViewHolder> implements LoadMoreModule {

    private int priceTextSizeDp;

    public CommodityItemAdapter(int layoutResId, int priceTextSizeDp) {
        super(layoutResId);
        this.priceTextSizeDp = priceTextSizeDp;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, MallItemVo item) {
        // The price and its description are formatted together into a single sized span.
        SpannableString spannableString = PriceFormatter.formatPrice(item.getPrice(), item.getPriceDesc(), priceTextSizeDp);
        helper.setText(R.id.price, spannableString);
        helper.setText(R.id.name, item.getTitle());
        Glide.with(helper.itemView)
                .load(item.getCoverUrl())
                .into((ImageView) helper.getView(R.id.img));
    }
}
