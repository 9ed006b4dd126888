/*
 * Builds the zone home page: a banner of four brand images, two tabs, and a two-column grid of
 * mall items loaded page by page through MallPresenter. Tapping a banner image opens the zone
 * screen for that brand, and tapping a grid item opens its detail screen. loadingMore is shared by
 * the tab handler, the load-more listener and showMallItems. Each tab tap clears it so the next
 * page replaces the grid, and each load-more event sets it so the page is appended. requestData
 * sends a fixed brand id of 0 and sort type 0, so the two tabs differ only in styling.
 */
package com.rental.commodity.zone.fragment;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.rental.commodity.R;
import com.rental.commodity.databinding.YlCFragmentIndexBinding;
import com.rental.commodity.indicator.NumIndicator;
import com.rental.commodity.zone.adapter.IndexAdapter;
import com.rental.leasehold_base.common.fragment.BaseMvpFragment;
import com.rental.leasehold_base.model.vo.MallCategoryVo;
import com.rental.leasehold_base.model.vo.MallItemVo;
import com.rental.leasehold_base.utils.GridSpacingItemDecoration;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import app.mall.MallPresenter;
import app.mall.MallView;
import app.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class IndexFragment extends BaseMvpFragment<MallView, MallPresenter, YlCFragmentIndexBinding>
    implements MallView {

    private IndexAdapter adapter;
    private boolean loadingMore;

    /**
     * Parallel to brandNames and to the image order in initBanner; a banner position indexes all
     * three, so they must keep the same length and order.
     */
    private long[] brandIds = new long[]{
        100000,
        100001,
        100002,
        100003
    };
    private String[] brandNames = new String[]{
        "苹果专区",
        "华为专区",
        "荣耀专区",
        "小米专区"
    };

    /**
     * Bound to the layout through setHandler. Either tab restyles the tabs, clears loadingMore so
     * the result replaces the grid, and requests data again.
     */
    public class TabClickListener {
        public void onClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.recommendLl) {
                updateTabs(true);
                loadingMore = false;
                requestData();
            } else if (viewId == R.id.hotLl) {
                updateTabs(false);
                loadingMore = false;
                requestData();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.yl_c_fragment_index;
    }

    @Override
    public void initView() {
        super.initView();
        binding.setHandler(new TabClickListener());
        initBanner();
        // The recommend tab starts out selected.
        updateTabs(true);
        initRecycler();
    }

    /**
     * Sends the first request, with loadingMore still false, so the result fills the grid with
     * setList.
     */
    @Override
    public void loadData() {
        requestData();
    }

    @Override
    public void showMallCategories(List<MallCategoryVo> mallCategoryVos) {

    }

    @Override
    public void showCategoriesError() {

    }

    /**
     * loadingMore is read when the result arrives. A null or empty page calls loadMoreEnd and
     * stops paging; a non-empty page only completes the current load.
     */
    @Override
    public void showMallItems(List<MallItemVo> mallItemVos) {
        if (loadingMore) {
            adapter.addData(mallItemVos);
        } else {
            adapter.setList(mallItemVos);
        }
        if (mallItemVos != null && mallItemVos.size() > 0) {
            adapter.getLoadMoreModule().loadMoreComplete();
        } else {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void showItemsError() {

    }

    @Override
    public MallPresenter createPresenter() {
        return new MallPresenter();
    }

    /**
     * Only a fresh load scrolls to the top, so an appended page leaves the user's scroll position
     * as it is.
     */
    private void requestData() {
        if (!loadingMore) {
            binding.listRcv.scrollToPosition(0);
        }
        presenter.loadBrandMalls(
            1000L,
            0L,
            0,
            loadingMore
        );
    }

    private void initRecycler() {
        adapter = new IndexAdapter(R.layout.yl_c_item_rcv_index_item);
        // The span count of 2 must match the first argument of the spacing decoration below, or
        // the gaps will not line up with the columns.
        binding.listRcv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.listRcv.addItemDecoration(new GridSpacingItemDecoration(
            2,
            ScreenUtils.dp2px(getContext(), 8.0F),
            true)
        );
        binding.listRcv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                ARouter.getInstance()
                    .build("/yl_commodity/commodity_info_activity")
                    .withLong("mallBrandItemId", adapter.getData().get(i).getMallItemId())
                    .withLong("mallCategoryId", adapter.getData().get(i).getMallCategoryId())
                    .navigation();
            }
        });
        // Sets the flag before requesting, so the next result is appended with addData.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadingMore = true;
                requestData();
            }
        });
        // When the first page does not fill the screen, load more is not triggered on its own.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    private void initBanner() {
        // The order here must match brandIds and brandNames, since a tapped banner position
        // indexes those arrays.
        List<Integer> images = new ArrayList<>();
        images.add(R.mipmap.app_icon_banner_apple);
        images.add(R.mipmap.app_icon_banner_hw);
        images.add(R.mipmap.app_icon_banner_honor);
        images.add(R.mipmap.app_icon_banner_xm);
        binding.banner.setAdapter(new BannerImageAdapter<Integer>(images) {
                @Override
                public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
                    holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    Glide.with(holder.imageView)
                        .load(data)
                        .into(holder.imageView);
                }
            })
            .setBannerRound(ScreenUtils.dp2px(getContext(), 10.0F))
            .setIndicator(new NumIndicator(getContext()))
            .setIndicatorMargins(new IndicatorConfig.Margins(0, 0, ScreenUtils.dp2px(getContext(), 12.0F), ScreenUtils.dp2px(getContext(), 12.0F)))
            .setIndicatorGravity(IndicatorConfig.Direction.RIGHT);
        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The count of 4 must equal the number of banner images and the length of both
                // arrays; the result indexes brandIds and brandNames.
                position = BannerUtils.getRealPosition(false, position, 4);
                ARouter.getInstance()
                    .build("/yl_commodity/zone_info_activity")
                    .withLong("mallBrandId", brandIds[position])
                    .withString("brandName", brandNames[position])
                    .navigation();
            }
        });
    }

    /**
     * Always marks exactly one tab as selected: that tab gets bold text and a visible underline,
     * and the other gets plain text and a hidden underline. INVISIBLE keeps the hidden line's
     * space, so the layout does not shift.
     */
    private void updateTabs(boolean recommendSelected) {
        binding.recommendTv.setSelected(recommendSelected);
        binding.recommendTv.setTypeface(recommendSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        binding.hotTv.setSelected(!recommendSelected);
        binding.hotTv.setTypeface(recommendSelected ? Typeface.DEFAULT : Typeface.DEFAULT_BOLD);
        binding.recommendLine.setVisibility(recommendSelected ? View.VISIBLE : View.INVISIBLE);
        binding.hotLine.setVisibility(recommendSelected ? View.INVISIBLE : View.VISIBLE);
    }

}
