/*
 * Binds the payroll employer settings screen. The header, company icon, name text, three settings
 * rows and a delete button are looked up from the layout, and their taps are routed to the view
 * model. Setting the view model (variable 23) marks the binding dirty. executeBindings then reads
 * the view model's data StateFlow and registers it in observable slot 0, so later emissions set
 * dirty bit 1. From the company's logo it chooses between showing the icon or the name text. Dirty
 * bits are 1 for a data emission, 2 for a new view model and 4 for full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ClickBinding;
import app.binding2.ViewBindings;
import app.binding.callback.DialogBuilder;
import com.veltero.app.generated.callback.HeaderAction$Listener;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.network.entity.payroll.EmployerCompanyEntity;
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem;
import com.veltero.app.ui.fragment.payroll.employerSettings.PayrollEmployerSettingsContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.wallet.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import kotlinx.coroutines.flow.StateFlow;

import app.platform.NavigationHelper;

public final class PayrollEmployerSettingsBinding2 extends PayrollEmployerSettingsBinding implements OnClickListener$Listener, HeaderAction$Listener {
   /**
    * Assigns the six row icons to slots 8 to 13 of the array that mapBindings fills.
    */
   public static final SparseIntArray indexByViewId = new SparseIntArray();
   /**
    * Starts with every bit set; the constructor's invalidateAll narrows it to 4 before the first
    * pass.
    */
   public long dirtyFlags = -1L;
   public final MaterialButton deleteButton;
   public final ClickBinding editTeamListener;
   public final ClickBinding addressListener;
   public final ClickBinding changeLogoListener;
   public final ClickBinding deleteTeamListener;
   public final ClickBinding notificationsListener;
   public final DialogBuilder backListener;
   public final MaterialTextView nameText;
   public final ClickBinding changeIconListener;

   static {
      PayrollEmployerSettingsBinding2.indexByViewId.put(R.id.settingsNameIcon, 8);
      PayrollEmployerSettingsBinding2.indexByViewId.put(R.id.settingsNameNextIcon, 9);
      PayrollEmployerSettingsBinding2.indexByViewId.put(R.id.settingsAddressIcon, 10);
      PayrollEmployerSettingsBinding2.indexByViewId.put(R.id.settingsAddressNextIcon, 11);
      PayrollEmployerSettingsBinding2.indexByViewId.put(R.id.settingsNotificationsIcon, 12);
      PayrollEmployerSettingsBinding2.indexByViewId.put(R.id.settingsNotificationsNextIcon, 13);
   }

   public PayrollEmployerSettingsBinding2(View root) {
       // 14 slots: indexes 0 to 7 for the bound views plus the six icons from indexByViewId.
       this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 14, null, indexByViewId));
   }

   private PayrollEmployerSettingsBinding2(View root, Object[] bindings) {
       // The superclass gets header, icon and then the address, name and notifications rows, taken
       // from slots 5, 4 and 6 in that order.
       super(null, root, ((HeaderView) bindings[1]), ((ShapeableImageView) bindings[2]), ((ConstraintLayout) bindings[5]), ((ConstraintLayout) bindings[4]), ((ConstraintLayout) bindings[6]));
      HeaderView headerView = (HeaderView) bindings[1];
      ShapeableImageView iconImage = (ShapeableImageView) bindings[2];
      ConstraintLayout settingsAddress = (ConstraintLayout) bindings[5];
      // The row icons are only type-checked here, they are not kept.
      ShapeableImageView settingsAddressIcon = (ShapeableImageView) bindings[10];
      ShapeableImageView settingsAddressNextIcon = (ShapeableImageView) bindings[11];
      ConstraintLayout settingsName = (ConstraintLayout) bindings[4];
      ShapeableImageView settingsNameIcon = (ShapeableImageView) bindings[8];
      ShapeableImageView settingsNameNextIcon = (ShapeableImageView) bindings[9];
      ConstraintLayout settingsNotifications = (ConstraintLayout) bindings[6];
      ShapeableImageView settingsNotificationsIcon = (ShapeableImageView) bindings[12];
      ShapeableImageView settingsNotificationsNextIcon = (ShapeableImageView) bindings[13];
      this.headerView.setTag(null);
      this.iconImage.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.nameText = (MaterialTextView) bindings[3];
      this.nameText.setTag(null);
      this.deleteButton = (MaterialButton) bindings[7];
      this.deleteButton.setTag(null);
      this.settingsAddress.setTag(null);
      this.settingsName.setTag(null);
      this.settingsNotifications.setTag(null);
      // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
      // the view later.
      root.setTag(R.id.dataBinding, this);
      // Listener ids are 2 for the icon, 3 for the name text, 4 for the name row, 5 for the
      // address row, 6 for the notifications row and 7 for the delete button, each matching a case
      // in _internalCallbackOnClick. Id 1 goes to the header's back listener.
      this.changeIconListener = new ClickBinding(this, 2);
      this.editTeamListener = new ClickBinding(this, 4);
      this.notificationsListener = new ClickBinding(this, 6);
      this.backListener = new DialogBuilder(1, 6, this);
      this.changeLogoListener = new ClickBinding(this, 3);
      this.deleteTeamListener = new ClickBinding(this, 7);
      this.addressListener = new ClickBinding(this, 5);
      // Sets bit 4, so the first pass attaches all listeners and evaluates the data once, even
      // with no view model yet.
      this.invalidateAll();
   }

   @Override
   public final void _internalCallbackOnClick(int Listener, View args) {
      switch(Listener) {
      case 2:
         PayrollEmployerSettingsContract.ViewModel viewModel2 = this.viewModel;
         if (viewModel2 != null) {
            viewModel2.clickChangeIcon();
         }
         break;
      case 3:
         PayrollEmployerSettingsContract.ViewModel viewModel3 = this.viewModel;
         if (viewModel3 != null) {
            viewModel3.clickChangeIcon();
         }
         break;
      case 4:
         PayrollEmployerSettingsContract.ViewModel viewModel4 = this.viewModel;
         if (viewModel4 != null) {
            viewModel4.clickEditTeam();
         }
         break;
      case 5:
         PayrollEmployerSettingsContract.ViewModel viewModel1 = this.viewModel;
         if (viewModel1 != null) {
            viewModel1.clickChangeAddress();
         }
         break;
      case 6:
         PayrollEmployerSettingsContract.ViewModel viewModel = this.viewModel;
         if (viewModel != null) {
            viewModel.clickChangeNotificationSettings();
         }
         break;
      case 7:
         PayrollEmployerSettingsContract.ViewModel viewModel5 = this.viewModel;
         if (viewModel5 != null) {
            viewModel5.clickDeleteTeam();
         }
      }

   }

   @Override
   public final void _internalCallbackOnAction(int buttonType) {
      PayrollEmployerSettingsContract.ViewModel viewModel = this.viewModel;
      if (viewModel != null) {
         viewModel.clickBack();
      }

   }

   @Override
   public final void executeBindings() {
      long dirty;
      // Flags are read and cleared together under the lock, so a change flagged during this pass
      // stays pending for the next one.
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      PayrollEmployerSettingsContract.ViewModel viewModel = this.viewModel;
      // Each of bits 1, 2 and 4 triggers the data path: a flow emission, a new view model or a
      // full invalidation. For example, setting the view model alone leaves dirty = 2, and 2 & 7 =
      // 2, so the logo state is recomputed.
      long dataDirty = 7L & dirty;
      boolean logoMissing = false;
      String iconUrl;
      if (dataDirty != 0L) {
         StateFlow<EmployerCompanyItem> data;
         if (viewModel != null) {
            data = viewModel.getData();
         } else {
            data = null;
         }
         // Runs even with a null flow, so whatever slot 0 held is replaced when the view model
         // changes or goes away.
         androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, data);
         EmployerCompanyItem value;
         if (data != null) {
            value = data.getValue();
         } else {
            value = null;
         }
         EmployerCompanyEntity company;
         if (value != null) {
            company = value.getCompany();
         } else {
            company = null;
         }
         String logo;
         if (company != null) {
            iconUrl = company.getIconUrl();
            logo = company.getLogo();
         } else {
            logo = null;
            iconUrl = null;
         }
         // Only the logo decides the flag, and iconUrl is still loaded below when the logo is
         // null. A missing view model, item or company also leaves logo null, making logoMissing
         // true.
         if (logo == null) {
            logoMissing = true;
         }
      } else {
         iconUrl = null;
      }
      // Bit 4 is set only by invalidateAll and the initial -1; the listener objects are final, so
      // attaching them on that pass is enough.
      if ((dirty & 4L) != 0L) {
         this.headerView.setOnBackClickListener(this.backListener);
         this.iconImage.setOnClickListener(this.changeIconListener);
         this.nameText.setOnClickListener(this.changeLogoListener);
         this.deleteButton.setOnClickListener(this.deleteTeamListener);
         this.settingsAddress.setOnClickListener(this.addressListener);
         this.settingsName.setOnClickListener(this.editTeamListener);
         this.settingsNotifications.setOnClickListener(this.notificationsListener);
      }
      if (dataDirty != 0L) {
         // The icon and the name text get the same flag, through hideIf and showIf respectively;
         // for example, a company whose logo is null gives true to both calls.
         NavigationHelper.hideIf(this.iconImage, logoMissing);
         ViewBindings.loadImage(this.iconImage, iconUrl, null);
         NavigationHelper.showIf(this.nameText, logoMissing);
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
         // Replaces the flags rather than adding to them; bit 4 alone covers both the listener
         // pass and, through the 7 mask, the data path.
         this.dirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Slot 0, the data StateFlow, is the only observed field.
      if (localFieldId != 0) {
         return false;
      }
      StateFlow flowField = (StateFlow) object;
      // Only field id 0 marks the data dirty; any other id is reported as unhandled.
      if (fieldId != 0) {
         return false;
      }
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      return true;
   }

   @Override
   public final boolean setVariable(int variableId, Object object) {
      boolean result = true;
      // Variable id 23 is the view model; any other id returns false to tell the caller this
      // binding has no such variable.
      if (23 == variableId) {
         this.viewModel = (PayrollEmployerSettingsContract.ViewModel) object;
         synchronized (this) {
            this.dirtyFlags |= 2L;
         }
         this.notifyPropertyChanged(23);
         this.requestRebind();
      } else {
         result = false;
      }

      return result;
   }
}
