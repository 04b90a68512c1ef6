package androidx.databinding;

/** DataBindingUtil loads this class by name: the app's mapper, which brings in its modules' mappers. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ixneren.trademarkmanager.DataBinderMapperImpl());
    }
}
