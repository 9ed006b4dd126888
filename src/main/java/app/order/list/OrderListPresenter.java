/*
 * Loads orders of one type page by page and passes each page to OrderListView. PageHelper keeps
 * the current page between calls. A fresh load resets it, and each non-empty page moves it
 * forward, so a later call with nextPage asks for the following page.
 */
package app.order.list;

import com.rental.leasehold_base.model.vo.MallOrderListVo;
import com.rental.leasehold_base.network.net.BaseObserver;
import com.rental.leasehold_base.network.net.NetWorkRequest;

import app.common.BasePresenter;
import app.util.PageHelper;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class OrderListPresenter extends BasePresenter<OrderListView> {
    private PageHelper pageHelper = new PageHelper();

    public void loadOrders(int orderType, boolean nextPage) {
        // A fresh load starts the paging over
        if (!nextPage) {
            pageHelper.reset();
        }
        NetWorkRequest.execute(NetWorkRequest.getOrderList(orderType, pageHelper.getCurrentPage()), new BaseObserver<List<MallOrderListVo>>(view, true) {
            @Override
            public void onNext(@NotNull List<MallOrderListVo> data) {
                super.onNext(data);
                // An empty page leaves the counter where it is, so calling again with nextPage
                // requests that same page again.
                if (data.size() > 0) {
                    pageHelper.increasePage();
                }
                view.showOrders(data);
            }

            @Override
            public void onError(@NotNull Throwable e) {
                super.onError(e);
                if (isAuthError(e)) {
                    // An auth error is shown as an empty list, so the view treats it like an empty
                    // page rather than a failure.
                    view.showOrders(new ArrayList<MallOrderListVo>());
                } else {
                    view.onOrdersLoadFailed();
                }
            }
        }, lifecycleSubject);
    }
}
