package dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.rental.leasehold_base.R;
import com.rental.leasehold_base.databinding.DialogCommonBinding;
import com.rental.leasehold_base.model.LoginResponse;
import com.rental.mine.activity.SettingActivity;
import com.rental.mine.fragment.MineFragment;
import com.rental.phone.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.util.AppSession;
import app.util.JsonUtils;
import support.AppTest;

public class CommonDialogTest extends AppTest {

    /** The latest dialog: checks its message and gives its binding. */
    private static DialogCommonBinding dialog(String message) {
        View content = ShadowDialog.getLatestDialog().findViewById(R.id.content);
        DialogCommonBinding binding = DataBindingUtil.getBinding((View) content.getParent());
        assertEquals(message, binding.messageText.getText().toString());
        return binding;
    }

    private static MineFragment mineTab(MainActivity main) {
        main.findViewById(com.rental.phone.R.id.mine).performClick();
        MineFragment[] mine = new MineFragment[1];
        waitFor("the Mine tab", () -> {
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof MineFragment && fragment.getView() != null) {
                    mine[0] = (MineFragment) fragment;
                }
            }
            return mine[0] != null;
        });
        return mine[0];
    }

    @Test
    public void logoutConfirmedInSettingsIsSeenByTheMineTab() {
        AppSession.setLoginResponse(JsonUtils.fromJson(
                "{\"userTokenVo\":{\"token\":\"t-1\"},\"userVo\":{\"nick\":\"小李\"}}", LoginResponse.class));
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MineFragment mine = mineTab(main.get());
        assertEquals("小李", mine.binding.nickText.getText().toString());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();

        settings.findViewById(com.rental.mine.R.id.logout).performClick();
        DialogCommonBinding cancelAccount = dialog("注销账号后，您账号所有数据都会被注销，您确定要注销吗？");
        assertEquals("取消", cancelAccount.titleText.getText().toString());
        cancelAccount.titleText.performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue("cancel keeps the session", AppSession.isLoggedIn());
        assertFalse(settings.isFinishing());

        settings.findViewById(com.rental.mine.R.id.exit).performClick();
        DialogCommonBinding exit = dialog("确认退出登录？");
        assertEquals("确定", exit.confirmButton.getText().toString());
        exit.confirmButton.performClick();
        assertFalse(AppSession.isLoggedIn());
        assertTrue(settings.isFinishing());
        waitFor("the Mine tab to show a logged-out user",
                () -> "立即登录".equals(mine.binding.nickText.getText().toString()));
        assertTrue(mine.binding.nickText.isEnabled());
        assertEquals(View.GONE, mine.binding.loginStatusView.getVisibility());
        main.destroy(); // leaves the bus, so later tests' events don't reach it
    }
}
