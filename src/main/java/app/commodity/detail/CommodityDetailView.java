/*
 * Callbacks for the item detail screen: one shows the loaded detail response, the other signals an
 * error.
 */
package app.commodity.detail;

import com.rental.leasehold_base.model.MallItemDetailResponse;
import com.rental.leasehold_base.model.vo.BaseSpecPriceVos;

import app.common.BaseView;

public interface CommodityDetailView extends BaseView {
    void showCommodityDetail(MallItemDetailResponse<BaseSpecPriceVos> response);

    void onCommodityError();
}
