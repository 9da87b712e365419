// androidx.databinding.DataBinderMapperImpl (normally generated): DataBindingUtil loads it; it hands on to the app's mapper
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // loads com.ixrerex.android.gbt.DataBinderMapperImpl by name, so this builds while the app mapper is left out
    addMapper("com.ixrerex.android.gbt");
  }
}
