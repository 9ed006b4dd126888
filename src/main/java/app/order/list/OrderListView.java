/*
 * Callbacks for the order list: a page of orders, a load failure, or an empty state.
 */
package app.order.list;

import com.rental.leasehold_base.model.vo.MallOrderListVo;

import app.common.BaseView;

import java.util.List;

public interface OrderListView extends BaseView {
    void showOrders(List<MallOrderListVo> data);

    void onOrdersLoadFailed();

    void showEmptyState();
}
