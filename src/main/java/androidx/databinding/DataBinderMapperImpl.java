package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: it hands the app's layouts to
 * com.cyreza.DataBinderMapperImpl, which adds the base adapters mapper itself.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private, so only code in androidx.databinding, such as DataBindingUtil, can
     * construct it.
     */
    DataBinderMapperImpl() {
        addMapper(new com.cyreza.DataBinderMapperImpl());
    }
}
