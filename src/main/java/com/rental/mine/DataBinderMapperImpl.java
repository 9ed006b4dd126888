/*
 * Resolves the mine module's data-binding layouts. A layout resource id is first mapped to a small
 * internal constant. The root view's tag is then checked against the expected layout tag, and the
 * matching generated binding class is built. Layout ids this mapper does not know yield null,
 * which leaves them to the mappers returned by collectDependencies. getLayoutId does the reverse
 * lookup from a tag string to a resource id, and convertBrIdToString names the binding variable
 * ids.
 */
package com.rental.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rental.mine.databinding.YlMActivityFeedbackBindingImpl;
import com.rental.mine.databinding.YlMActivitySettingBindingImpl;
import com.rental.mine.databinding.YlMActivityTermsBindingImpl;
import com.rental.mine.databinding.YlMDialogContactServiceBindingImpl;
import com.rental.mine.databinding.YlMFragmentMineBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal constants start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats 0 as a layout this mapper does not own.
   */
  private static final int LAYOUT_YLMACTIVITYFEEDBACK = 1;

  private static final int LAYOUT_YLMACTIVITYSETTING = 2;

  private static final int LAYOUT_YLMACTIVITYTERMS = 3;

  private static final int LAYOUT_YLMDIALOGCONTACTSERVICE = 4;

  private static final int LAYOUT_YLMFRAGMENTMINE = 5;

  /**
   * Maps each R.layout id to one of the five constants above; it is filled once in the static
   * block and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yl_m_activity_feedback, LAYOUT_YLMACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yl_m_activity_setting, LAYOUT_YLMACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yl_m_activity_terms, LAYOUT_YLMACTIVITYTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yl_m_dialog_contact_service, LAYOUT_YLMDIALOGCONTACTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yl_m_fragment_mine, LAYOUT_YLMFRAGMENTMINE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds the mappers of the base adapters, the adapter library and the base, order and
    // permission modules, so layouts owned by those modules can also be resolved; the capacity of
    // 5 matches the five entries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.rental.leasehold_base.DataBinderMapperImpl());
    result.add(new com.rental.order.DataBinderMapperImpl());
    result.add(new com.yy.permission_module.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id from another module is absent here, so get returns 0, the branch is
    // skipped and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag cannot be matched to a layout variant, so this case is an error
      // rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_YLMACTIVITYFEEDBACK: {
          // The tag must equal this variant string exactly; the same layout carrying any other tag
          // throws instead of binding.
          if ("layout/yl_m_activity_feedback_0".equals(tag)) {
            return new YlMActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yl_m_activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_YLMACTIVITYSETTING: {
          if ("layout/yl_m_activity_setting_0".equals(tag)) {
            return new YlMActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yl_m_activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_YLMACTIVITYTERMS: {
          if ("layout/yl_m_activity_terms_0".equals(tag)) {
            return new YlMActivityTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yl_m_activity_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_YLMDIALOGCONTACTSERVICE: {
          if ("layout/yl_m_dialog_contact_service_0".equals(tag)) {
            return new YlMDialogContactServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yl_m_dialog_contact_service is invalid. Received: " + tag);
        }
        case  LAYOUT_YLMFRAGMENTMINE: {
          if ("layout/yl_m_fragment_mine_0".equals(tag)) {
            return new YlMFragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yl_m_fragment_mine is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the lookup, because every known constant either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays give null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; no case here builds a binding from several views, so
      // once the check passes the method returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Keys are full tag strings such as layout/yl_m_fragment_mine_0; an unknown tag gives null,
    // which becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0 and 1 are absent from the SparseArray, whose get returns null for them.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Binding variable names by id: 0 is the catch-all _all entry and 1 is handler, the variable
     * each activity here sets through setHandler.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "handler");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string and holding the R.layout id; only
     * getLayoutId reads it.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/yl_m_activity_feedback_0", R.layout.yl_m_activity_feedback);
      sKeys.put("layout/yl_m_activity_setting_0", R.layout.yl_m_activity_setting);
      sKeys.put("layout/yl_m_activity_terms_0", R.layout.yl_m_activity_terms);
      sKeys.put("layout/yl_m_dialog_contact_service_0", R.layout.yl_m_dialog_contact_service);
      sKeys.put("layout/yl_m_fragment_mine_0", R.layout.yl_m_fragment_mine);
    }

    private InnerLayoutIdLookup() {}
  }
}
