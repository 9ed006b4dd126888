/*
 * Shows a paged list of one brand's mall items and opens an item's detail screen on tap. init
 * injects mallBrandId and brandName from the launching intent, binds the layout and builds the
 * list; initData pushes the top bar below the status bar, shows the brand name and requests the
 * first page through MallPresenter. The presenter answers through the MallView callbacks. The
 * loadingMore flag is shared between the load-more listener and showMallItems and decides whether
 * a page replaces the list or is appended to it.
 */
package com.rental.commodity.zone.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.rental.commodity.R;
import com.rental.commodity.common_adapter.CommodityItemAdapter;
import com.rental.commodity.databinding.YlCActivityZoneInfoBinding;
import com.rental.leasehold_base.common.activity.BaseMvpActivity;
import com.rental.leasehold_base.model.vo.MallCategoryVo;
import com.rental.leasehold_base.model.vo.MallItemVo;
import com.rental.leasehold_base.utils.SpacesItemDecoration;

import app.mall.MallPresenter;
import app.mall.MallView;
import app.util.ScreenUtils;

import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

@Route(path = "/yl_commodity/zone_info_activity")
public class ZoneInfoActivity extends BaseMvpActivity<MallView, MallPresenter>
        implements MallView {

    /**
     * Assigned in init by bindView, so it is null before init runs.
     */
    private YlCActivityZoneInfoBinding binding;

    private CommodityItemAdapter adapter;

    /**
     * Stays 0 when the launching intent has no mallBrandId extra, because the injector falls back
     * to the field's current value.
     */
    @Autowired(name = "mallBrandId")
    public long mallBrandId;

    @Autowired(name = "brandName")
    public String brandName;

    /**
     * Set to true by the load-more listener and set back to false only in resetAndLoad; while
     * true, every result is appended.
     */
    private boolean loadingMore;

    /**
     * Sent to the presenter with each request; it changes only through resetAndLoad.
     */
    private int sortType = 0;

    /**
     * Bound to the layout through setHandler; it acts only on the view whose id is back and
     * ignores every other view.
     */
    public class BackClickListener {
        public void onClick(View view) {
            if (view.getId() == R.id.back) {
                finish();
            }
        }
    }

    @Override
    public void init() {
        super.init();
        // This must run before initData and requestData read brandName and mallBrandId, or both
        // keep their defaults.
        ARouter.getInstance().inject(this);
        binding = bindView();
        binding.setHandler(new BackClickListener());
        initRecycler();
    }

    @Override
    public MallPresenter createPresenter() {
        return new MallPresenter();
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public boolean usesTitleBar() {
        return false;
    }

    @Override
    public boolean usesImmersionBar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.yl_c_activity_zone_info;
    }

    @Override
    public void initData() {
        super.initData();
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        // The screen is full screen under an immersion bar, so a top margin equal to the status
        // bar height keeps the top bar from sliding under the status bar.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.topBar.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        binding.topBar.setLayoutParams(layoutParams);
        binding.titleText.setText(brandName);
        requestData();
    }

    private void requestData() {
        // Sends the injected brand id, the current sort type and the paging flag in one call; the
        // presenter reports back through showMallItems or showItemsError.
        presenter.loadBrandMalls(1000L, mallBrandId, sortType, loadingMore);
    }

    private void initRecycler() {
        adapter = new CommodityItemAdapter(R.layout.yl_c_item_rcv_zone_info, 22);
        binding.listRcv.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        // The same 20 dp, converted to pixels, is passed as both spacing arguments.
        binding.listRcv.addItemDecoration(new SpacesItemDecoration(
                ScreenUtils.dp2px(getBaseContext(), 20.0F),
                ScreenUtils.dp2px(getBaseContext(), 20.0F))
        );
        binding.listRcv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Position i indexes the adapter's list. The key names must match what the target
                // screen reads.
                ARouter.getInstance()
                        .build("/yl_commodity/commodity_info_activity")
                        .withLong("mallBrandItemId", adapter.getData().get(i).getMallItemId())
                        .withLong("mallCategoryId", adapter.getData().get(i).getMallCategoryId())
                        .navigation();
            }
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // This is set before requesting, so the result goes through adapter.addData instead of
                // adapter.setList.
                loadingMore = true;
                requestData();
            }
        });
    }

    /**
     * Stores the new sort type and clears loadingMore, so the next result replaces the list
     * instead of being added after the old sort order.
     */
    private void resetAndLoad(int sortType) {
        this.sortType = sortType;
        loadingMore = false;
        requestData();
    }

    @Override
    public void showMallCategories(List<MallCategoryVo> mallCategoryVos) {

    }

    @Override
    public void showCategoriesError() {

    }

    @Override
    public void showMallItems(List<MallItemVo> mallItemVos) {
        // The flag chooses between adapter.addData and adapter.setList. It is read when the result arrives,
        // not when the request was made.
        if (loadingMore) {
            adapter.addData(mallItemVos);
        } else {
            adapter.setList(mallItemVos);
        }
        // A null or empty page ends paging, so load more stops firing; a page with at least one
        // item only completes the current load and allows another.
        if (mallItemVos != null && mallItemVos.size() > 0) {
            adapter.getLoadMoreModule().loadMoreComplete();
        } else {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void showItemsError() {
        // Ending load more on an error stops the list from asking for further pages.
        adapter.getLoadMoreModule().loadMoreEnd();
    }

}
