/*
 * Shows a list of image URLs in a vertical RecyclerView through ImgAdapter, with no header. The
 * one-argument constructor copies the list into the fragment arguments. onViewCreated reads the
 * list back each time the view is created, so a fragment recreated through the no-argument
 * constructor shows the same images.
 */
package com.rental.commodity.common_fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rental.commodity.R;
import com.rental.commodity.common_adapter.ImgAdapter;
import com.rental.commodity.databinding.YlCFragmentRecyclerviewBinding;

import java.util.ArrayList;
import java.util.List;

public class CommonProblemsFragment extends Fragment {
    private YlCFragmentRecyclerviewBinding binding;
    private List<String> images;
    private ImgAdapter adapter;

    /**
     * The system restores the fragment through this constructor; the images come back from the
     * arguments.
     */
    public CommonProblemsFragment() {
    }

    public CommonProblemsFragment(List<String> images) {
        Bundle arguments = new Bundle();
        // Bundle keeps only an ArrayList, hence the copy. A null list stays null and reaches
        // adapter.setList as null.
        arguments.putStringArrayList("images", images == null ? null : new ArrayList<>(images));
        setArguments(arguments);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container. The fragment's view is the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.yl_c_fragment_recyclerview, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is rebuilt each time the view is created, so the list is filled again from
        // images, which the arguments keep.
        adapter = new ImgAdapter(R.layout.yl_c_item_rcv_img);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // Read back after the adapter is set on the RecyclerView, so setList fills an adapter that
        // is already attached.
        images = requireArguments().getStringArrayList("images");
        adapter.setList(images);
    }


}
