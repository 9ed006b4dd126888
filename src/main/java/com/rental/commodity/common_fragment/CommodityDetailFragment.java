/*
 * Shows a product's detail as one vertical list: a header with a banner of the detail's show
 * images, the item title and a formatted price, followed by one row per image URL. The
 * two-argument constructor stores a copy of the images and the detail, as JSON, in the fragment
 * arguments. onViewCreated reads both back, builds the header from the detail, and then gives the
 * header and the image list to an ImgAdapter. Since the content lives only in the arguments, a
 * fragment recreated through the no-argument constructor shows the same content.
 */
package com.rental.commodity.common_fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rental.commodity.R;
import com.rental.commodity.common_adapter.ImgAdapter;
import com.rental.commodity.databinding.YlCFragmentRecyclerviewBinding;
import com.rental.leasehold_base.model.MallItemDetailResponse;
import com.rental.leasehold_base.model.vo.MallItemVo;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import app.price.PriceFormatter;
import app.util.JsonUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail tab: a vertical image list under a header that shows the banner, title and price from
 * detail. images and detail are given to the constructor and kept in the arguments.
 */
public class CommodityDetailFragment extends Fragment {
    private YlCFragmentRecyclerviewBinding binding;
    private List<String> images;
    private ImgAdapter adapter;
    /**
     * Decoded again from the JSON in the arguments on every onViewCreated. setupHeader reads it,
     * so it has to be set before that call.
     */
    private MallItemDetailResponse detail;
    /**
     * Inflated by setupHeader with no parent, then added to the adapter as its header view.
     */
    private View headView;

    /**
     * The system restores the fragment through this constructor; images and detail come back from
     * the arguments.
     */
    public CommodityDetailFragment() {
    }

    public CommodityDetailFragment(List<String>  images,MallItemDetailResponse detail) {
        Bundle arguments = new Bundle();
        // Bundle only stores an ArrayList, hence the copy. A null list is stored as null, and
        // getStringArrayList later returns null.
        arguments.putStringArrayList("images", images == null ? null : new ArrayList<>(images));
        // The detail travels as a JSON string, not as an object, and JsonUtils.fromJson turns it
        // back into a MallItemDetailResponse in onViewCreated.
        arguments.putString("detail", JsonUtils.toJson(detail));
        setArguments(arguments);
    }

    private void setupHeader() {
        headView = LayoutInflater.from(getContext()).inflate(R.layout.yl_c_head_view_commodity_detail, null, false);
        Banner banner = headView.findViewById(R.id.banner);
        TextView nameTv = headView.findViewById(R.id.name);
        TextView priceTV = headView.findViewById(R.id.price);
        // The banner starts with an empty list and gets its data from setDatas below. Each page
        // loads its URL string into the holder's ImageView through Glide, centred without scaling.
        banner.setAdapter(new BannerImageAdapter<String>(new ArrayList<>()) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                holder.imageView.setScaleType(ImageView.ScaleType.CENTER);
                    Glide.with(holder.imageView)
                            .load(data)
                            .into(holder.imageView);
            }
        });
        banner.setDatas(detail.getShowImages());
        // The title and the price both come from the MallItemVo nested in the detail. The price
        // and its description go together to PriceFormatter, and the result is set as a
        // CharSequence.
        MallItemVo mallItemVo = detail.getMallItemVo();
        nameTv.setText(mallItemVo.getTitle());
        CharSequence formatPrice = PriceFormatter.formatPrice(mallItemVo.getPrice(), mallItemVo.getPriceDesc(), 22);
        priceTV.setText(formatPrice);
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
        // requireArguments throws if no arguments were set, so both constructors must have stored
        // a Bundle before the view is created.
        images = requireArguments().getStringArrayList("images");
        detail = JsonUtils.fromJson(requireArguments().getString("detail"), MallItemDetailResponse.class);
        // setupHeader has to run after the detail is decoded and before addHeaderView, because it
        // reads the detail and creates headView.
        setupHeader();
        adapter = new ImgAdapter(R.layout.yl_c_item_rcv_img);
        adapter.addHeaderView(headView);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // The list is handed over last, once the header and the adapter are attached to the
        // RecyclerView.
        adapter.setList(images);
    }


}
