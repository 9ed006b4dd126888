/*
 * Loads the detail of one item by its id. It hands the response, typed with BaseSpecPriceVos, to
 * CommodityDetailView.showCommodityDetail.
 */
package app.commodity.detail;

import com.rental.leasehold_base.model.MallItemDetailResponse;
import com.rental.leasehold_base.model.vo.BaseSpecPriceVos;
import com.rental.leasehold_base.network.net.BaseObserver;
import com.rental.leasehold_base.network.net.NetWorkRequest;

import app.common.BasePresenter;

import org.jetbrains.annotations.NotNull;

public class CommodityDetailPresenter extends BasePresenter<CommodityDetailView> {

    /**
     * itemId is passed unchanged to getCommodityDetail.
     */
    public void loadCommodityDetail(long itemId) {
        NetWorkRequest.execute(NetWorkRequest.getCommodityDetail(itemId), new BaseObserver<MallItemDetailResponse<BaseSpecPriceVos>>(view, true) {
            @Override
            public void onNext(@NotNull MallItemDetailResponse<BaseSpecPriceVos> detail) {
                super.onNext(detail);
                view.showCommodityDetail(detail);
            }

            // Errors go only to the BaseObserver super handler, so this method gives the view no
            // error callback.
            @Override
            public void onError(@NotNull Throwable e) {
                super.onError(e);
            }
        }, lifecycleSubject);
    }
}
