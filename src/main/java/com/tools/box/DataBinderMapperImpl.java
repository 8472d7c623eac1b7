/*
 * Resolves data binding classes for five layouts in this module by layout resource id or by the
 * root view's tag string. A resource id is first turned into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, and getDataBinder then checks that the view tag matches the expected
 * string before building the binding. getLayoutId works in the other direction, from a tag to a
 * resource id, through LayoutMap. BrIds supplies names for variable ids, and collectDependencies
 * adds the base adapters mapper so its layouts are resolved as well.
 */
package com.tools.box;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.box.databinding.ActivityCalculatorBindingImpl;
import com.tools.box.databinding.ActivityMainToolsBindingImpl;
import com.tools.box.databinding.ActivityMuYuLayoutBindingImpl;
import com.tools.box.databinding.ActivityToolsWebViewBindingImpl;
import com.tools.box.databinding.TitleBarToolBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * mean "not one of these layouts".
   */
  public static final int LAYOUT_ACTIVITYCALCULATOR = 1;

  public static final int LAYOUT_ACTIVITYMAINTOOLS = 2;

  public static final int LAYOUT_ACTIVITYMUYULAYOUT = 3;

  public static final int LAYOUT_ACTIVITYTOOLSWEBVIEW = 4;

  public static final int LAYOUT_TITLEBARTOOL = 5;

  /**
   * Sized for the five layouts and keyed by R.layout resource id, with each value being one of the
   * constants above.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tools.box.R.layout.activity_calculator, LAYOUT_ACTIVITYCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tools.box.R.layout.activity_main_tools, LAYOUT_ACTIVITYMAINTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tools.box.R.layout.activity_mu_yu_layout, LAYOUT_ACTIVITYMUYULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tools.box.R.layout.activity_tools_web_view, LAYOUT_ACTIVITYTOOLSWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tools.box.R.layout.title_bar_tool, LAYOUT_TITLEBARTOOL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table yields 0, which skips the switch and falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A root with no tag is rejected before the switch, so an untagged view never reaches a
      // binding constructor.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCALCULATOR: {
          // The tag must match the exact string, including the "_0" suffix. For example, the tag
          // "layout/activity_calculator_0" builds ActivityCalculatorBindingImpl, while any other
          // tag for this layout throws and reports the tag it received.
          if ("layout/activity_calculator_0".equals(tag)) {
            return new ActivityCalculatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calculator is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINTOOLS: {
          if ("layout/activity_main_tools_0".equals(tag)) {
            return new ActivityMainToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMUYULAYOUT: {
          if ("layout/activity_mu_yu_layout_0".equals(tag)) {
            return new ActivityMuYuLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mu_yu_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOOLSWEBVIEW: {
          if ("layout/activity_tools_web_view_0".equals(tag)) {
            return new ActivityToolsWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tools_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEBARTOOL: {
          if ("layout/title_bar_tool_0".equals(tag)) {
            return new TitleBarToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_bar_tool is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of the five in the lookup table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag throws. With a tag present, this
      // method returns null for every layout id, because no case builds a binding here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // A missing key gives null, which becomes 0. Otherwise the boxed R.layout id is unboxed.
    Integer tmpVal = LayoutMap.layoutTags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, the only key stored.
    String tmpVal = BrIds.brNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds exactly one dependency, the base adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class BrIds {
    public static final SparseArray<String> brNames = new SparseArray<String>(1);

    static {
      // Id 0 is the only variable name registered, stored as "_all".
      brNames.put(0, "_all");
    }
  }

  public static class LayoutMap {
    /**
     * Reverse of the switch in getDataBinder: each expected tag string maps to its R.layout id,
     * five entries in all.
     */
    public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(5);

    static {
      layoutTags.put("layout/activity_calculator_0", com.tools.box.R.layout.activity_calculator);
      layoutTags.put("layout/activity_main_tools_0", com.tools.box.R.layout.activity_main_tools);
      layoutTags.put("layout/activity_mu_yu_layout_0", com.tools.box.R.layout.activity_mu_yu_layout);
      layoutTags.put("layout/activity_tools_web_view_0", com.tools.box.R.layout.activity_tools_web_view);
      layoutTags.put("layout/title_bar_tool_0", com.tools.box.R.layout.title_bar_tool);
    }
  }
}
