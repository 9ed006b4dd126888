package com.rental.commodity.common_adapter;

import android.text.SpannableString;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rental.commodity.R;
import com.rental.leasehold_base.model.vo.MallItemVo;

import app.price.PriceFormatter;

import e.d.a.c.a.v.e_2;

import k.b.a.d_2;

/**
 * Binds a MallItemVo row: price formatted in priceColor, the title, and the cover image.
 */
public class CommodityItemAdapter extends BaseQuickAdapter<MallItemVo, BaseViewHolder> implements e_2 {

    private int priceColor;

    public CommodityItemAdapter(int layoutResId, int priceColor) {
        super(layoutResId);
        this.priceColor = priceColor;
    }

    @Override
    public void convert(@d_2 BaseViewHolder helper, MallItemVo item) {
        // The price and its description are formatted together into a single colored span.
        SpannableString spannableString = PriceFormatter.formatPrice(item.getPrice(), item.getPriceDesc(), priceColor);
        helper.setText(R.id.price, spannableString);
        helper.setText(R.id.name, item.getTitle());
        e.c.a.b.F(helper.itemView)
                .t(item.getCoverUrl())
                .s1((ImageView) helper.getView(R.id.img));
    }
}
