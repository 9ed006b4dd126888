package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this name. The app module's mapper collects
 * the mappers of every module and library.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.rental.phone.DataBinderMapperImpl());
  }
}
