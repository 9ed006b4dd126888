/*
 * Maps layout resource ids and view tags to the data binding classes for this module's seven
 * layouts. getDataBinder first turns a resource id into a local code from 1 to 7 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string before it constructs the matching binding. getLayoutId goes the other
 * way, from such a tag back to the resource id through InnerLayoutIdLookup, and
 * convertBrIdToString resolves variable ids through InnerBrLookup. The two static tables and the
 * switch must be changed together whenever a layout is added or removed.
 */
package com.rental.order;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rental.order.databinding.YlOActivityAddAddressBindingImpl;
import com.rental.order.databinding.YlOActivityAddOrderSuccessBindingImpl;
import com.rental.order.databinding.YlOActivityAdditionalInformationBindingImpl;
import com.rental.order.databinding.YlOActivityConfirmOrderBindingImpl;
import com.rental.order.databinding.YlOActivityMineOrdersBindingImpl;
import com.rental.order.databinding.YlODialogRelationBindingImpl;
import com.rental.order.databinding.YlOFragmentOrderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_YLOACTIVITYADDADDRESS = 1;

  private static final int LAYOUT_YLOACTIVITYADDORDERSUCCESS = 2;

  private static final int LAYOUT_YLOACTIVITYADDITIONALINFORMATION = 3;

  private static final int LAYOUT_YLOACTIVITYCONFIRMORDER = 4;

  private static final int LAYOUT_YLOACTIVITYMINEORDERS = 5;

  private static final int LAYOUT_YLODIALOGRELATION = 6;

  private static final int LAYOUT_YLOFRAGMENTORDER = 7;

  /**
   * Keyed by R.layout id; the capacity of 7 matches the seven entries put in the static block
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yl_o_activity_add_address, LAYOUT_YLOACTIVITYADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yl_o_activity_add_order_success, LAYOUT_YLOACTIVITYADDORDERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yl_o_activity_additional_information, LAYOUT_YLOACTIVITYADDITIONALINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yl_o_activity_confirm_order, LAYOUT_YLOACTIVITYCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yl_o_activity_mine_orders, LAYOUT_YLOACTIVITYMINEORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yl_o_dialog_relation, LAYOUT_YLODIALOGRELATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yl_o_fragment_order, LAYOUT_YLOFRAGMENTORDER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table yields 0, so the method skips straight to returning
    // null; a layout from another module therefore gets null, not an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so a missing tag on one of
      // these seven layouts throws rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_YLOACTIVITYADDADDRESS: {
          // The literal is the receiver of equals, so a tag that is not a String simply fails to
          // match and reaches the IllegalArgumentException below.
          if ("layout/yl_o_activity_add_address_0".equals(tag)) {
            return new YlOActivityAddAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yl_o_activity_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_YLOACTIVITYADDORDERSUCCESS: {
          if ("layout/yl_o_activity_add_order_success_0".equals(tag)) {
            return new YlOActivityAddOrderSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yl_o_activity_add_order_success is invalid. Received: " + tag);
        }
        case  LAYOUT_YLOACTIVITYADDITIONALINFORMATION: {
          if ("layout/yl_o_activity_additional_information_0".equals(tag)) {
            return new YlOActivityAdditionalInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yl_o_activity_additional_information is invalid. Received: " + tag);
        }
        case  LAYOUT_YLOACTIVITYCONFIRMORDER: {
          if ("layout/yl_o_activity_confirm_order_0".equals(tag)) {
            return new YlOActivityConfirmOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yl_o_activity_confirm_order is invalid. Received: " + tag);
        }
        case  LAYOUT_YLOACTIVITYMINEORDERS: {
          if ("layout/yl_o_activity_mine_orders_0".equals(tag)) {
            return new YlOActivityMineOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yl_o_activity_mine_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_YLODIALOGRELATION: {
          if ("layout/yl_o_dialog_relation_0".equals(tag)) {
            return new YlODialogRelationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yl_o_dialog_relation is invalid. Received: " + tag);
        }
        case  LAYOUT_YLOFRAGMENTORDER: {
          if ("layout/yl_o_fragment_order_0".equals(tag)) {
            return new YlOFragmentOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yl_o_fragment_order is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unknown layout ids, because each of the seven cases either returns a
    // binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this overload only requires the first view to carry a tag; it then still
    // returns null for all seven layouts.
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
    // A null tag and an unknown tag both map to 0, so a caller cannot tell the two cases apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing, since HashMap.get returns null for any tag outside the
    // seven keys.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 or 1, so this method can return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.rental.leasehold_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable ids, where 0 is "_all" and 1 is "handler"; the private constructor means
   * the class is never instantiated.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "handler");
    }

    private InnerBrLookup() {}
  }

  /**
   * Reverse of the tag check in getDataBinder: each key is the exact tag string the switch
   * compares against, mapped to the R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/yl_o_activity_add_address_0", R.layout.yl_o_activity_add_address);
      sKeys.put("layout/yl_o_activity_add_order_success_0", R.layout.yl_o_activity_add_order_success);
      sKeys.put("layout/yl_o_activity_additional_information_0", R.layout.yl_o_activity_additional_information);
      sKeys.put("layout/yl_o_activity_confirm_order_0", R.layout.yl_o_activity_confirm_order);
      sKeys.put("layout/yl_o_activity_mine_orders_0", R.layout.yl_o_activity_mine_orders);
      sKeys.put("layout/yl_o_dialog_relation_0", R.layout.yl_o_dialog_relation);
      sKeys.put("layout/yl_o_fragment_order_0", R.layout.yl_o_fragment_order);
    }

    private InnerLayoutIdLookup() {}
  }
}
