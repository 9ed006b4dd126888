/*
 * Hosts CommonProblemsFragment and LeasingProcessFragment in a plain FragmentActivity and checks
 * their ImgAdapter lists. Each list holds the image URLs the fragment was built with, and sizes a
 * row to the screen width once its picture loads. It keeps the same URLs after the activity is
 * recreated. The second test uses its own MockWebServer to serve one picture late. It rebinds the
 * first row to another picture before the late one arrives, then checks the row's height once the
 * late arrival has passed.
 */
package com.rental.commodity.common_fragment;

import static org.junit.Assert.assertEquals;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rental.commodity.R;
import com.rental.commodity.Screens;
import com.rental.commodity.common_adapter.ImgAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import app.util.ScreenUtils;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/** CommonProblemsFragment and LeasingProcessFragment, hosted as a caller would host them. */
public class CommonProblemsFragmentTest extends Screens {

    @Test
    public void problemsAndLeasingProcessListTheirPicturesAtScreenWidth() {
        List<String> images = Arrays.asList(server().url() + "files/img/guide-1.png", server().url() + "files/img/guide-2.png");
        // Both fragments take the same list and are checked the same way, each in its own
        // activity.
        for (Fragment fragment : new Fragment[]{new CommonProblemsFragment(images), new LeasingProcessFragment(images)}) {
            ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
            FragmentActivity host = screen.get();
            // commitNow adds the fragment at once, so its view and list exist before they are
            // read.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
            assertEquals(images, ((ImgAdapter) list.getAdapter()).getData());
            int width = ScreenUtils.getScreenWidth(host);
            waitFor("the first picture", () -> list.findViewHolderForAdapterPosition(0) != null
                    && ((ImageView) list.findViewHolderForAdapterPosition(0).itemView).getDrawable() != null);
            // Once its picture is set, a row's height equals the screen width.
            assertEquals(width, list.findViewHolderForAdapterPosition(0).itemView.getLayoutParams().height);

            // Brought back by the system, the fragment lists the same pictures.
            screen.recreate();
            // After recreation the manager holds a restored fragment, not the instance built here,
            // so it is looked up again.
            Fragment restored = screen.get().getSupportFragmentManager().getFragments().get(0);
            assertEquals(images, ((ImgAdapter) ((RecyclerView) restored.getView().findViewById(R.id.recyclerView)).getAdapter()).getData());
            screen.destroy();
        }
    }

    @Test
    public void aRecycledRowKeepsItsOwnPictureWhenAnEarlierOneArrivesLate() throws IOException {
        MockWebServer pictures = new MockWebServer();
        // Two shapes, tall and square, so the row's final height shows which picture sized it.
        byte[] tall = png(16, 32);
        byte[] square = png(16, 16);
        pictures.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only the tall picture is held back one second; the square one answers at once,
                // so it arrives first although it is bound second.
                boolean late = request.getPath().equals("/tall.png");
                return new MockResponse().setBody(new Buffer().write(late ? tall : square))
                        .setBodyDelay(late ? 1 : 0, TimeUnit.SECONDS);
            }
        });
        pictures.start();
        try {
            List<String> images = Arrays.asList(pictures.url("/tall.png").toString(), pictures.url("/square.png").toString());
            CommonProblemsFragment fragment = new CommonProblemsFragment(images);
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
            waitFor("the first row", () -> list.findViewHolderForAdapterPosition(0) != null);
            BaseViewHolder row = (BaseViewHolder) list.findViewHolderForAdapterPosition(0);
            // The row is reused for the square picture while the tall one is still on its way.
            ((ImgAdapter) list.getAdapter()).onBindViewHolder(row, 1);
            int width = ScreenUtils.getScreenWidth(host);
            waitFor("the square picture", () -> ((ImageView) row.itemView).getDrawable() != null);
            // Two seconds is past the tall picture's one-second delay, so by then it has arrived
            // if it was going to reach the row.
            long lateArrived = System.currentTimeMillis() + 2000;
            waitFor("the tall picture's time", () -> System.currentTimeMillis() > lateArrived);
            assertEquals(width, row.itemView.getLayoutParams().height);
        } finally {
            pictures.shutdown();
        }
    }

    private static byte[] png(int width, int height) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A blank RGB image encoded as PNG at the given size, enough for the loader to decode.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }
}
