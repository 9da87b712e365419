// androidx.databinding.DataBinderMapper under the member names the app's mapper overrides
package unnamed;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps DataBinderMapper's calls onto abstract methods typed with BindingComponent, so a subclass
 * supplies its dependencies and both getBinding forms. Tag lookup and id naming answer 0 and null
 * for every input.
 */
public abstract class BindingMapper extends DataBinderMapper {
  public abstract List<BindingMapper> getDependencies();

  public abstract ViewDataBinding getBinding(BindingComponent component, View view, int layoutId);

  public abstract ViewDataBinding getBinding(BindingComponent component, View[] views, int layoutId);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call, widening the element type. A null from getDependencies makes
    // the ArrayList constructor throw.
    return new ArrayList<DataBinderMapper>(getDependencies());
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Throws ClassCastException for a component that is not a BindingComponent. Null passes the
    // cast.
    return getBinding((BindingComponent) component, view, layoutId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return getBinding((BindingComponent) component, views, layoutId);
  }

  @Override
  public int getLayoutId(String tag) {
    // Answers 0 for every tag. This mapper keeps no tag-to-layout table.
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }
}
