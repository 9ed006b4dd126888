/*
 * Shows a list of ItemCount entries, one row per entry, and sets each row's title text to the
 * entry's name through BaseQuickAdapter's convert callback.
 */
package com.rental.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rental.order.R;

import app.order.model.ItemCount;
import org.jetbrains.annotations.NotNull;

public class CityPickAdapter extends BaseQuickAdapter<ItemCount, BaseViewHolder> {
    public CityPickAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, ItemCount item) {
        holder.setText(R.id.title, item.getName());
    }
}
