/*
 * Opens ProtocolActivity with jumpType 99 and checks that its title bar shows the plain title.
 */
package com.rental.phone.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import support.AppTest;

/** A jump type with no document (ProtocolLinkUtilsTest opens a known one). */
public class ProtocolActivityTest extends AppTest {

    @Test
    public void unknownJumpTypeGetsThePlainTitle() {
        ProtocolActivity unknown = Robolectric.buildActivity(ProtocolActivity.class, new Intent().putExtra("jumpType", 99)).setup().get();
        // The title view's id comes from leasehold_base's R, the module that declares that view
        // id.
        TextView title = unknown.titleBar.findViewById(com.rental.leasehold_base.R.id.title_bar_title);
        assertEquals("协议", title.getText().toString());
    }
}
