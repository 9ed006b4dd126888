/*
 * Lists spec names and marks one as selected, either from the spec id given at construction or
 * from a position chosen later.
 */
package com.rental.commodity.common_adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rental.commodity.R;
import com.rental.leasehold_base.model.vo.MallSpecVo;

import org.jetbrains.annotations.NotNull;

public class SpecAdapter extends BaseQuickAdapter<MallSpecVo, BaseViewHolder> {

    private long selectedSpecId;

    /**
     * -1 means no position has been chosen yet, so convert falls back to selectedSpecId.
     */
    private int selectedPosition = -1;

    public SpecAdapter(int layoutResId, long selectedSpecId) {
        super(layoutResId);
        this.selectedSpecId = selectedSpecId;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, MallSpecVo item) {
        helper.setText(R.id.name, item.getSpecName());
        int position = helper.getLayoutPosition();
        // Until a position is picked, the given spec id (or the first item when it is 0) is selected.
        if (selectedPosition == -1)
            helper.getView(R.id.name).setSelected(selectedSpecId == 0 ? position == 0 : selectedSpecId == item.getMallSpecId());
        else
            helper.getView(R.id.name).setSelected(selectedPosition == position);
    }

    public void setSelectedPosition(int position){
        this.selectedPosition = position;
        // Rebinds every row, so the old selection is cleared and the new one is marked.
        notifyDataSetChanged();
    }


}
