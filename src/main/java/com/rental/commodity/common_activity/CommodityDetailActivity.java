/*
 * Shows one commodity's detail page. init binds the layout, attaches the click handler and injects
 * the route arguments, and loadData asks the presenter for the detail by brandItemId. The
 * presenter's showCommodityDetail call stores that detail and builds a one-page pager. The
 * zero-deposit button then either opens the configured external link or shows the spec popup,
 * depending on the app session's config switch. The stored detail is shared by the pager, the
 * click handler and the popup.
 */
package com.rental.commodity.common_activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hwangjr.rxbus.RxBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.rental.commodity.R;
import com.rental.commodity.common_fragment.CommodityDetailFragment;
import com.rental.commodity.databinding.YlCActivityCommodityDetailBinding;
import com.rental.commodity.widgets.CommoditySpecView;
import com.rental.commodity.widgets.SpecView;
import com.rental.leasehold_base.adapter.ViewPagerAdapter;
import com.rental.leasehold_base.common.activity.BaseMvpActivity;
import com.rental.leasehold_base.model.MallItemDetailResponse;
import com.rental.leasehold_base.model.vo.BaseSpecPriceVos;
import com.rental.order.entity.OrderInfo;

import com.rental.core.event.FinishToMainEvent;
import app.commodity.detail.CommodityDetailPresenter;
import app.commodity.detail.CommodityDetailView;
import app.util.AppSession;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/yl_commodity/commodity_info_activity")
public class CommodityDetailActivity extends BaseMvpActivity<CommodityDetailView, CommodityDetailPresenter> implements CommodityDetailView, CommoditySpecView.OrderCallback {

    private List<View> views = new ArrayList<>();

    private ViewPagerAdapter pagerAdapter;

    private YlCActivityCommodityDetailBinding binding;

    /**
     * An instance is passed to the binding as its handler variable in init.
     */
    public class ClickHandler{

        public void onClick(View v){
            // Back and go-home work at once; zero-deposit waits for the detail.
            int id = v.getId();
            if (id == R.id.goHome){
                RxBus.get().post(new FinishToMainEvent());
            }
            else if (id == R.id.back){
                finish();
            }
            else if (id == R.id.zero_deposit){
                if (detail == null) return;
                if (AppSession.getConfigResponse().getSwitchVo().isHasMiNiProgram())
                    openExternalLink(AppSession.getConfigResponse().getLinkUrl());
                else
                    showSpecPopup();
            }
        }
    }

    private MallItemDetailResponse<BaseSpecPriceVos> detail;

    private BasePopupView popupView;

    @Override
    public int getTitleBarColor() {
        return R.color.white;
    }

    @Override
    public boolean usesTitleBar() {
        return false;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return true;
    }

    /**
     * Filled from the launch intent by ARouter.inject in init; stays 0 when the extra is absent.
     */
    @Autowired(name = "mallBrandItemId")
    public long brandItemId;

    @Autowired(name = "mallCategoryId")
    public long categoryId;

    @Override
    public int getLayoutId() {
        return R.layout.yl_c_activity_commodity_detail;
    }

    @Override
    public void loadData() {
        super.loadData();
        presenter.loadCommodityDetail(brandItemId);
    }

    @Override
    public CommodityDetailPresenter createPresenter() {
        return new CommodityDetailPresenter();
    }

    @Override
    public void init() {
        super.init();
        // binding must be set here, before setHandler and before initViewPager reads
        // binding.viewPager.
        binding = bindView();
        binding.setHandler(new ClickHandler());
        // Injection runs after the handler is attached, and brandItemId and categoryId hold route
        // values only once it has run.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void showCommodityDetail(MallItemDetailResponse<BaseSpecPriceVos> detail) {
        // Stored before initViewPager, which reads this field and treats null as a load failure.
        this.detail = detail;
        initViewPager();
    }

    @Override
    public void onCommodityError() {

    }

    @Override
    public void onOrderReady(OrderInfo info) {

    }

    private void initViewPager() {
        // A null detail shows an error toast and closes the page instead of building an empty
        // pager.
        if (detail == null){
            toast("数据错误，请重试");
            finish();
            return;
        }
        List<Fragment> fragments = new ArrayList<>();
        // The pager holds a single fragment that receives the detail images and the whole detail.
        fragments.add(new CommodityDetailFragment(detail.getDetailImages(), detail));
        pagerAdapter = new ViewPagerAdapter(this);
        pagerAdapter.setFragments(fragments);
        binding.viewPager.setAdapter(pagerAdapter);
    }


    private SpecView specView;


    /**
     * The spec view and the popup are built on the first call and reused afterwards, so they keep
     * the detail and categoryId from that call. The popup cannot be dismissed by touching outside
     * or by dragging, and it is tied to this activity's lifecycle.
     */
    private void showSpecPopup(){
        if (specView == null)
            specView = new SpecView(this, detail, categoryId);
        if (popupView == null)
            popupView = new XPopup.Builder(this).dismissOnTouchOutside(false).enableDrag(false)
                .customHostLifecycle(getLifecycle()).asCustom(specView);
        popupView.show();
    }

    public void openExternalLink(String linkUrl) {
        // Any exception from parsing the link or starting an activity for it, such as no app
        // handling the URI, ends in a toast instead of a crash.
        try {
            Uri uri = Uri.parse(linkUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }catch (Exception throwable){
            toast("跳转支付宝失败，是否未安装支付宝");
        }
    }
}
