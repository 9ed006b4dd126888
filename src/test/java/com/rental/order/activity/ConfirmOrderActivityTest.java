/*
 * Follows the confirm-order screen from an order info to a placed order. It shows the spec names
 * and prices from the info. Signed out, the address load fails and submit is refused without an
 * address. After sign-in, a tap loads the newest saved address. Tapping again opens the
 * add-address screen on the shown address and takes the returned one; the screen then submits,
 * finishes and starts the success screen.
 */
package com.rental.order.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.rental.leasehold_base.model.vo.AddressVo;
import com.rental.leasehold_base.network.net.NetWorkRequest;
import com.rental.order.R;
import com.rental.order.entity.OrderInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class ConfirmOrderActivityTest extends SignedIn {

    @Test
    public void loadsOrAddsTheAddressThenSubmitsTheOrderAndShowsSuccess() {
        // As SpecView builds it for an iPhone 15 with 官方标配, 128G, 全新, 黑色 and 30天.
        OrderInfo info = new OrderInfo();
        info.setPlatformType(1000);
        info.setTitle("iPhone 15");
        info.setMallItemId(2001);
        info.setMealSpecId(11);
        info.setSpecPriceId(2001001);
        info.setSpecIds("11,0,31,41,51,61");
        // Six spec names, the last one null; the screen joins them with spaces and leaves out the
        // null one.
        info.setSpecNames("官方标配,128G,全新,黑色,30天,null");
        info.setTotalRent(384f);
        info.setDayPrice(12.8f);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class).putExtra("orderInfo", info);
        ConfirmOrderActivity screen = Robolectric.buildActivity(ConfirmOrderActivity.class, intent).setup().get();
        ShadowActivity shadow = shadowOf(screen);
        TextView address = screen.findViewById(R.id.address);
        assertEquals("官方标配 128G 全新 黑色 30天", ((TextView) screen.findViewById(R.id.spec)).getText().toString());
        // Prices show with two decimals: 12.8 becomes ¥12.80 per day and 384 becomes ¥384.00.
        assertEquals("¥12.80/天", ((TextView) screen.findViewById(R.id.price)).getText().toString());
        assertEquals("总租金：¥384.00", ((TextView) screen.findViewById(R.id.totalPrice)).getText().toString());

        // Signed out, the address load is refused: a tap on the line loads it again.
        waitFor("the retry", () -> "地址加载失败，点击重试".equals(address.getText().toString()));
        screen.findViewById(R.id.submit).performClick();
        assertEquals("请添加收货地址", ShadowToast.getTextOfLatestToast());
        signIn("13800007002");
        AddressVo first = saveAddress("张三", "13800007002");
        // The later address becomes the order address, so the reload must show the second name.
        AddressVo latest = saveAddress("李四", "13800007002");
        address.performClick();
        waitFor("the order address", () -> address.getText().toString().startsWith("李四"));

        // The add-address screen edits the shown address and hands back the one saved.
        address.performClick();
        Intent add = shadow.getNextStartedActivityForResult().intent;
        assertEquals(AddAddressActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(latest.getAddressId(), ((AddressVo) add.getParcelableExtra("address")).getAddressId());
        // Hands back the first address as if the add screen had saved it. The line shows it at
        // once, with name and phone on one row and the region plus detail on the next.
        shadow.receiveResult(add, Activity.RESULT_OK, new Intent().putExtra("address", first));
        assertEquals("张三  13800007002\n广东省深圳市福田区深南大道1号", address.getText().toString());
        // The returned address also becomes the server's order address, and that can land after
        // the text updates.
        waitFor("the address book", () -> NetWorkRequest.getOrderAddress().blockingFirst().getAddressId() == first.getAddressId());

        screen.findViewById(R.id.submit).performClick();
        waitFor("the order", screen::isFinishing);
        assertEquals(AddOrderSuccessActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // The only order on a first page of size one carries the submitted title.
        assertEquals("iPhone 15", NetWorkRequest.getOrderList(1, 1).blockingFirst().get(0).getTitle());
    }
}
