package com.rental.phone.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.rental.phone.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import support.AppTest;

/** The protocol screen shows the document its jump type names. */
public class ProtocolActivityTest extends AppTest {

    @Test
    public void titledByJumpTypeAndLoadsItsDocument() {
        ProtocolActivity child = open(11);
        assertEquals("儿童隐私政策", title(child));
        assertEquals("http://policies.example/an/child.html", shadowOf(child.<android.webkit.WebView>findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("协议", title(open(99)));
    }

    private static ProtocolActivity open(int jumpType) {
        return Robolectric.buildActivity(ProtocolActivity.class, new Intent().putExtra("jumpType", jumpType)).setup().get();
    }

    private static String title(ProtocolActivity screen) {
        return ((TextView) screen.titleBar.findViewById(com.rental.leasehold_base.R.id.title_bar_title)).getText().toString();
    }
}
