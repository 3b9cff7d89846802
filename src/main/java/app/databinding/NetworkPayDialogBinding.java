/*
 * Abstract binding for a network payment dialog, holding its RecyclerView plus the
 * NetworkSelectAdapter and view model that a subclass binds into it.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veltero.app.ui.dialogs.network.pay.NetworkPayDialogContract;

import app.ui.adapter.NetworkSelectAdapter;

public abstract class NetworkPayDialogBinding extends androidx.databinding.ViewDataBinding {
   public NetworkSelectAdapter adapter;
   public final RecyclerView recyclerView;
   public NetworkPayDialogContract.ViewModel viewModel;

   public NetworkPayDialogBinding(View _root, RecyclerView recyclerView, Object _bindingComponent) {
      // Reserves no observable field slots.
      super(_bindingComponent, _root, 0);
      this.recyclerView = recyclerView;
   }
}
