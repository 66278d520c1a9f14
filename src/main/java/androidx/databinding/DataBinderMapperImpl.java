package androidx.databinding;

/**
 * Stands in for the class the data-binding compiler writes into the app: the mapper that
 * DataBindingUtil loads, joining the app's mapper and the adapters library's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.bellefen.app.DataBinderMapperImpl());
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  }
}
