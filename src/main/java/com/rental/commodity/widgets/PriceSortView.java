/*
 * A text view used as a price-sort toggle: setSortType swaps its trailing icon and text colour and
 * records the value that getSortType returns.
 */
package com.rental.commodity.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.rental.commodity.R;

public class PriceSortView extends AppCompatTextView {

    private int sortType = 0;

    public PriceSortView(Context context) {
        this(context, null);
    }

    public PriceSortView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PriceSortView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    /**
     * @param sortType 0 无排序，非 0 时按是否为 1 设置选中状态
     */
    public void setSortType(int sortType) {
        if (sortType == 0) {
            // Resource ids go into the right slot; 0 leaves the other slots empty.
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.yl_c_icon_price_sort_normal, 0);
            setTextColor(getResources().getColor(R.color.tabUnSelect));
            setSelected(false);

        } else {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.yl_c_price_sort_selector, 0);
            // The selected state is true only for 1; e.g. 2 gets the same drawable and colour but
            // stays unselected.
            setSelected(sortType == 1);
            setTextColor(getResources().getColor(R.color.tabSelect));
        }

        this.sortType = sortType;

    }

    public int getSortType() {
        return sortType;
    }
}
