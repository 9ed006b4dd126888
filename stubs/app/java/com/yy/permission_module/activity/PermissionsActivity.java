/*
 * Stand-in for com.yy.permission_module's PermissionsActivity, an outside module that no registry
 * serves. Only the entry the Mine tab calls, start(Activity), is written: a screen that lists the
 * permissions this app asks for and whether each is granted.
 */
package com.yy.permission_module.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class PermissionsActivity extends Activity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, PermissionsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("权限管理");
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        list.setPadding(pad, pad, pad, pad);

        String[] requested = null;
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PERMISSIONS);
            requested = info.requestedPermissions;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        if (requested == null || requested.length == 0) {
            addRow(list, "本应用未申请任何权限", pad);
        } else {
            for (String permission : requested) {
                boolean granted = ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
                String name = permission.substring(permission.lastIndexOf('.') + 1);
                addRow(list, name + "：" + (granted ? "已授权" : "未授权"), pad);
            }
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
    }

    private void addRow(LinearLayout list, String text, int pad) {
        TextView row = new TextView(this);
        row.setText(text);
        row.setTextSize(15);
        row.setPadding(0, pad / 2, 0, pad / 2);
        list.addView(row);
    }
}
