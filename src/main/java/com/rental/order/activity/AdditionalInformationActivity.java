/*
 * Screen that loads the saved address through AddressLoadPresenter and fills five value rows, plus
 * a relation row picked from a dialog. init binds the layout and installs ClickHandler as the
 * layout's presenter variable. loadData starts the load, and the presenter answers through
 * showAddress or showAddressRetry. A retry row shown on failure reloads the address when tapped.
 */
package com.rental.order.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.rental.leasehold_base.common.activity.BaseMvpActivity;
import com.rental.leasehold_base.model.vo.AddressVo;
import com.rental.order.R;
import com.rental.order.databinding.YlOActivityAdditionalInformationBinding;

import app.address.load.AddressLoadPresenter;
import app.address.load.AddressLoadView;
import app.order.dialog.RelationDialog;

/**
 * 补充信息: shows the user's address and takes the relation of the emergency contact.
 */
@Route(path = "/yl_order/additional_information_activity")
public class AdditionalInformationActivity extends BaseMvpActivity<AddressLoadView, AddressLoadPresenter>
        implements AddressLoadView {

    private YlOActivityAdditionalInformationBinding binding;
    private RelationDialog relationDialog;

    @Override
    public int getTitleBarColor() {
        return R.color.white;
    }

    @Override
    public int getLayoutId() {
        return R.layout.yl_o_activity_additional_information;
    }

    @Override
    public void init() {
        super.init();
        binding = bindView();
        // The layout variable named presenter receives the click handler, not the MVP presenter
        // returned by createPresenter.
        binding.setPresenter(new ClickHandler());
    }

    @Override
    public void initView() {
        super.initView();
        titleBar.setTitle("补充信息");
        titleBar.setTitleTextColor(getResources().getColor(R.color.black));
        titleBar.setBackImgResource(R.mipmap.icon_common_title_back);
        titleBar.setContentLyBackGroundColor(getResources().getColor(R.color.white));
    }

    @Override
    public void loadData() {
        super.loadData();
        presenter.loadAddress();
    }

    @Override
    public AddressLoadPresenter createPresenter() {
        return new AddressLoadPresenter();
    }

    @Override
    public void showAddress(AddressVo addressVo) {
        binding.valueText1.setText(addressVo.getName());
        binding.valueText2.setText(addressVo.getPhone());
        // Province, city and area are joined with no separator, so "A", "B" and "C" become "ABC";
        // String.format writes a null part as "null".
        binding.valueText3.setText(String.format("%s%s%s", addressVo.getProStr(), addressVo.getCityStr(), addressVo.getAreaStr()));
        binding.valueText4.setText(addressVo.getAddress());
        binding.valueText5.setText(addressVo.getEmail());
    }

    @Override
    public void showAddressRetry() {
        // Reveals the retry row; ClickHandler hides it again before reloading.
        binding.valueText7.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAddressLoadFailed() {
    }

    public class ClickHandler {
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.value_text6) {
                // The dialog is built on the first tap and reused, so its listener is registered
                // once; only the chosen text is shown in value_text6.
                if (relationDialog == null) {
                    relationDialog = new RelationDialog(AdditionalInformationActivity.this);
                    relationDialog.setOnRelationSelectListener((code, text) -> binding.valueText6.setText(text));
                }
                relationDialog.show();
            } else if (id == R.id.value_text7) {
                // Hiding the row first means it cannot be tapped again while the reload runs.
                v.setVisibility(View.GONE);
                presenter.loadAddress();
            }
        }
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return true;
    }
}
