/*
 * Lists image URLs top to bottom in a RecyclerView through ImgAdapter, with no header. The images
 * are copied into the arguments when the fragment is built with a list. Each onViewCreated makes a
 * new adapter and fills it from those arguments, which also works after the system recreates the
 * fragment with the empty constructor.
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

public class LeasingProcessFragment extends Fragment {
    private YlCFragmentRecyclerviewBinding binding;
    private List<String> images;
    private ImgAdapter adapter;

    /**
     * The system restores the fragment through this constructor; the images come back from the
     * arguments.
     */
    public LeasingProcessFragment() {
    }

    public LeasingProcessFragment(List<String> images) {
        Bundle arguments = new Bundle();
        // The ArrayList copy is what Bundle can store. Passing null stores null, and that null is
        // what setList later receives.
        arguments.putStringArrayList("images", images == null ? null : new ArrayList<>(images));
        setArguments(arguments);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.yl_c_fragment_recyclerview, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new ImgAdapter(R.layout.yl_c_item_rcv_img);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // requireArguments throws when no Bundle was set, so this depends on the one-argument
        // constructor having run for this instance or for the instance it was restored from.
        images = requireArguments().getStringArrayList("images");
        adapter.setList(images);
    }

}
