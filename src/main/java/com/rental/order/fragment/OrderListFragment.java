package com.rental.order.fragment;

import com.rental.order.databinding.YlOFragmentOrderBinding;

import app.event.bus.MessageBus;

public class OrderListFragment extends BaseOrderFragment<YlOFragmentOrderBinding>
{

    public OrderListFragment(int layoutId) {
        super(layoutId);


    }

    @Override
    public void initView() {
        super.initView();
        // Registered here and unregistered in onDestroy; the two must stay paired.
        MessageBus.getInstance().register(this);

    }

    @Override
    public void onLazyLoad()
    {
        super.onLazyLoad();
        // The first load waits for the lazy-load callback.
        loadOrders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MessageBus.getInstance().unregister(this);
    }

    @Override
    public void showEmptyState()
    {

    }
}
