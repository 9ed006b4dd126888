/*
 * Shows one text chip per string by placing it in the specName view; OrderAdapter feeds it the
 * split spec text plus a quantity entry.
 */
package com.rental.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rental.order.R;

import org.jetbrains.annotations.NotNull;

public class SpecAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SpecAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, String spec) {
        holder.setText(R.id.specName, spec);
    }
}
