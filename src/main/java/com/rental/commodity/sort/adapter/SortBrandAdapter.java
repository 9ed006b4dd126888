/*
 * Brand grid adapter that loads each icon with Glide and highlights one row. When a row's layout
 * position equals selectedPosition, its icon and name get the selected state and the name turns
 * bold; every other row is reset.
 */
package com.rental.commodity.sort.adapter;

import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rental.commodity.R;
import com.rental.leasehold_base.model.vo.MallBrandVo;

import org.jetbrains.annotations.NotNull;

public class SortBrandAdapter extends BaseQuickAdapter<MallBrandVo, BaseViewHolder> {

    /**
     * Defaults to 0, so the first row is highlighted until a tap or a tab switch changes it.
     */
    private int selectedPosition;

    public SortBrandAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, MallBrandVo item) {
        String url = item.getIcon();
        Glide.with(helper.itemView).load(url).into((ImageView) helper.getView(R.id.brandIcon));
        boolean selected = selectedPosition == helper.getLayoutPosition();
        helper.setText(R.id.brandName, item.getBrandName());
        helper.getView(R.id.brandName).setSelected(selected);
        helper.getView(R.id.brandIcon).setSelected(selected);
        ((TextView)helper.getView(R.id.brandName)).setTypeface(Typeface.defaultFromStyle(selected ? Typeface.BOLD : Typeface.NORMAL));
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // Rebinds every row, since the previously highlighted row must be reset too and its
        // position is not kept.
        notifyDataSetChanged();
    }
}
