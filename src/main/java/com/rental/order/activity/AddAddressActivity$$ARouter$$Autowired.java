/*
 * Copies the "address" Parcelable extra from the target activity's launching Intent into its
 * address field, after casting the target to AddAddressActivity; the field stays null when there
 * is no such extra.
 */
package com.rental.order.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddAddressActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddAddressActivity substitute = (AddAddressActivity) target;
    substitute.address = substitute.getIntent().getParcelableExtra("address");
  }
}
