/*
 * Renders selectable rows whose selectBox is marked selected when the row's layout position equals
 * selectedPosition. Setting a new position redraws every row, so the mark on the old row is
 * cleared.
 */
package com.rental.order.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rental.leasehold_base.model.SelectModel;
import com.rental.order.R;

import org.jetbrains.annotations.NotNull;

public class RelationAdapter extends BaseQuickAdapter<SelectModel, BaseViewHolder> {
    /**
     * Starts at 0, so the first row shows as selected before any call to setSelectedPosition.
     */
    private int selectedPosition;

    public RelationAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, SelectModel item) {
        View selectBox = holder.getView(R.id.selectBox);
        selectBox.setSelected(holder.getLayoutPosition() == selectedPosition);
        holder.setText(R.id.title, item.getDetail());
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        this.notifyDataSetChanged();
    }
}
