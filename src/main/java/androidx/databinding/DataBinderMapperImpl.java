package androidx.databinding;

/**
 * DataBindingUtil instantiates this class by name; data binding normally generates it. It merges
 * the app's mapper (which adds the library base-adapters mapper as a dependency).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.britetec.videoplayer.mp3.freeplayer.mp4.DataBinderMapperImpl());
  }
}
