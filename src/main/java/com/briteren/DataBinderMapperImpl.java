/*
 * Data binding looks up binding classes here. getDataBinder maps a layout resource id to a small
 * internal number, checks the root view's tag and builds the matching binding. getLayoutId runs
 * the other way, from tag to layout id, and convertBrIdToString names bindable fields.
 * collectDependencies adds the library's base adapters mapper so its ids resolve too.
 */
package com.briteren;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briteren.databinding.ActivityHotspotShareBindingImpl;
import com.briteren.databinding.ActivityNetSpeedBindingImpl;
import com.valmelor.newsbd.databinding.LockFeedAdFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the data binding layouts of com.briteren and com.valmelor.newsbd to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal numbers start at 1 because SparseIntArray.get returns 0 for an unknown layout,
   * which getDataBinder treats as not handled here.
   */
  public static final int LAYOUT_ACTIVITYHOTSPOTSHARE = 1;

  public static final int LAYOUT_ACTIVITYNETSPEED = 2;

  public static final int LAYOUT_LOCKFEEDADFRAGMENT = 3;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briteren.R.layout.activity_hotspot_share, LAYOUT_ACTIVITYHOTSPOTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.briteren.R.layout.activity_net_speed, LAYOUT_ACTIVITYNETSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmelor.newsbd.R.layout.lock_feed_ad_fragment, LAYOUT_LOCKFEEDADFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layout ids that are not listed read as 0 and fall through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout it was inflated from. A missing tag, or one for
      // another layout, throws rather than binding the wrong views.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHOTSPOTSHARE: {
          if ("layout/activity_hotspot_share_0".equals(tag)) {
            return new ActivityHotspotShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hotspot_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNETSPEED: {
          if ("layout/activity_net_speed_0".equals(tag)) {
            return new ActivityNetSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_net_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCKFEEDADFRAGMENT: {
          if ("layout/lock_feed_ad_fragment_0".equals(tag)) {
            return new LockFeedAdFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lock_feed_ad_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of these layouts is bound from several root views, so this always returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags give 0, the same value the lookup uses for no layout.
    Integer tmpVal = LayoutMap.layoutTags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids that are not in brNames give null.
    return BrIds.brNames.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper covers the layouts and bindable ids of the data binding library
    // itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class BrIds {
    public static final SparseArray<String> brNames = new SparseArray<String>(4);

    static {
      // Id 0, "_all", stands for every bindable field at once.
      brNames.put(0, "_all");
      brNames.put(1, "lockModel");
      brNames.put(2, "model");
      brNames.put(3, "title");
    }
  }

  public static class LayoutMap {
    public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(3);

    static {
      // The reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag, so the two must list the same
      // layouts.
      layoutTags.put("layout/activity_hotspot_share_0", com.briteren.R.layout.activity_hotspot_share);
      layoutTags.put("layout/activity_net_speed_0", com.briteren.R.layout.activity_net_speed);
      layoutTags.put("layout/lock_feed_ad_fragment_0", com.valmelor.newsbd.R.layout.lock_feed_ad_fragment);
    }
  }
}
