/*
 * Connects six teleprompter layout resources to their generated binding classes and translates
 * between layout ids, root-view tags and binding ids. LAYOUT_IDS turns a resource id into a local
 * index from 1 to 6, and getDataBinder switches on that index, checks the root view's tag, then
 * constructs the binding. getLayoutId does the reverse lookup from tag to resource id through
 * LayoutIdMap, and convertBrIdToString reads BrIdMap. collectDependencies hands back two further
 * mappers, one from the base adapters library and one from stark.common.basic.
 */
package com.valtaza.teleprompter.lib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jjttj.player.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import databinding.FloatTpSetViewBinding;
import databinding.FloatTpViewBinding;
import databinding.LayoutTpAdjustBinding;
import databinding.LayoutTpChgTcBinding;
import databinding.LayoutTpMainHBinding;
import databinding.LayoutTpMainVBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so the local indices start at 1 and 0 means
   * the layout is not one of these six.
   */
  public static final SparseIntArray LAYOUT_IDS               = new SparseIntArray(6);
  private static final int            LAYOUT_FLOATTPSETVIEW    = 1;
  private static final int            LAYOUT_FLOATTPVIEW       = 2;
  private static final int            LAYOUT_LAYOUTTPADJUST    = 3;
  private static final int            LAYOUT_LAYOUTTPCHGTC     = 4;
  private static final int            LAYOUT_LAYOUTTPMAINH     = 5;
  private static final int            LAYOUT_LAYOUTTPMAINV     = 6;

  static {
    LAYOUT_IDS.put(R.layout.float_tp_set_view, LAYOUT_FLOATTPSETVIEW);
    LAYOUT_IDS.put(R.layout.float_tp_view, LAYOUT_FLOATTPVIEW);
    LAYOUT_IDS.put(R.layout.layout_tp_adjust, LAYOUT_LAYOUTTPADJUST);
    LAYOUT_IDS.put(R.layout.layout_tp_chg_tc, LAYOUT_LAYOUTTPCHGTC);
    LAYOUT_IDS.put(R.layout.layout_tp_main_h, LAYOUT_LAYOUTTPMAINH);
    LAYOUT_IDS.put(R.layout.layout_tp_main_v, LAYOUT_LAYOUTTPMAINV);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new stark.common.basic.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unrelated layout id yields 0 here and skips straight to the final return null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view has no tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FLOATTPSETVIEW: {
          // The tag must equal this exact string, which is the same key used in LayoutIdMap; any
          // other tag on this layout throws IllegalArgumentException.
          if ("layout/float_tp_set_view_0".equals(tag)) {
            return new FloatTpSetViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for float_tp_set_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOATTPVIEW: {
          if ("layout/float_tp_view_0".equals(tag)) {
            return new FloatTpViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for float_tp_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTPADJUST: {
          if ("layout/layout_tp_adjust_0".equals(tag)) {
            return new LayoutTpAdjustBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_tp_adjust is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTPCHGTC: {
          if ("layout/layout_tp_chg_tc_0".equals(tag)) {
            return new LayoutTpChgTcBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_tp_chg_tc is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTPMAINH: {
          if ("layout/layout_tp_main_h_0".equals(tag)) {
            return new LayoutTpMainHBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_tp_main_h is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTPMAINV: {
          if ("layout/layout_tp_main_v_0".equals(tag)) {
            return new LayoutTpMainVBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_tp_main_v is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts that are not in LAYOUT_IDS.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // For one of the six layouts, only the first view's tag is checked; a null tag throws, and
    // every other path returns null.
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
    if (tag == null) {
      return 0;
    }
    // Unboxing is guarded, so an unknown tag returns 0, the same "not found" value that LAYOUT_IDS
    // uses.
    Integer tmpVal = LayoutIdMap.LAYOUT_TAGS.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so any other id returns null.
    String tmpVal = BrIdMap.BR_NAMES.get(localId);
    return tmpVal;
  }

  public static class BrIdMap {
    public static final SparseArray<String> BR_NAMES = new SparseArray<String>(1);

    static {
      BR_NAMES.put(0, "_all");
    }
  }

  public static class LayoutIdMap {
    /**
     * The keys must match the tag strings tested in getDataBinder so that the two directions
     * agree.
     */
    public static final HashMap<String,Integer> LAYOUT_TAGS = new HashMap<String,Integer>(6);

    static {
      LAYOUT_TAGS.put("layout/float_tp_set_view_0", R.layout.float_tp_set_view);
      LAYOUT_TAGS.put("layout/float_tp_view_0", R.layout.float_tp_view);
      LAYOUT_TAGS.put("layout/layout_tp_adjust_0", R.layout.layout_tp_adjust);
      LAYOUT_TAGS.put("layout/layout_tp_chg_tc_0", R.layout.layout_tp_chg_tc);
      LAYOUT_TAGS.put("layout/layout_tp_main_h_0", R.layout.layout_tp_main_h);
      LAYOUT_TAGS.put("layout/layout_tp_main_v_0", R.layout.layout_tp_main_v);
    }
  }
}
