/*
 * Copies two long route arguments from the activity's launch intent into its brandItemId and
 * categoryId fields, keyed by mallBrandItemId and mallCategoryId. An absent extra leaves the field
 * at its current value, which is 0 before any injection.
 */
package com.rental.commodity.common_activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class CommodityDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommodityDetailActivity substitute = (CommodityDetailActivity)target;
    substitute.brandItemId = substitute.getIntent().getLongExtra("mallBrandItemId", substitute.brandItemId);
    substitute.categoryId = substitute.getIntent().getLongExtra("mallCategoryId", substitute.categoryId);
  }
}
