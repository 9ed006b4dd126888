package com.rental.order.fragment;

import com.rental.order.databinding.YlOFragmentOrderBinding;

import com.hwangjr.rxbus.RxBus;

public class OrderListFragment extends BaseOrderFragment<YlOFragmentOrderBinding>
{

    /**
     * The system restores the fragment through this constructor.
     */
    public OrderListFragment() {
    }

    public OrderListFragment(int orderType) {
        super(orderType);


    }

    @Override
    public void initView() {
        super.initView();
        // Registered here and unregistered in onDestroy; the two must stay paired.
        RxBus.get().register(this);

    }

    @Override
    public void loadData()
    {
        super.loadData();
        // The first load waits for loadData(), at the first onResume() while visible.
        loadOrders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @Override
    public void showEmptyState()
    {

    }
}
