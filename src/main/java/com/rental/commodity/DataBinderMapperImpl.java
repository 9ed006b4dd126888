/*
 * Resolves this module's data-binding layouts to their generated binding classes, and lets the
 * framework find other modules' mappers. A layout resource id is first turned into a small local
 * code through layoutCodes. The root view's tag is then checked against the expected string before
 * the matching binding is built. LayoutIds holds the reverse lookup from tag to layout id, and
 * BrNames maps bindable ids to their variable names. All tables are filled once in static
 * initialisers and only read afterwards.
 */
package com.rental.commodity;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rental.commodity.databinding.YlCActivityCommodityDetailBindingImpl;
import com.rental.commodity.databinding.YlCActivityZoneInfoBindingImpl;
import com.rental.commodity.databinding.YlCFragmentIndexBindingImpl;
import com.rental.commodity.databinding.YlCFragmentRecyclerviewBindingImpl;
import com.rental.commodity.databinding.YlCFragmentSortBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_COMMODITYDETAILACTIVITY = 1;

  private static final int LAYOUT_ZONEINFOACTIVITY = 2;

  private static final int LAYOUT_INDEXFRAGMENT = 3;

  private static final int LAYOUT_RECYCLERVIEWFRAGMENT = 4;

  private static final int LAYOUT_SORTFRAGMENT = 5;

  /**
   * Keys are R.layout ids and values are the local codes 1 to 5. SparseIntArray.get returns 0 for
   * a missing key, so the codes start at 1 and getDataBinder treats 0 as a layout that is not this
   * module's.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(5);

  static {
    layoutCodes.put(R.layout.yl_c_activity_commodity_detail, LAYOUT_COMMODITYDETAILACTIVITY);
    layoutCodes.put(R.layout.yl_c_activity_zone_info, LAYOUT_ZONEINFOACTIVITY);
    layoutCodes.put(R.layout.yl_c_fragment_index, LAYOUT_INDEXFRAGMENT);
    layoutCodes.put(R.layout.yl_c_fragment_recyclerview, LAYOUT_RECYCLERVIEWFRAGMENT);
    layoutCodes.put(R.layout.yl_c_fragment_sort, LAYOUT_SORTFRAGMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Adds the mappers of the binding base-adapter library, the adapter library and the
    // leasehold_base, login and order modules, so layouts outside this module are resolved by
    // their own mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.rental.leasehold_base.DataBinderMapperImpl());
    result.add(new com.rental.login.DataBinderMapperImpl());
    result.add(new com.rental.order.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An id not registered here yields 0, skips the switch and returns null, which leaves the
    // layout to the other mappers.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // A bound root view must carry a tag naming its layout, because no binding can be chosen
      // without it; a missing tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag for its layout. For example, layout
      // yl_c_fragment_sort gives code 5 and needs the tag layout/yl_c_fragment_sort_0 to build
      // YlCFragmentSortBindingImpl; any other tag throws IllegalArgumentException carrying the
      // received value.
      switch(localizedLayoutId) {
        case  LAYOUT_COMMODITYDETAILACTIVITY: {
          if ("layout/yl_c_activity_commodity_detail_0".equals(tag)) {
            return new YlCActivityCommodityDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for yl_c_activity_commodity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ZONEINFOACTIVITY: {
          if ("layout/yl_c_activity_zone_info_0".equals(tag)) {
            return new YlCActivityZoneInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for yl_c_activity_zone_info is invalid. Received: " + tag);
        }
        case  LAYOUT_INDEXFRAGMENT: {
          if ("layout/yl_c_fragment_index_0".equals(tag)) {
            return new YlCFragmentIndexBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for yl_c_fragment_index is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERVIEWFRAGMENT: {
          if ("layout/yl_c_fragment_recyclerview_0".equals(tag)) {
            return new YlCFragmentRecyclerviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for yl_c_fragment_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_SORTFRAGMENT: {
          if ("layout/yl_c_fragment_sort_0".equals(tag)) {
            return new YlCFragmentSortBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for yl_c_fragment_sort is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array gives null. For a known layout the first view must carry a tag or this
    // throws; otherwise the method returns null whatever the layout is.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse of the tag check in getDataBinder: a null or unknown tag gives 0 instead of a layout
    // id.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An unknown id yields null from SparseArray.get.
    String tmpVal = BrNames.brNames.get(localId);
    return tmpVal;
  }

  public static class BrNames {
    /**
     * Id 1 names the handler variable, which CommodityDetailActivity sets with a ClickHandler.
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(2);

    static {
      brNames.put(0, "_all");
      brNames.put(1, "handler");
    }

    private BrNames() {}
  }

  public static class LayoutIds {
    /**
     * Keys are the same tags that getDataBinder checks, so each tag maps back to the layout it
     * names.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(5);

    static {
      layoutIds.put("layout/yl_c_activity_commodity_detail_0", com.rental.commodity.R.layout.yl_c_activity_commodity_detail);
      layoutIds.put("layout/yl_c_activity_zone_info_0", com.rental.commodity.R.layout.yl_c_activity_zone_info);
      layoutIds.put("layout/yl_c_fragment_index_0", com.rental.commodity.R.layout.yl_c_fragment_index);
      layoutIds.put("layout/yl_c_fragment_recyclerview_0", com.rental.commodity.R.layout.yl_c_fragment_recyclerview);
      layoutIds.put("layout/yl_c_fragment_sort_0", com.rental.commodity.R.layout.yl_c_fragment_sort);
    }

    private LayoutIds() {}
  }
}
