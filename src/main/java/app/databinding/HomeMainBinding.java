/*
 * Abstract data-binding base for a home screen that exposes two RecyclerViews, plus two adapter
 * fields and a view model field for a concrete subclass to fill and bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltero.app.ui.fragment.general.home.HomeMainContract;

import adapters.BaseItemAdapter;

public abstract class HomeMainBinding extends ViewDataBinding {

    public final RecyclerView list;

    public final RecyclerView secondaryList;

    public BaseItemAdapter adapter;

    public BaseItemAdapter secondAdapter;

    public HomeMainContract.ViewModel mViewModel;

    public HomeMainBinding(Object _internalComponent, View rootView, RecyclerView rvLeft, RecyclerView rvRight) {
        // The third argument gives the base class four local slots for observed values; rvLeft
        // becomes list and rvRight becomes secondaryList.
        super(_internalComponent, rootView, 4);
        this.list = rvLeft;
        this.secondaryList = rvRight;
    }
}
