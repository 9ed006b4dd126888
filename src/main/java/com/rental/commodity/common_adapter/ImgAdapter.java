/*
 * Shows a list of image URLs, each stretched to the full screen width with its height set from the
 * picture's own proportions. Each row keeps its Glide target in the image view's tag, so a rebind
 * can cancel the previous load before it starts a new one.
 */
package com.rental.commodity.common_adapter;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.util.ScreenUtils;

import org.jetbrains.annotations.NotNull;

public class ImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImgAdapter(int layoutResId) {
        super(layoutResId);
    }
    @Override
    public void convert(@NotNull BaseViewHolder helper, String item) {
        // Every image is scaled to the screen width.
        int screenWidth = ScreenUtils.getScreenWidth(getContext());
        ImageView imageView = helper.getView(com.rental.commodity.R.id.img);
        // A recycled row drops the load that it started for its earlier image.
        Glide.with(helper.itemView).clear((CustomTarget<?>) imageView.getTag(com.rental.commodity.R.id.img));
        // The target returned by into is stored under the img id, so the clear call above can find
        // it the next time this view is bound.
        imageView.setTag(com.rental.commodity.R.id.img, Glide.with(helper.itemView)
                .asDrawable()
                .load(item)
                .into(new CustomTarget<Drawable>() {

                    // Scales the image view's height so the picture keeps its aspect ratio at full width.
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        int width = resource.getIntrinsicWidth();
                        int height = resource.getIntrinsicHeight();
                        // Multiplying before dividing keeps integer precision. For example, a
                        // screen width of 1080 and an 800x1200 picture give 1080*1200/800 = 1620
                        // pixels of height.
                        int h = screenWidth * height / width;
                        ViewGroup.LayoutParams params = imageView.getLayoutParams();
                        params.height = h;
                        imageView.setLayoutParams(params);
                        imageView.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // Drops the loaded drawable when Glide clears the target and shows the
                        // placeholder instead.
                        imageView.setImageDrawable(placeholder);
                    }
                }));
    }
}
