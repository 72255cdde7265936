package androidx.databinding;

/**
 * The mapper DataBindingUtil creates on first use. It merges the app's mapper, which in turn
 * brings in the mappers it lists as dependencies (base adapters and commonlibrary).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.brarenia.xunjiestar.DataBinderMapperImpl());
  }
}
