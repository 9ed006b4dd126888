/*
 * Category browsing screen with a tab per category, a five-column grid of that category's brands
 * and a two-column, paged grid of items. loadData asks the presenter for categories, and
 * showMallCategories fills the tabs and brand grid, picks the first category and brand, and
 * requests items. Tab, brand and sort taps all go through updateSortType, which clears loadMore,
 * while the load-more callback sets it; showMallItems reads that flag to append or replace.
 * initView must create both adapters before the presenter callbacks arrive.
 */
package com.rental.commodity.sort.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.rental.commodity.R;
import com.rental.commodity.databinding.YlCFragmentSortBinding;
import com.rental.commodity.sort.adapter.SortBrandAdapter;
import com.rental.commodity.sort.adapter.SortBrandItemAdapter;
import com.rental.leasehold_base.common.fragment.BaseMvpFragment;
import com.rental.leasehold_base.model.vo.MallBrandVo;
import com.rental.leasehold_base.model.vo.MallCategoryVo;
import com.rental.leasehold_base.model.vo.MallItemVo;
import com.rental.leasehold_base.utils.GridSpacingItemDecoration;

import app.mall.MallPresenter;
import app.mall.MallView;
import app.util.ScreenUtils;

import java.util.Iterator;
import java.util.List;

public class SortFragment extends BaseMvpFragment<MallView, MallPresenter, YlCFragmentSortBinding> implements MallView {

    private SortBrandAdapter brandAdapter;
    private SortBrandItemAdapter brandItemAdapter;
    private List<MallCategoryVo> categories;
    /**
     * Sent with every item request; mallBrandId becomes 0 when the chosen category has no brand
     * left.
     */
    private long mallCategoryId, mallBrandId;
    /**
     * 0 is the general order; 1 and 2 are the two price orders that FilterClickListener toggles
     * between.
     */
    private int sortType = 0;
    /**
     * Tells showMallItems whether the reply is a further page to append or a fresh list that
     * replaces the current one.
     */
    private boolean loadMore;

    private void requestItems() {
        if (!loadMore) {
            // A fresh query starts the item grid from its top, while a further page keeps the
            // scroll position.
            binding.brandItemRecyclerView.scrollToPosition(0);
        }
        presenter.loadBrandMalls(mallCategoryId, mallBrandId, sortType, loadMore);
    }

    private void initBrandAdapter() {
        brandAdapter = new SortBrandAdapter(R.layout.yl_c_item_sort_brand);
        binding.brandRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        binding.brandRecyclerView.addItemDecoration(new GridSpacingItemDecoration(5, 14, false));
        binding.brandRecyclerView.setAdapter(brandAdapter);
        brandAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                brandAdapter.setSelectedPosition(position);
                // Each brand entry carries its own category id, so a tap sets both filter ids from
                // that entry.
                mallCategoryId = brandAdapter.getData().get(position).getMallCategoryId();
                mallBrandId = brandAdapter.getData().get(position).getMallBrandId();
                binding.brandItemRecyclerView.scrollToPosition(0);
                // Repeats the current sort with loadMore cleared, so the brand's items replace the
                // grid.
                updateSortType(sortType);
            }
        });
    }

    private void initItemAdapter() {
        brandItemAdapter = new SortBrandItemAdapter(R.layout.yl_c_item_rcv_index_item);
        binding.brandItemRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.brandItemRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, ScreenUtils.dp2px(getContext(), 8), false));
        binding.brandItemRecyclerView.setAdapter(brandItemAdapter);
        brandItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ARouter.getInstance().build("/yl_commodity/commodity_info_activity").withLong("mallBrandItemId", brandItemAdapter.getData().get(position).getMallItemId()).withLong("mallCategoryId", brandItemAdapter.getData().get(position).getMallCategoryId()).navigation();
            }
        });
        brandItemAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Set before the request so the reply is appended to the grid.
                loadMore = true;
                requestItems();
            }
        });
        // A first page too short to fill the grid does not trigger a load-more call by itself.
        brandItemAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    private void initTabs() {
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab positions match list indices because setTabData received the names in list
                // order.
                brandAdapter.setList(categories.get(position).getMallBrandVos());
                // The first brand becomes highlighted and, below, supplies the brand filter.
                brandAdapter.setSelectedPosition(0);
                // A category left with no brand lists all of its items, as its "all" entry did.
                mallCategoryId = categories.get(position).getMallCategoryId();
                mallBrandId = brandAdapter.getData().isEmpty() ? 0 : brandAdapter.getData().get(0).getMallBrandId();
                updateSortType(sortType);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        binding.setClickHandler(new FilterClickListener());
        binding.generalText.setSelected(true);
        initTabs();
        initBrandAdapter();
        initItemAdapter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.yl_c_fragment_sort;
    }

    @Override
    public MallPresenter createPresenter() {
        return new MallPresenter();
    }

    @Override
    public void loadData() {
        this.presenter.loadMallCategories();
    }

    @Override
    public void showMallItems(List<MallItemVo> data) {
        if (loadMore) {
            brandItemAdapter.addData(data);
        } else {
            brandItemAdapter.setList(data);
        }
        // An empty or null page ends paging; for example, a page of 10 items leaves more to load,
        // while a page of 0 shows the end state.
        if (data != null && data.size() > 0) {
            brandItemAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            brandItemAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void showMallCategories(List<MallCategoryVo> data) {
        // A network error hands on an empty list: no category to show.
        if (data.isEmpty()) return;
        // This local array hides the field of the same name and holds only the tab titles.
        String[] categories = new String[data.size()];
        int index = 0;
        for (MallCategoryVo category : data) {
            categories[index++] = category.getCategoryName();
            // Drop the "all" brand entry from each category
            for (Iterator<MallBrandVo> iterator = category.getMallBrandVos().iterator(); iterator.hasNext(); ) {
                MallBrandVo item = iterator.next();
                if (item.getBrandName().equals("全部")) {
                    iterator.remove();
                }
            }
        }
        this.categories = data;

        brandAdapter.setList(data.get(0).getMallBrandVos());
        mallCategoryId = data.get(0).getMallCategoryId();
        mallBrandId = data.get(0).getMallBrandVos().isEmpty() ? 0 : data.get(0).getMallBrandVos().get(0).getMallBrandId();

        binding.tabLayout.setTabData(categories);

        requestItems();
    }

    @Override
    public void showCategoriesError() {

    }

    @Override
    public void showItemsError() {
        // A failed page load ends paging, just as an empty page does.
        brandItemAdapter.getLoadMoreModule().loadMoreEnd();
    }

    /**
     * The argument may repeat the current value; either way, a fresh first page is requested.
     */
    private void updateSortType(int sortType) {
        this.sortType = sortType;
        this.loadMore = false;
        requestItems();
    }

    public class FilterClickListener {
        public void onFilterClick(View v) {
            if (v.getId() == R.id.general) {
                // Marks the general order as active; price taps clear it.
                binding.generalText.setSelected(true);
                updateSortType(0);
                // The price arrows return to their neutral state 0.
                binding.priceSortView.setSortType(0);
            } else if (v.getId() == R.id.price) {
                binding.generalText.setSelected(false);
                // Price taps go 0→1 on the first tap, then alternate 1→2→1; for example, a view
                // showing 2 gets 1.
                if (binding.priceSortView.getSortType() == 0) {
                    binding.priceSortView.setSortType(1);
                    updateSortType(1);
                } else {
                    int sort = binding.priceSortView.getSortType() == 1 ? 2 : 1;
                    binding.priceSortView.setSortType(sort);
                    updateSortType(sort);
                }
            }
        }
    }
}
