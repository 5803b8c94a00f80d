package androidx.databinding;

/** Loaded by name from DataBindingUtil (sMapper = new DataBinderMapperImpl()). */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.jjttj.player.DataBinderMapperImpl());
    }
}
