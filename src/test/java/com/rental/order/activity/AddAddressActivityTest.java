/*
 * Covers the add-address form, both from an empty start and from an existing address. Save checks
 * the fields one at a time in a fixed order: name, phone, region, detail, then email. Each missing
 * or bad field gives its own toast, and the name is cut to 10 characters as it is typed. The
 * region picker fetches its city data on first use, moves level by level, steps back through its
 * tabs, and ends early where a city has no third level. A valid form is saved on the server and
 * returned as the activity result, and an edit keeps the given address id.
 */
package com.rental.order.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.rental.leasehold_base.model.vo.AddressVo;
import com.rental.order.R;
import com.rental.order.databinding.YlOActivityAddAddressBinding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.util.AppSession;
import support.Steps;

public class AddAddressActivityTest extends SignedIn {

    @Test
    public void checksEachFieldInTurnPicksTheRegionAndReturnsTheSavedAddress() {
        signIn("13800007001");
        AddAddressActivity screen = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        YlOActivityAddAddressBinding form = AddAddressActivity.bindingOf(screen);
        View save = screen.findViewById(R.id.save);

        save.performClick();
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast());
        // Eleven characters go in; the field keeps the first ten and toasts the limit.
        form.nameEdit.setText("张三李四王五赵六钱七孙");
        assertEquals("名字最多输入10个字", ShadowToast.getTextOfLatestToast());
        assertEquals("张三李四王五赵六钱七", form.nameEdit.getText().toString());
        save.performClick();
        assertEquals("请输入正确的收货人手机号", ShadowToast.getTextOfLatestToast());
        form.phoneEdit.setText("13800007001");
        save.performClick();
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());

        // First use: the city data is fetched, then the three levels.
        AppSession.setLocationPath("");
        screen.findViewById(R.id.receiving_address).performClick();
        // The list exists only once the picker is shown, hence the null check before reading its
        // adapter.
        waitFor("the provinces", () -> screen.findViewById(R.id.dataRcv) != null
                && ((RecyclerView) screen.findViewById(R.id.dataRcv)).getAdapter().getItemCount() == 3);
        RecyclerView rows = screen.findViewById(R.id.dataRcv);
        CommonTabLayout tabs = screen.findViewById(R.id.tabLayout);
        // Row 1 of the three provinces, then row 1 of its cities, leaves two districts, and tab 1
        // takes the city's title.
        Steps.tap(rows, 1);
        Steps.tap(rows, 1);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("深圳市", tabs.getTitleView(1).getText().toString());
        // A tab steps back; 东莞市 has no third level, so the pick ends there.
        Steps.tapTab(tabs, 1);
        assertEquals(3, rows.getAdapter().getItemCount());
        Steps.tap(rows, 2);
        assertEquals("广东省东莞市", form.chooseButton.getText().toString());
        assertNull(screen.findViewById(R.id.dataRcv));

        // The picker opens again, so tab 0 is tapped to go back to the provinces before picking
        // all three levels.
        screen.findViewById(R.id.receiving_address).performClick();
        assertTrue(new File(AppSession.getLocationPath()).isFile());
        Steps.tapTab(tabs, 0);
        Steps.tap(rows, 1);
        Steps.tap(rows, 1);
        Steps.tap(rows, 0);
        assertEquals("广东省深圳市福田区", form.chooseButton.getText().toString());

        save.performClick();
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());
        form.addressEdit.setText(" 深南大道1号 ");
        // The counter shows 6, the length of the trimmed detail, out of a limit of 50.
        assertEquals("6/50", form.detailAddressNum.getText().toString());
        save.performClick();
        assertEquals("请输入正确的邮箱", ShadowToast.getTextOfLatestToast());
        form.emailEdit.setText("a@b.com");
        save.performClick();

        waitFor("the saved address", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        AddressVo saved = shadowOf(screen).getResultIntent().getParcelableExtra("address");
        // The name, phone, trimmed detail, email and district code come back in one parcel; 440304
        // is the code of the district picked last.
        assertEquals("张三李四王五赵六钱七 13800007001 深南大道1号 a@b.com 440304",
                String.join(" ", saved.getName(), saved.getPhone(), saved.getAddress(), saved.getEmail(), "" + saved.getAreaCode()));
        assertFalse(saved.getAddressId() == 0);
    }

    @Test
    public void editsTheGivenAddressUnderItsOwnId() {
        signIn("13800007005");
        // saveAddress stores the address on the server first, so the given address carries a real
        // id.
        AddressVo given = saveAddress("张三", "13800007005");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddAddressActivity.class).putExtra("address", given);
        AddAddressActivity screen = Robolectric.buildActivity(AddAddressActivity.class, intent).setup().get();
        YlOActivityAddAddressBinding form = AddAddressActivity.bindingOf(screen);
        // Opened with an address, the form fills every field from it, with the region read back as
        // one string and the counter already at 6/50.
        assertEquals("张三 13800007005 广东省深圳市福田区 深南大道1号 6/50 a@b.com", String.join(" ", form.nameEdit.getText(),
                form.phoneEdit.getText(), form.chooseButton.getText(), form.addressEdit.getText(), form.detailAddressNum.getText(), form.emailEdit.getText()));
        form.nameEdit.setText("李四");
        screen.findViewById(R.id.save).performClick();
        waitFor("the saved edit", screen::isFinishing);
        AddressVo saved = shadowOf(screen).getResultIntent().getParcelableExtra("address");
        assertEquals("李四", saved.getName());
        // The edit is saved under the given id rather than as a new address.
        assertEquals(given.getAddressId(), saved.getAddressId());
    }
}
