/*
 * Base for order-list screens: it builds a vertical list with an empty view and load-more support,
 * and sends each load to an OrderListPresenter, which answers through showOrders or
 * onOrdersLoadFailed. initView reads orderType from the arguments and sets up the list. loadOrders
 * then asks for orders of that type. The isLoadingMore flag is shared between the load-more
 * listener and the result callbacks, and it decides whether a page is appended to the list or
 * replaces it.
 */
package com.rental.order.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.rental.leasehold_base.common.fragment.BaseMvpFragment;
import com.rental.leasehold_base.model.vo.MallOrderListVo;
import com.rental.leasehold_base.utils.SpacesItemDecoration;
import com.rental.order.R;
import com.rental.order.adapter.OrderAdapter;

import com.rental.core.event.FinishToMainEvent;
import app.common.AppConstants;
import app.order.list.OrderListPresenter;
import app.order.list.OrderListView;
import app.util.ScreenUtils;
import com.hwangjr.rxbus.RxBus;

import java.util.List;

/**
 * orderType is forwarded to the presenter with each load.
 */
public abstract class BaseOrderFragment<K extends ViewDataBinding> extends BaseMvpFragment<OrderListView, OrderListPresenter, K> implements OrderListView {

    private boolean isLoadingMore;

    private OrderAdapter orderAdapter;
    private int orderType;

    /**
     * The system restores the fragment through this constructor; orderType comes back from the
     * arguments.
     */
    public BaseOrderFragment() {
    }

    /**
     * Stores orderType in the arguments bundle rather than in a field, so it survives the fragment
     * being recreated through the empty constructor.
     */
    public BaseOrderFragment(int orderType) {
        Bundle arguments = new Bundle();
        arguments.putInt("orderType", orderType);
        setArguments(arguments);
    }

    @Override
    public void initView()
    {
        super.initView();
        // requireArguments throws if the fragment has no arguments at all; a bundle without the
        // key gives 0.
        orderType = requireArguments().getInt("orderType");
        setupRecyclerView();
    }

    @Override
    public OrderListPresenter createPresenter() {
        return new OrderListPresenter();
    }

    @Override
    public void loadData() {
    }

    public void loadOrders() {

        // Returns quietly when no presenter exists yet, so a load requested that early sends
        // nothing.
        if(this.presenter == null)
        {
            return;
        }

        this.presenter.loadOrders(orderType,isLoadingMore);
    }


    public void setupRecyclerView() {
        RecyclerView rcv = binding.getRoot().findViewById(R.id.rcv);

        // Returns early when the layout has no view with id rcv.
        if (rcv == null) return;



        // 20 dp converted to pixels for the current screen density, used as the spacing passed to
        // SpacesItemDecoration.
        int space = ScreenUtils.dp2px(getContext(), 20);
        this.orderAdapter = new OrderAdapter(R.layout.yl_o_item_order_item);
        rcv.setLayoutManager(new LinearLayoutManager(getContext()));
        rcv.addItemDecoration(new SpacesItemDecoration(0, space));
        rcv.setAdapter(orderAdapter);

        orderAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                isLoadingMore = true;
                loadOrders();
            }
        });

        // The empty view is inflated without a parent; its goIndex button posts FinishToMainEvent
        // on RxBus to whatever is registered for it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.yl_o_empty_order  , null, false);
        view.findViewById(R.id.goIndex).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                RxBus.get().post(new FinishToMainEvent());
            }
        });
        orderAdapter.setEmptyView(view);



    }
    @Override
    public int getLayoutId() {
        return R.layout.yl_o_fragment_order;
    }

    @Override
    public void showOrders(List<MallOrderListVo> data)
    {
        if(isLoadingMore)
        {
            orderAdapter.addData(data);
        }else
        {
            orderAdapter.setList(data);
        }

        // a page shorter than PAGE_SIZE items means there is nothing more to load
        if(data.size() < AppConstants.PAGE_SIZE)
        {
            orderAdapter.getLoadMoreModule().loadMoreEnd();
        }else
        {
            // Exactly PAGE_SIZE items counts as a full page, so one more request is made and may come
            // back empty.
            orderAdapter.getLoadMoreModule().loadMoreComplete();

        }


    }

    @Override
    public void onOrdersLoadFailed()
    {
        // A failed first load changes nothing; a failed load-more marks that load finished so
        // another load-more can start.
        if(isLoadingMore)
        {
            orderAdapter.getLoadMoreModule().loadMoreComplete();
        }


    }
}
