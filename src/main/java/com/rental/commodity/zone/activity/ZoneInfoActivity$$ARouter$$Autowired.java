/*
 * Copies the intent extras of a ZoneInfoActivity into its autowired fields. mallBrandId and
 * brandName each keep the field's current value when the matching extra is absent. It also fetches
 * the SerializationService from ARouter before copying.
 */
package com.rental.commodity.zone.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ZoneInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ZoneInfoActivity substitute = (ZoneInfoActivity)target;
    substitute.mallBrandId = substitute.getIntent().getLongExtra("mallBrandId", substitute.mallBrandId);
    // The null check is needed because getExtras returns null when the intent carries no extras,
    // while getLongExtra already falls back to its default in that case.
    substitute.brandName = substitute.getIntent().getExtras() == null ? substitute.brandName : substitute.getIntent().getExtras().getString("brandName", substitute.brandName);
  }
}
