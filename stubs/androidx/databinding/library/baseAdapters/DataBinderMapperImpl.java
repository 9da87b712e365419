// androidx.databinding.library.baseAdapters.DataBinderMapperImpl (databinding-adapters' mapper): it holds no layouts
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

import unnamed.BindingComponent;
import unnamed.BindingMapper;

public class DataBinderMapperImpl extends BindingMapper {
  @Override
  public List<BindingMapper> getDependencies() {
    return Collections.emptyList();
  }

  @Override
  public ViewDataBinding getBinding(BindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getBinding(BindingComponent component, View[] views, int layoutId) {
    return null;
  }
}
