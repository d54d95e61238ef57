package android.databinding;

import android.view.View;

/**
 * TEMPORARY, tests only: ViewDataBinding and DataBindingUtil need DataBinderMapper at run time, and
 * the app's own one (src/main/java/android/databinding/DataBinderMapper.java) is not compiled yet.
 * This maps only the two layouts of com.drasarix.recyclerview, as the app's one does. Delete this
 * file as soon as the app's mapper compiles: it would shadow it in every test.
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 19;

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == com.cydefen.alpha.R.layout.item_single_type) {
            return com.drasarix.recyclerview.adapter.databinding.ItemSingleTypeBinding.bind(view, bindingComponent);
        }
        if (layoutId == com.cydefen.alpha.R.layout.layout_simple_load_more) {
            return com.drasarix.recyclerview.adapter.databinding.LayoutSimpleLoadMoreBinding.bind(view, bindingComponent);
        }
        return null;
    }

    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    int getLayoutId(String tag) {
        return 0;
    }

    String convertBrIdToString(int id) {
        return null;
    }
}
