/*
 * Chains the data binding mappers. The constructor registers two module mappers and, recursively,
 * every dependency each of them reports, keeping one instance per class. Each lookup asks the
 * mappers in registration order and returns the first real answer, or null or 0 when none of them
 * knows the layout, tag or id.
 */
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's mapper: asks each module's mapper, and the mappers those depend on, for a layout's binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private final List<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>();

  DataBinderMapperImpl() {
    addMapper(new com.briteren.DataBinderMapperImpl());
    addMapper(new com.tools.box.DataBinderMapperImpl());
  }

  /**
   * Skipping a class that is already present stops duplicates when two mappers share a dependency.
   */
  private void addMapper(DataBinderMapper mapper) {
    for (DataBinderMapper known : mappers) {
      if (known.getClass() == mapper.getClass()) {
        return;
      }
    }
    // Adding before recursing makes a dependency cycle end at the class check instead of recursing
    // forever.
    mappers.add(mapper);
    for (DataBinderMapper dependency : mapper.collectDependencies()) {
      addMapper(dependency);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    for (DataBinderMapper mapper : mappers) {
      ViewDataBinding result = mapper.getDataBinder(component, view, layoutId);
      if (result != null) {
        return result;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    for (DataBinderMapper mapper : mappers) {
      ViewDataBinding result = mapper.getDataBinder(component, views, layoutId);
      if (result != null) {
        return result;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is the not-found answer, so a mapper that returns 0 passes the tag on to the next one.
    for (DataBinderMapper mapper : mappers) {
      int result = mapper.getLayoutId(tag);
      if (result != 0) {
        return result;
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    for (DataBinderMapper mapper : mappers) {
      String result = mapper.convertBrIdToString(id);
      if (result != null) {
        return result;
      }
    }
    return null;
  }
}
