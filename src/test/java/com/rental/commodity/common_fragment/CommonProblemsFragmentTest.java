package com.rental.commodity.common_fragment;

import static org.junit.Assert.assertEquals;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.rental.commodity.R;
import com.rental.commodity.Screens;
import com.rental.commodity.common_adapter.ImgAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

import app.util.ScreenUtils;

/** CommonProblemsFragment and LeasingProcessFragment, hosted as a caller would host them. */
public class CommonProblemsFragmentTest extends Screens {

    @Test
    public void problemsAndLeasingProcessListTheirPicturesAtScreenWidth() {
        List<String> images = Arrays.asList(server().url() + "files/img/guide-1.png", server().url() + "files/img/guide-2.png");
        for (Fragment fragment : new Fragment[]{new CommonProblemsFragment(images), new LeasingProcessFragment(images)}) {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
            assertEquals(images, ((ImgAdapter) list.getAdapter()).getData());
            int width = ScreenUtils.getScreenWidth(host);
            waitFor("the first picture", () -> list.findViewHolderForAdapterPosition(0) != null
                    && ((ImageView) list.findViewHolderForAdapterPosition(0).itemView).getDrawable() != null);
            assertEquals(width, list.findViewHolderForAdapterPosition(0).itemView.getLayoutParams().height);
        }
    }
}
