/*
 * Shows an agreement page in a WebView. The route extra "jumpType" is injected into jumpType,
 * ProtocolLinkUtils maps it to a URL, and the title comes from the matching JumpType label, or
 * "协议" when fromCode finds no match for the code.
 */
package com.rental.phone.activity;

import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.rental.leasehold_base.common.activity.BaseActivity;
import com.rental.phone.R;

import app.util.ProtocolLinkUtils;

@Route(path = "/app/protocol_activity")
public class ProtocolActivity extends BaseActivity {

    /**
     * The annotation name must match the intent extra key read by the generated injector.
     */
    @Autowired(name = "jumpType")
    public int jumpType;

    @Override
    public void init() {
        // Fills jumpType from the intent extras; initView and getTitleText both read it
        // afterwards.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initView() {
        super.initView();
        WebView webView = findViewById(R.id.webView);
        webView.loadUrl(ProtocolLinkUtils.getProtocolUrl(jumpType));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_protocol;
    }

    @Override
    public int getBackgroundColor() {
        return R.color.white;
    }

    @Override
    public String getTitleText() {
        ProtocolLinkUtils.JumpType type = ProtocolLinkUtils.JumpType.fromCode(jumpType);
        // fromCode gives null for codes it does not know, hence the fallback title.
        return type != null ? type.getLabel() : "协议";
    }
}
