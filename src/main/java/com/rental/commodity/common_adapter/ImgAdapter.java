package com.rental.commodity.common_adapter;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import e.c.a.u.m.e_2;
import e.c.a.u.n.f_2;

import app.util.ScreenUtils;

import k.b.a.d_2;

/**
 * Shows each image URL at full screen width, with the height derived from the picture's aspect
 * ratio.
 */
public class ImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImgAdapter(int layoutResId) {
        super(layoutResId);
    }
    @Override
    public void convert(@d_2 BaseViewHolder helper, String item) {
        // Holds the screen width, not a minimum; every image is scaled to this width.
        int min = ScreenUtils.getScreenWidth(N());
        ImageView imageView = helper.getView(com.rental.commodity.R.id.img);
        e.c.a.b.F(helper.itemView)
                .w()
                .t(item)
                .p1(new e_2<Drawable>() {

                    // Scales the image view's height so the picture keeps its aspect ratio at full width.
                    @Override
                    public void c(@NonNull Drawable resource, @Nullable f_2<? super Drawable> transition) {
                        int width = resource.getIntrinsicWidth();
                        int height = resource.getIntrinsicHeight();
                        // Multiplies before dividing so integer division keeps the ratio. For a
                        // 1080 px screen and a 750x1500 image, h = 1080*1500/750 = 2160.
                        int h = min * height / width;
                        ViewGroup.LayoutParams params = imageView.getLayoutParams();
                        // The height is set on every bind, so a recycled view never keeps the
                        // previous image's height.
                        params.height = h;
                        imageView.setLayoutParams(params);
                        imageView.setImageDrawable(resource);
                    }

                    @Override
                    public void n(@Nullable Drawable placeholder) {

                    }
                });
    }
}
