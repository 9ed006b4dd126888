/*
 * Binds each order summary to a row showing its cover image, title, status label, a wrapping row
 * of spec chips and a colored total rent line. Each bind builds a fresh SpecAdapter and
 * FlexboxLayoutManager for the row's nested RecyclerView, so a recycled row never keeps chips from
 * the order it showed before. LoadMoreModule adds load-more support to the order list.
 */
package com.rental.order.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.rental.leasehold_base.model.vo.MallOrderListVo;
import com.rental.order.R;

import com.chad.library.adapter.base.module.LoadMoreModule;
import app.util.StringUtils;
import enums.OrderStatus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class OrderAdapter extends BaseQuickAdapter<MallOrderListVo, BaseViewHolder> implements LoadMoreModule {
    public OrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder h, MallOrderListVo po) {
        //商品封面
        Glide.with(h.itemView).load(po.getCoverUrl()).into((ImageView) h.getView(R.id.cover));
        //商品名称
        h.setText(R.id.mallName, po.getTitle());
        //订单状态
        h.setText(R.id.orderType, OrderStatus.labelOf(po.getOrderShowType()));

        //规格尺寸
        SpecAdapter adapter = new SpecAdapter(R.layout.yl_o_item_confirm_order_spec);
        // The spec text is cut at single spaces; for example "Red L" gives ["Red", "L"], and the
        // fixed quantity entry appended below brings it to three chips.
        String[] specs = po.getSpecDesc().split(" ");
        // The array is copied into an ArrayList because Arrays.asList returns a fixed-size list,
        // and the add below would throw on it.
        List<String> list = new ArrayList<>(Arrays.asList(specs));
        list.add("数量：" + 1);
        RecyclerView specRcv = h.getView(R.id.specRcv);
        //设置布局style
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        specRcv.setLayoutManager(layoutManager);
        specRcv.setAdapter(adapter);
        adapter.setList(list);

        //总租金
        String price = getContext().getResources().getString(R.string.rmb) + StringUtils.formatPrice(po.getPrice());
        SpannableString totalPrice = new SpannableString(price);
        totalPrice.setSpan(new ForegroundColorSpan(Color.parseColor("#F95C47")), 0, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // setText first replaces any text left from a recycled row, and the colored price is
        // appended after it, so only the amount takes the color and the label keeps the default.
        h.setText(R.id.totalPrice, "总租金：");
        TextView mPrice = h.getView(R.id.totalPrice);
        mPrice.append(totalPrice);
    }
}
