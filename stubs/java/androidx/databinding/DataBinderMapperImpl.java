// Stand-in for the merged mapper that the Android build generates for data binding: it joins the app module's
// mapper, and through its collectDependencies every module mapper in the tree.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.caltatia.mohuan.DataBinderMapperImpl());
    }
}
