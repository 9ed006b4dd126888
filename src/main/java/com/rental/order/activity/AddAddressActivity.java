/*
 * Screen for entering or editing a delivery address. init runs ARouter injection to receive an
 * optional AddressVo, binds the layout and installs AddressFormListener, whose text callbacks copy
 * trimmed input into that AddressVo. init must run before initView, because fillFormFields reads
 * binding and fills the form from the address or creates an empty one. Choosing a region loads
 * city data first when no local path is stored, then shows a CityPickView popup whose selection
 * writes names and codes back into the address. Saving validates five fields, builds an
 * AddAddressRequest for the presenter, and onAddressAdded returns the result to the caller.
 */
package com.rental.order.activity;

import android.content.Intent;
import android.text.Editable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.rental.leasehold_base.common.activity.BaseMvpActivity;
import com.rental.leasehold_base.model.AddAddressRequest;
import com.rental.leasehold_base.model.vo.AddressVo;
import com.rental.order.R;
import com.rental.order.databinding.YlOActivityAddAddressBinding;
import com.rental.order.widgets.CityPickView;

import address.AddressPresenter;
import address.AddressView;
import app.common.BasePresenter;
import app.util.AppSession;
import app.util.CityDataManager;
import app.util.EditTextLimiter;
import app.util.StringUtils;

/**
 * 添加地址
 */
