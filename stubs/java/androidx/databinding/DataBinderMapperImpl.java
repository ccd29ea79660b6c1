// Stand-in for androidx.databinding:databinding-runtime (not served): the merged mapper that the build would
// generate. It joins the app module's mapper and, through collectDependencies, every module mapper it names.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataBinderMapperImpl extends DataBinderMapper {
    /** The app module's mapper; the others are reached through its collectDependencies. */
    private static final String[] ROOTS = {"com.caltatia.mohuan.DataBinderMapperImpl"};

    private final List<DataBinderMapper> mappers = new ArrayList<>();
    private final Set<Class<?>> seen = new HashSet<>();

    public DataBinderMapperImpl() {
        for (String name : ROOTS) {
            try {
                add((DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException | LinkageError e) {
                // That module is not in the build.
            }
        }
    }

    private void add(DataBinderMapper mapper) {
        if (!seen.add(mapper.getClass())) {
            return;
        }
        mappers.add(mapper);
        List<DataBinderMapper> deps;
        try {
            deps = mapper.collectDependencies();
        } catch (LinkageError e) {
            return;
        }
        for (DataBinderMapper dep : deps) {
            add(dep);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(component, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(component, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mappers) {
            int id = mapper.getLayoutId(tag);
            if (id != 0) {
                return id;
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mappers) {
            String name = mapper.convertBrIdToString(id);
            if (name != null) {
                return name;
            }
        }
        return null;
    }
}
