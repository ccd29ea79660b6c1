// Stand-in for the merged mapper that the Android build generates for data binding: it joins the app module's
// mapper, and through its collectDependencies every module mapper in the tree.
package androidx.databinding;

import android.view.View;

import java.io.InputStream;
import java.util.Properties;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /** Layout tag -> binding class, from the modules' mappers (buildtools/prepare.groovy). */
    private final Properties index = new Properties();

    DataBinderMapperImpl() {
        addMapper("com.caltatia.mohuan");
        // While a module's mapper is left out (it names every binding of its module, and some don't compile yet),
        // a layout binds through the index to its binding class, when that class is in the build.
        try (InputStream in = DataBinderMapperImpl.class.getResourceAsStream("binding-index.properties")) {
            if (in != null) index.load(in);
        } catch (java.io.IOException ignored) {
        }
    }

    /** DataBindingUtil.bind(view) asks for the layout by the root's tag (BRVAH's BaseDataBindingHolder binds so). */
    @Override
    public int getLayoutId(String tag) {
        int id = super.getLayoutId(tag);
        if (id != 0 || tag == null || !index.containsKey(tag)) return id;
        try {
            return Class.forName("com.caltatia.wanyu.R$layout").getField(tag.substring(7, tag.lastIndexOf('_'))).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        ViewDataBinding binding = super.getDataBinder(bindingComponent, view, layoutId);
        if (binding != null || !(view.getTag() instanceof String)) return binding;
        String cls = index.getProperty((String) view.getTag());
        if (cls == null) return null;
        try {
            return (ViewDataBinding) Class.forName(cls)
                    .getConstructor(DataBindingComponent.class, View.class)
                    .newInstance(bindingComponent, view);
        } catch (ClassNotFoundException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(cls, e);
        }
    }
}
