// androidx.databinding.DataBinderMapperImpl (normally generated): DataBindingUtil loads it; it hands on to the app's mapper
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ixrerex.android.gbt.DataBinderMapperImpl());
  }
}
