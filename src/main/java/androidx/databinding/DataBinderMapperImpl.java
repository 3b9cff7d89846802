package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * The mapper DataBindingUtil loads by this name: it hands every layout to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.veltero.app.DataBinderMapperImpl());
    }

    /**
     * ViewDataBinding.mapBindings without a binding component, for the bindings the app's mapper
     * builds itself; the library keeps mapBindings to its own package and subclasses.
     */
    public static Object[] mapBindings(View root, int numBindings, ViewDataBinding.IncludedLayouts includes,
            SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(null, root, numBindings, includes, viewsWithIds);
    }
}
