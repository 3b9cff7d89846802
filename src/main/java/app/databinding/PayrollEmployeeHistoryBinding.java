/*
 * Binds one row of an employee's payroll history. setItem (variable 10) stores an
 * EmployeeHistoryItem and marks bit 2, setVariable with id 14 stores the listeners and marks bit
 * 1, and executeBindings copies values from the wrapped PayrollEmployeeHistoryItem into six views
 * whenever bit 2 or bit 4 is set. A tap on the root goes through callback to
 * _internalCallbackOnClick, which passes the current item to clickHistory. Both item and listeners
 * are read at click time, so replacing either needs no re-attachment; only bit 4 from
 * invalidateAll attaches the listener.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ClickBinding;
import app.binding2.ViewBindings;

import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.network.entity.custom.BalanceTokenEntity;
import com.veltero.app.network.entity.payroll.PayrollCompanyEntity;
import com.veltero.app.network.entity.payroll.PayrollHistoryEntity;
import com.veltero.app.ui.adapters.anyItems.holders.payroll.EmployeeHistoryItem;
import com.veltero.app.ui.adapters.anyItems.holders.payroll.PayrollEmployeeHistoryListeners;
import com.veltero.app.ui.fragment.payroll.employee.adapters.PayType;
import com.veltero.app.ui.fragment.payroll.employee.adapters.PayrollEmployeeHistoryItem;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class PayrollEmployeeHistoryBinding extends EmployeeHistoryItemBinding implements OnClickListener$Listener {
   
   public final ClickBinding callback;
   
   /**
    * Bit 1 means listeners were replaced, bit 2 the item, bit 4 a full invalidation; the -1 start
    * value is overwritten with 4 by the constructor's invalidateAll.
    */
   public long dirtyFlags = -1L;
   
   public final ConstraintLayout root;
   
   public PayrollEmployeeHistoryBinding(View _ui) {
       // No view is looked up by id; slot 0 is the root ConstraintLayout that receives clicks and
       // slots 1 to 6 go to the base constructor.
       this(_ui, androidx.databinding.ViewDataBinding.mapBindings(null, _ui, 7, null, null));
   }

   private PayrollEmployeeHistoryBinding(View _ui, Object[] _views) {
       super(_ui, (ShapeableImageView) _views[1], (ShapeableImageView) _views[2], (MaterialTextView) _views[3], (MaterialTextView) _views[4], (MaterialTextView) _views[5], (MaterialTextView) _views[6], null);
      this.amountText.setTag(null);
      this.nameText.setTag(null);
      this.root = (ConstraintLayout) _views[0]; this.root.setTag(null);
      this.dateText.setTag(null);
      this.statusText.setTag(null);
      this.avatarImage.setTag(null);
      this.iconImage.setTag(null);
      _ui.setTag(R.id.dataBinding, this);
      this.callback = new ClickBinding(this, 1);
      this.invalidateAll();
   }
   
   @Override
   public final void _internalCallbackOnClick(int _sourceId, View _listener) {
      // The item may still be null and is passed to clickHistory as is; the click is dropped only
      // when listeners is null.
      EmployeeHistoryItem _item = this.item;
      PayrollEmployeeHistoryListeners _viewModel = this.listeners;
      if (_viewModel != null) {
         _viewModel.clickHistory(_item);
      }
   }
   
   @Override
   public final void executeBindings() {
      long _dirtyFlags;
      synchronized(this) {
        _dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0L;
      }
      // Every derived value starts at null or 0, so a missing item, token, company, data or pay
      // type leaves the matching view bound to that default.
      EmployeeHistoryItem _viewModel = this.item;
      BalanceTokenEntity _tmpItem_token = null;
      String _tmpItem_companyLogoUrl1 = null;
      String _tmpItem_fullDate = null;
      String _tmpItem_amount = null;
      PayrollHistoryEntity _tmpItem_data = null;
      String _tmpItem_companyLogoUrl = null;
      PayrollEmployeeHistoryItem _tmpItem = null;
      PayrollCompanyEntity _tmpItem_company = null;
      int _tmpTypeValue = 0;
      int _tmpTypeValue1 = 0;
      PayType _tmpItem_data_typeValue = null;
      // Bit 1 is not in this mask: a new listeners object needs no view update because the click
      // callback reads it directly.
      if ((_dirtyFlags & 6L) != 0L) {
         if (_viewModel != null) {
           _tmpItem = _viewModel.getItem();
         }
         if (_tmpItem != null) {
           _tmpItem_token = _tmpItem.getToken();
           _tmpItem_fullDate = _tmpItem.getDateValue();
           _tmpItem_company = _tmpItem.getCompany();
           _tmpItem_amount = _tmpItem.getAmountValue();
           _tmpItem_data = _tmpItem.getData();
         }
         if (_tmpItem_token != null) {
           _tmpItem_companyLogoUrl1 = _tmpItem_token.getImageUrl();
         }
         if (_tmpItem_company != null) {
           // This variable holds the company name, which is bound to statusText below.
           _tmpItem_companyLogoUrl = _tmpItem_company.getCompanyName();
         }
         if (_tmpItem_data != null) {
           _tmpItem_data_typeValue = _tmpItem_data.getTypeValue();
         }
         if (_tmpItem_data_typeValue != null) {
           // Both ints come from the pay type: the short icon becomes iconImage's resource id, and
           // getValue is passed to setTextRes for dateText; with no pay type both stay 0.
           _tmpTypeValue = _tmpItem_data_typeValue.getShortIcon();
           _tmpTypeValue1 = _tmpItem_data_typeValue.getValue();
         }
      }
      if ((_dirtyFlags & 6L) != 0L) {
         // amountText gets the amount, nameText the date value, statusText the company name and
         // avatarImage the token image URL.
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, _tmpItem_amount);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, _tmpItem_fullDate);
         io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextRes(this.dateText, _tmpTypeValue1);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, _tmpItem_companyLogoUrl);
         ViewBindings.loadImage(this.avatarImage, _tmpItem_companyLogoUrl1, null);
         ViewBindings.setImageResourceId(this.iconImage, _tmpTypeValue);
      }
      if ((_dirtyFlags & 4L) != 0L) {
         this.root.setOnClickListener(this.callback);
      }
   }
   
   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
   }
   
   @Override
   public final void invalidateAll() {
      synchronized(this) {
         dirtyFlags = 4L;
      }
      requestRebind();
   }
   
   @Override
   public final boolean onFieldChange(int arg0, Object arg2, int arg1) {
      return false;
   }
   
   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean _i = true;
      // Id 14 stores listeners directly, id 10 is forwarded to setItem, which marks bit 2 and
      // notifies property 10, and any other id returns false.
      if (14 == variableId) {
         this.listeners = (PayrollEmployeeHistoryListeners) variable;
         synchronized(this) {
               dirtyFlags |= 1L;
         }
         notifyPropertyChanged(14);
         requestRebind();
      }
      else {
         if (10 != variableId)  {
            _i = false;
         }
         else {
            this.setItem((EmployeeHistoryItem) variable);
         }
      }
      return _i;
   }
   
   @Override
   public final void setItem(EmployeeHistoryItem Item) {
      // Bit 2 makes the next executeBindings recompute every text and image of the row.
      this.item = Item;
      synchronized(this) {
          dirtyFlags |= 2L;
      }
      notifyPropertyChanged(10);
      requestRebind();
   }
}