@Route(path = "/yl_order/add_address_activity")
public class AddAddressActivity extends BaseMvpActivity<AddressView, AddressPresenter>
        implements AddressView {

    /**
     * Assigned in init by bindView() and null before that, so any code that touches it needs init
     * to have run.
     */
    private YlOActivityAddAddressBinding binding;


    /**
     * Set by ARouter.inject in init; fillFormFields replaces a null value with an empty AddressVo,
     * so the listener and the save path write into a non-null object once initView has run.
     */
    @Autowired(name = "address")
    public AddressVo address;

    /**
     * Both fields are created on the first showCityPicker call and reused on later calls instead
     * of being rebuilt.
     */
    private CityPickView cityPickView;
    private BasePopupView cityPopup;

    @Override
    public int getTitleBarColor() {
        return R.color.white;
    }

    @Override
    public int getLayoutId() {
        return R.layout.yl_o_activity_add_address;
    }

    @Override
    public void initView() {
        super.initView();
        titleBar.setTitle("收货人信息");
        titleBar.setTitleTextColor(getResources().getColor(R.color.black));
        titleBar.setBackImgResource(R.mipmap.icon_common_title_back);
        titleBar.setContentLyBackGroundColor(getResources().getColor(R.color.white));
        fillFormFields();
    }

    private void fillFormFields() {
        // Length caps are name 10, phone 11, detail address 50 and email 50 characters; the last
        // argument is the label handed to EditTextLimiter.
        EditTextLimiter.limitLength(this, binding.nameEdit, 10, "名字");
        EditTextLimiter.limitLength(this, binding.phoneEdit, 11, "手机号");
        EditTextLimiter.limitLength(this, binding.addressEdit, 50, "详细地址");
        EditTextLimiter.limitLength(this, binding.emailEdit, 50, "邮箱");
        if (address != null) {
            binding.nameEdit.setText(address.getName());
            binding.phoneEdit.setText(address.getPhone());
            // The button shows the province, city and area names joined with no separator; names
            // "A", "B" and "C" give "ABC".
            binding.chooseButton.setText(String.format("%s%s%s",
                    address.getProStr(),
                    address.getCityStr(),
                    address.getAreaStr()));
            binding.addressEdit.setText(address.getAddress());
            binding.emailEdit.setText(address.getEmail());
            // Seeds the counter from the stored detail address, so it is correct before any edit
            // fires onAddressChanged.
            binding.detailAddressNum.setText(getResources()
                    .getString(R.string.detail_address_num, address.getAddress().length()));
        }

        // Opening the screen for a new address still leaves an object for the change handlers and
        // the save checks to write into.
        if (address == null) {
            address = new AddressVo();
        }
    }

    @Override
    public void init() {
        super.init();
        // Injection has to come before initView so that fillFormFields sees the address that was
        // passed in.
        ARouter.getInstance().inject(this);
        binding = bindView();
        // Layout event handlers call into this listener instance, which writes straight into the
        // address field.
        binding.setPresenter(new AddressFormListener());
    }

    @Override
    public AddressPresenter createPresenter() {
        return new AddressPresenter();
    }

    @Override
    public void onAddressAdded(AddressVo address) {
        // Hands the given address back as the "address" extra with RESULT_OK, then closes the
        // screen.
        Intent data = new Intent();
        data.putExtra("address", address);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onAddressError() {

    }

    public class AddressFormListener {

        public void onNameChanged(Editable s) {
            // Every change handler stores trimmed text, so a name made only of spaces is stored
            // empty and fails the save check.
            address.setName(s.toString().trim());
        }

        public void onPhoneChanged(Editable s) {
            address.setPhone(s.toString().trim());
        }

        public void onAddressChanged(Editable s) {
            address.setAddress(s.toString().trim());
            // The counter shows the trimmed length; for example, " ab " is stored and counted as 2
            // characters.
            binding.detailAddressNum
                    .setText(getResources().getString(R.string.detail_address_num, s.toString().trim().length()));
        }

        public void onEmailChanged(Editable s) {
            address.setEmail(s.toString().trim());
        }

        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.receiving_address) {

                hideKeyboard();
                // 城市数据尚未下载到本地时先加载，再弹出选择器
                if (StringUtils.isEmpty(AppSession.getLocationPath())) {
                    showLoadingWithMessage("加载城市信息");
                    // cityPickCallback dismisses the loading dialog on both success and error, and
                    // opens the picker only on success.
                    CityDataManager.loadCityData(AppSession.getConfigResponse()
                            .getLocationDataUrl(), cityPickCallback);
                } else {
                    openCityPicker(AddAddressActivity.this);
                }
            } else if (id == R.id.save) {
                // The checks run in a fixed order and stop at the first failure, showing one
                // toast: name, phone format, region (province name only), detail address, then
                // email format.
                if (StringUtils.isEmpty(address.getName())) {
                    showNameRequiredTip(AddAddressActivity.this, getResources().getString(R.string.pls_input_addressee_name));
                    return;
                } else if (!StringUtils.isPhoneNumber(address.getPhone())) {
                    showPhoneInvalidTip(AddAddressActivity.this, getResources().getString(R.string.pls_input_right_addressee_phone));
                    return;
                } else if (StringUtils.isEmpty(address.getProStr())) {
                    showRegionRequiredTip(AddAddressActivity.this, getResources().getString(R.string.pls_input_addressee_receiving_address));
                    return;
                } else if (StringUtils.isEmpty(address.getAddress())) {
                    showDetailAddressRequiredTip(AddAddressActivity.this, getResources().getString(R.string.pls_input_detail_address));
                    return;
                } else if (!StringUtils.isValidEmail(address.getEmail())) {
                    showEmailInvalidTip(AddAddressActivity.this, getResources().getString(R.string.pls_input_right_email_required));
                    return;
                } else {
                    // The request carries the region codes rather than the display names, plus the
                    // address id taken from the AddressVo.
                    AddAddressRequest addressRequest = new AddAddressRequest();
                    addressRequest.setAddressId(address.getAddressId());
                    addressRequest.setName(address.getName());
                    addressRequest.setPhone(address.getPhone());
                    addressRequest.setAddress(address.getAddress());
                    addressRequest.setProCode(address.getProCode());
                    addressRequest.setCityCode(address.getCityCode());
                    addressRequest.setAreaCode(address.getAreaCode());
                    addressRequest.setEmail(address.getEmail());
                    presenter.addAddress(addressRequest);
                }
            }
        }
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return true;
    }

    /**
     * A public field set when the activity is constructed, and passed to
     * CityDataManager.loadCityData when city data must be fetched.
     */
    public CityDataManager.CityLoadCallback cityPickCallback = new CityDataManager.CityLoadCallback() {
        @Override
        public void onError() {
            showCityLoadErrorTip(AddAddressActivity.this, "加载城市数据错误，请稍后重试");
            dismissLoading();
        }

        @Override
        public void onSuccess() {
            dismissLoading();
            openCityPicker(AddAddressActivity.this);
        }
    };

    /**
     * These static helpers take the activity explicitly and forward to showToast or to private
     * methods; the inner listener and the callbacks reach them through AddAddressActivity.this.
     */
    public static void showCityLoadErrorTip(AddAddressActivity activity, String msg) {
        activity.showToast(msg);
    }

    /**
     * Expose the activity's presenter and binding to code that holds only a reference to the
     * activity.
     */
    public static BasePresenter presenterOf(AddAddressActivity activity) {
        return activity.presenter;
    }

    public static YlOActivityAddAddressBinding bindingOf(AddAddressActivity activity) {
        return activity.binding;
    }

    public static void onCityPicked(AddAddressActivity activity, CityPickView.SelectedLocation location) {
        activity.applyPickedCity(location);
    }

    public static void openCityPicker(AddAddressActivity activity) {
        activity.showCityPicker();
    }

    public static void showNameRequiredTip(AddAddressActivity activity, String msg) {
        activity.showToast(msg);
    }

    public static void showPhoneInvalidTip(AddAddressActivity activity, String msg) {
        activity.showToast(msg);
    }

    public static void showRegionRequiredTip(AddAddressActivity activity, String msg) {
        activity.showToast(msg);
    }

    public static void showDetailAddressRequiredTip(AddAddressActivity activity, String msg) {
        activity.showToast(msg);
    }

    public static void showEmailInvalidTip(AddAddressActivity activity, String msg) {
        activity.showToast(msg);
    }

    private void applyPickedCity(CityPickView.SelectedLocation location) {
        // Both names and codes are copied; the names feed the button text and the region check,
        // and the codes go into the save request.
        address.setProStr(location.getProvinceName());
        address.setProCode(location.getProvinceCode());
        address.setCityStr(location.getCityName());
        address.setCityCode(location.getCityCode());
        address.setAreaStr(location.getAreaName());
        address.setAreaCode(location.getAreaCode());
        binding.chooseButton.setText(String.format("%s%s%s",
                address.getProStr(),
                address.getCityStr(),
                address.getAreaStr()));
    }


    /**
     * 选择地址
     */
    private void showCityPicker() {
        // On the first call the picker is created and its selection is wired to applyPickedCity
        // through onCityPicked.
        if (cityPickView == null) {
            cityPickView = new CityPickView(this);
            cityPickView.setSelectCompleteListener(new CityPickView.OnCitySelectListener() {
                @Override
                public void onSelect(CityPickView.SelectedLocation location) {
                    onCityPicked(AddAddressActivity.this, location);
                }
            });
        }

        if (cityPopup == null) {
            // Tapping outside the popup or dragging it does not dismiss it.
            cityPopup = new XPopup.Builder(this)
                    .dismissOnTouchOutside(Boolean.FALSE)
                    .enableDrag(false)
                    .asCustom(cityPickView);

        }
        cityPopup.show();
    }


}
