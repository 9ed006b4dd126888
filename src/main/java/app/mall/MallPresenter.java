/*
 * Loads mall categories and brand item lists page by page from the network and passes results or
 * error states to a MallView. Each list has its own PageHelper. The page number advances only
 * after a successful response, so a failed request is retried with the same page on the next call.
 * Network failures are shown as empty lists, while other errors go to the view's error callbacks.
 */
package app.mall;

import org.jetbrains.annotations.NotNull;

import app.common.BasePresenter;
import app.util.PageHelper;

import com.rental.leasehold_base.model.vo.MallCategoryVo;
import com.rental.leasehold_base.model.vo.MallItemVo;
import com.rental.leasehold_base.network.net.BaseObserver;
import com.rental.leasehold_base.network.net.NetWorkRequest;

import java.util.ArrayList;
import java.util.List;

public class MallPresenter extends BasePresenter<MallView> {
    /**
     * Never reset in this class, so each call to loadMallCategories requests the page after the
     * last successful one.
     */
    private PageHelper categoryPager = new PageHelper();
    private PageHelper itemPager = new PageHelper();

    public void loadMallCategories() {
        NetWorkRequest.execute(NetWorkRequest.getMallCategoryList(categoryPager.getCurrentPage()),
                new BaseObserver<List<MallCategoryVo>>(view, true) {
                    @Override
                    public void onNext(@NotNull List<MallCategoryVo> mallCategoryVos) {
                        super.onNext(mallCategoryVos);
                        // Advanced only on success; onError leaves the page unchanged, so a retry
                        // asks for the same page.
                        categoryPager.increasePage();
                        view.showMallCategories(mallCategoryVos);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        super.onError(e);
                        // A network error is shown as an empty result rather than as an error
                        // state.
                        if (isNetworkError(e)) {
                            view.showMallCategories(new ArrayList<>());
                        } else {
                            view.showCategoriesError();
                        }
                    }
                }, lifecycleSubject);
    }

    public void loadBrandMalls(long categoryId, long brandId, int sortType, boolean loadMore) {
        // The item pager is reset unless loadMore is true; with loadMore true the request
        // continues from the page after the last success.
        if (!loadMore) {
            itemPager.reset();
        }
        NetWorkRequest.execute(NetWorkRequest.getBrandMallList(itemPager.getCurrentPage(), categoryId, brandId, sortType),
                new BaseObserver<List<MallItemVo>>(view, true) {
                    @Override
                    public void onNext(@NotNull List<MallItemVo> mallVos) {
                        super.onNext(mallVos);
                        view.showMallItems(mallVos);
                        // Advanced after the view receives the items, so the next loadMore call
                        // asks for the following page.
                        itemPager.increasePage();
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        super.onError(e);
                        if (isNetworkError(e)) {
                            view.showMallItems(new ArrayList<>());
                        } else {
                            view.showItemsError();
                        }
                    }
                }, lifecycleSubject);
    }
}
