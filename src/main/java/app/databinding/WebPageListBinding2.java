/*
 * Binds a web page list screen. The constructor maps the root and its RecyclerView, and
 * executeBindings installs the WebPageAdapter set as variable 2. The view model (variable 23) is
 * stored but bound to no view.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.veltero.app.ui.fragment.web.list.WebPageListContract;
import com.veltero.wallet.app.R;

import webpage.WebPageAdapter;

public final class WebPageListBinding2 extends WebPageListBinding {
   public long dirtyFlags = -1L;
   public final RecyclerView recyclerView;

   public WebPageListBinding2(View root) {
       // No id map is passed, so slots 0 and 1 are filled from the layout alone.
       this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, null, null));
   }

   private WebPageListBinding2(View root, Object[] bindings) {
       // Reserves no observable slots, so changes inside the adapter or the view model are not
       // observed.
       super(root, 0, null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.recyclerView = (RecyclerView) bindings[1];
      this.recyclerView.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      WebPageAdapter pageAdapter = this.pageAdapter;
      // Mask 5 covers a new adapter (1) and full invalidation (4). For example, after
      // setVariable(2, a) dirty is 1 and the adapter is set again, even when it is null.
      if ((5L & dirty) != 0L) {
         this.recyclerView.setAdapter(pageAdapter);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object object) {
      if (2 == variableId) {
         this.pageAdapter = (WebPageAdapter) object;
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }
         this.notifyPropertyChanged(2);
         this.requestRebind();
      } else {
         if (23 != variableId) {
            return false;
         }

         // Unlike the adapter, storing the view model sets no dirty bit and requests no rebind.
         this.viewModel = (WebPageListContract.ViewModel) object;
      }

      return true;
   }
}
