/*
 * Drives an approval screen from ApproveContract.ViewModel, watching its seven StateFlows in
 * registration slots 0 to 6 and routing clicks and header actions back to it. Setting the view
 * model (0x80), a flow emission (0x1 to 0x40) or a full invalidation (0x100) ORs a bit into
 * dirtyFlags. executeBindings takes those bits under the lock and re-reads only the flows they
 * concern. It then ORs branch bits from 0x200 upward into its local copy to record the null and
 * true/false cases it met; these decide the approve button's state and the progress bar's
 * visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.binding.callback.DialogBuilder;

import com.veltero.app.generated.callback.HeaderAction$Listener;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.fragment.transaction.approve.ApproveContract;
import com.veltero.app.ui.fragment.transaction.approve.ApproveData;
import com.veltero.app.ui.fragment.transaction.approve.SwapConfirmExtra;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.utils.StringResArgs;
import com.veltero.wallet.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.binding2.ViewBindings;
import io.grpc.netty.AppUtils;
import io.grpc.netty.shaded.io.grpc.netty.AppHelpers;

import kotlin.Pair;

import kotlinx.coroutines.flow.StateFlow;

import app.binding.ClickBinding;
import app.platform.NavigationHelper;
import app.payroll.actions.StringUtils;

public final class SwapConfirmBinding extends ApproveBindingBase implements HeaderAction$Listener, OnClickListener$Listener {

  /**
   * Places the views with these five ids at indexes 14 to 18 of the 19-slot array from
   * mapBindings.
   */
  public static final SparseIntArray sViewsWithIds=new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.contractGroup,14);
    sViewsWithIds.put(R.id.contractTitle,15);
    sViewsWithIds.put(R.id.dataGroup,16);
    sViewsWithIds.put(R.id.divide,17);
    sViewsWithIds.put(R.id.costTitle,18);
  }

  /**
   * Its first number, 2 here and 1 for settingsActionListener, is the sourceId that
   * _internalCallbackOnAction switches on.
   */
  public final DialogBuilder backActionListener;

  /**
   * Ids 3, 4 and 5 match the share, approve and back cases in _internalCallbackOnClick. The reject
   * button gets backClickListener, so rejecting and the header back action both end in clickBack.
   */
  public final ClickBinding shareClickListener,approveClickListener,backClickListener;

  public final DialogBuilder settingsActionListener;

  public final ProgressBar progressBar;

  /**
   * Bit 0x1 is approvedError, 0x2 comment, 0x4 amountUsd, 0x8 data, 0x10 approved, 0x20 action,
   * 0x40 amount, 0x80 the view model and 0x100 a full pass. Higher bits appear only in the local
   * copy inside executeBindings.
   */
  public long dirtyFlags=-1L;

  public SwapConfirmBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root,19,null,sViewsWithIds), (byte) 0);
  }

  /**
   * Passes twelve views to the base and clears the tags mapBindings matched on. It then tags the
   * root with this binding and creates all listeners before invalidateAll, so the first pass can
   * attach them.
   */
  private SwapConfirmBinding(View root, Object[] bindings, byte dummy) {
    super(null, root, ((MaterialButton)bindings[11]), ((MaterialTextView)bindings[2]),
        ((MaterialTextView)bindings[9]), ((MaterialTextView)bindings[10]), ((MaterialButton)bindings[12]),
        ((HeaderView)bindings[1]), ((MaterialTextView)bindings[8]), ((ShapeableImageView)bindings[5]),
        ((ShapeableImageView)bindings[3]), ((ShapeableImageView)bindings[4]), ((MaterialTextView)bindings[6]),
        ((MaterialTextView)bindings[7]));
    ConstraintLayout contractGroup=(ConstraintLayout)bindings[14];
    MaterialTextView contractTitle=(MaterialTextView)bindings[15];
    MaterialTextView costTitle=(MaterialTextView)bindings[18];
    ConstraintLayout dataGroup=(ConstraintLayout)bindings[16];
    View divide=(View)bindings[17];
    this.approveButton.setTag(null);
    this.contractText.setTag(null);
    this.amountText.setTag(null);
    this.amountUsdText.setTag(null);
    this.rejectButton.setTag(null);
    this.headerView.setTag(null);
    ((ConstraintLayout)bindings[0]).setTag(null);
    this.progressBar=(ProgressBar)bindings[13];
    this.progressBar.setTag(null);
    this.commentText.setTag(null);
    this.networkIconView.setTag(null);
    this.shareButton.setTag(null);
    this.tokenIconView.setTag(null);
    this.tokenSymbolText.setTag(null);
    this.networkNameText.setTag(null);
    root.setTag(R.id.dataBinding,this);
    this.backActionListener=new DialogBuilder(2,6,this);
    this.shareClickListener=new ClickBinding(this,3);
    this.approveClickListener=new ClickBinding(this,4);
    this.backClickListener=new ClickBinding(this,5);
    this.settingsActionListener=new DialogBuilder(1,6,this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 256 is 0x100, which is part of every mask that guards a flow or a view, so one pass
      // rebinds everything and attaches all listeners.
      dirtyFlags=256L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags!=0L;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet=true;
    // Only id 23 is accepted. 0x80 is in each flow mask (0x182, 0x184, 0x188, 0x191, 0x1b1,
    // 0x1c0), so a new view model makes the next pass re-read and re-register the flows those
    // masks guard.
    if (23 == variableId) {
      this.viewModel=(ApproveContract.ViewModel) variable;
      synchronized(this) {
          dirtyFlags |= 0x80L;
      }
      notifyPropertyChanged(23);
      requestRebind();
      variableSet=true;
    } else {
      variableSet=false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object obj, int statusCode) {
    // Slots match the updateStateFlowRegistration calls: 0 approvedError, 1 comment, 2 amountUsd,
    // 3 data, 4 approved, 5 action, 6 amount. Each handler sets its bit only for field id 0 and
    // returns true so that a rebind is scheduled.
    switch (localFieldId) {
      case 0:
      return onChangeViewModelApprovedError((StateFlow<Boolean>) obj, statusCode);
      case 1:
      return onChangeViewModelComment((StateFlow<StringResArgs>) obj, statusCode);
      case 2:
      return onChangeViewModelAmountUsd((StateFlow<String>) obj, statusCode);
      case 3:
      return onChangeViewModelData((StateFlow<ApproveData>) obj, statusCode);
      case 4:
      return onChangeViewModelApproved((StateFlow<Boolean>) obj, statusCode);
      case 5:
      return onChangeViewModelAction((StateFlow<Pair<Integer,SwapConfirmExtra>>) obj, statusCode);
      case 6:
      return onChangeViewModelAmount((StateFlow<String>) obj, statusCode);
    }
    return false;
  }

  private boolean onChangeViewModelApprovedError(StateFlow<Boolean> ViewModelApprovedError,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelComment(StateFlow<StringResArgs> ViewModelComment,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelAmountUsd(StateFlow<String> ViewModelAmountUsd,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelData(StateFlow<ApproveData> ViewModelData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelApproved(StateFlow<Boolean> ViewModelApproved,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelAction(
      StateFlow<Pair<Integer,SwapConfirmExtra>> ViewModelAction, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelAmount(StateFlow<String> ViewModelAmount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Emissions during this pass set fresh bits for the next pass. The branch bits ORed below
    // never reach the field.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0L;
    }
    ApproveContract.ViewModel viewModel=this.viewModel;
    boolean viewModelApprovedErrorValueNull=false;
    StringResArgs viewModelCommentValue=null;
    String viewModelAmountUsdValue=null;
    String viewModelDataContract=null;
    String viewModelDataNetworkIcon=null;
    String viewModelDataTokenSymbol=null;
    String viewModelDataTokenIcon=null;
    boolean viewModelDataTokenIconNull=false;
    String viewModelDataNetworkName=null;
    StateFlow<Boolean> viewModelApproved=null;
    Boolean viewModelApprovedValue=null;
    boolean viewModelApprovedValueNull=false;
    String viewModelAmountValue=null;

    // 0x1ff covers every field bit. Each inner mask pairs one flow bit with 0x80 and 0x100, so
    // only flows that changed, or whose view model changed, are read again.
    if ((dirtyFlags & 0x1ffL) != 0) {
      // Read for any approvedError, approved or action change (0x1b1), because both the button and
      // the progress bar depend on it. A null value, flow or view model records 0x40000; otherwise
      // 0x20000 is recorded.
      if ((dirtyFlags & 0x1b1L) != 0) {
        StateFlow<Boolean> viewModelApprovedError=null;
        if (viewModel != null) {
          viewModelApprovedError = viewModel.getApprovedError();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelApprovedError);
        viewModelApprovedErrorValueNull = (viewModelApprovedError != null ? viewModelApprovedError.getValue() : null) == null;
        if (viewModelApprovedErrorValueNull) {
          dirtyFlags |= 0x40000L;
        } else {
          dirtyFlags |= 0x20000L;
        }
      }
      if ((dirtyFlags & 0x182L) != 0) {
        StateFlow<StringResArgs> viewModelComment=null;
        if (viewModel != null) {
          viewModelComment = viewModel.getComment();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelComment);
        if (viewModelComment != null) {
          viewModelCommentValue = viewModelComment.getValue();
        }
      }
      if ((dirtyFlags & 0x184L) != 0) {
        StateFlow<String> viewModelAmountUsd=null;
        if (viewModel != null) {
          viewModelAmountUsd = viewModel.getAmountUsd();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelAmountUsd);
        if (viewModelAmountUsd != null) {
          viewModelAmountUsdValue = viewModelAmountUsd.getValue();
        }
      }
      // Missing data or a null view model leaves all five strings null, and they reach the view
      // setters as null.
      if ((dirtyFlags & 0x188L) != 0) {
        StateFlow<ApproveData> viewModelData=null;
        ApproveData viewModelDataValue=null;
        if (viewModel != null) {
          viewModelData = viewModel.getData();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelData);
        if (viewModelData != null) {
          viewModelDataValue = viewModelData.getValue();
        }
        if (viewModelDataValue != null) {
          viewModelDataContract = viewModelDataValue.getContract();
          viewModelDataNetworkIcon = viewModelDataValue.getNetworkIcon();
          viewModelDataTokenSymbol = viewModelDataValue.getTokenSymbol();
          viewModelDataTokenIcon = viewModelDataValue.getTokenIcon();
          viewModelDataNetworkName = viewModelDataValue.getNetworkName();
        }
        // Records 0x10000 for a null token icon and 0x8000 otherwise.
        viewModelDataTokenIconNull = viewModelDataTokenIcon == null;
        if (viewModelDataTokenIconNull) {
          dirtyFlags |= 0x10000L;
        } else {
          dirtyFlags |= 0x8000L;
        }
      }
      // Skipped when only action changed (0x20), leaving viewModelApprovedValue null until the
      // 0x40000 branch fetches approved again. A null value records 0x400; otherwise 0x200 is
      // recorded.
      if ((dirtyFlags & 0x191L) != 0) {
        if (viewModel != null) {
          viewModelApproved = viewModel.getApproved();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelApproved);
        if (viewModelApproved != null) {
          viewModelApprovedValue = viewModelApproved.getValue();
        }
        viewModelApprovedValueNull = viewModelApprovedValue == null;
        if (viewModelApprovedValueNull) {
          dirtyFlags |= 0x400L;
        } else {
          dirtyFlags |= 0x200L;
        }
      }
      if ((dirtyFlags & 0x1c0L) != 0) {
        StateFlow<String> viewModelAmount=null;
        if (viewModel != null) {
          viewModelAmount = viewModel.getAmount();
        }
        ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelAmount);
        if (viewModelAmount != null) {
          viewModelAmountValue = viewModelAmount.getValue();
        }
      }
    }

    // approve stays enabled while neither an approval nor an error has been emitted
    boolean viewModelApproveButtonEnabled=(dirtyFlags & 0x191L) != 0 && viewModelApprovedValueNull ? viewModelApprovedErrorValueNull : false;

    // Computed only under 0x40000, when no error value is present. Re-fetching approved covers
    // passes where the block above did not run.
    boolean viewModelApprovedValueNotNull=false;
    if ((dirtyFlags & 0x40000L) != 0) {
      if (viewModel != null) {
        viewModelApproved = viewModel.getApproved();
      }
      ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelApproved);
      if (viewModelApproved != null) {
        viewModelApprovedValue = viewModelApproved.getValue();
      }
      viewModelApprovedValueNotNull = viewModelApprovedValue != null;
    }
    String viewModelDataTokenIconViewModelDataTokenIconNull=null;
    // A null token icon becomes the empty string, so the icon call receives a non-null string
    // whenever data is rebound.
    if ((dirtyFlags & 0x188L) != 0) {
      viewModelDataTokenIconViewModelDataTokenIconNull = viewModelDataTokenIconNull ? "" : viewModelDataTokenIcon;
    }
    // An error value forces the not-null flag to false, so any error keeps the progress bar
    // hidden. 0x1000 marks approved as present with no error, and 0x800 covers the rest.
    if ((dirtyFlags & 0x1b1L) != 0) {
      if (!viewModelApprovedErrorValueNull) {
        viewModelApprovedValueNotNull = false;
      }
      if (viewModelApprovedValueNotNull) {
        dirtyFlags |= 0x1000L;
      } else {
        dirtyFlags |= 0x800L;
      }
    } else {
      viewModelApprovedValueNotNull = false;
    }
    boolean progressBarVisible=true;
    boolean viewModelApprovedValueFalse=false;
    if ((dirtyFlags & 0x1000L) != 0) {
      if (viewModel != null) {
        viewModelApproved = viewModel.getApproved();
      }
      ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelApproved);
      // safeUnbox maps a null Boolean to false; the result is negated, so the flag is true for a
      // false value.
      boolean viewModelApprovedValueUnboxed = ViewDataBinding.safeUnbox(viewModelApproved != null ? viewModelApproved.getValue() : viewModelApprovedValue);
      viewModelApprovedValueFalse = !viewModelApprovedValueUnboxed;
    }
    // Example: error null, approved FALSE and action null give bits 0x40000, 0x1000 and 0x4000,
    // and the bar is shown. Approved TRUE gives 0x2000 and hides it. Approved null gives 0x800,
    // then 0x2000, and hides it.
    if ((dirtyFlags & 0x1b1L) != 0) {
      if (!viewModelApprovedValueNotNull) {
        viewModelApprovedValueFalse = false;
      }
      if (viewModelApprovedValueFalse) {
        dirtyFlags |= 0x4000L;
      } else {
        dirtyFlags |= 0x2000L;
      }
    } else {
      viewModelApprovedValueFalse = false;
    }
    // progress shows while there is no error, approved is false and no action has been emitted yet
    if ((dirtyFlags & 0x4000L) != 0) {
      // Slot 5 is registered or replaced only when this branch runs; any non-null action value
      // hides the bar.
      StateFlow<Pair<Integer,SwapConfirmExtra>> viewModelAction=null;
      if (viewModel != null) {
        viewModelAction = viewModel.getAction();
      }
      ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelAction);
      if ((viewModelAction != null ? viewModelAction.getValue() : null) != null) {
        progressBarVisible = false;
      }
    } else {
      progressBarVisible = false;
    }
    // Forces false when no 0x1b1 bit is set or approved does not hold false, whatever the action
    // check found.
    if ((dirtyFlags & 0x1b1L) == 0 || !viewModelApprovedValueFalse) {
      progressBarVisible = false;
    }

    if ((dirtyFlags & 0x191L) != 0) {
      this.approveButton.setEnabled(viewModelApproveButtonEnabled);
    }
    // Attached only on a full pass; each listener reads this.viewModel when fired, so a new view
    // model needs no rewiring.
    if ((dirtyFlags & 0x100L) != 0) {
      this.approveButton.setOnClickListener(this.approveClickListener);
      this.rejectButton.setOnClickListener(this.backClickListener);
      this.headerView.setOnActionClickListener(this.settingsActionListener);
      this.headerView.setOnBackClickListener(this.backActionListener);
      this.shareButton.setOnClickListener(this.shareClickListener);
    }
    // Any data change rewrites all five data views together, passing nulls when data is missing.
    if ((dirtyFlags & 0x188L) != 0) {
      AppUtils.setTextIfChanged(this.contractText, viewModelDataContract);
      ViewBindings.loadImage(this.networkIconView, viewModelDataNetworkIcon, null);
      // Receives the non-null icon string prepared above together with R.drawable.ic_all_networks.
      StringUtils.applyThemeColor(this.tokenIconView, R.drawable.ic_all_networks, this.tokenIconView, viewModelDataTokenIconViewModelDataTokenIconNull);
      AppUtils.setTextIfChanged(this.tokenSymbolText, viewModelDataTokenSymbol);
      AppUtils.setTextIfChanged(this.networkNameText, viewModelDataNetworkName);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {
      AppUtils.setTextIfChanged(this.amountText, viewModelAmountValue);
    }
    if ((dirtyFlags & 0x184L) != 0) {
      AppUtils.setTextIfChanged(this.amountUsdText, viewModelAmountUsdValue);
    }
    // Visibility depends on approvedError, approved and action, so it is recomputed for any of
    // their bits.
    if ((dirtyFlags & 0x1b1L) != 0) {
      NavigationHelper.setVisible(this.progressBar, progressBarVisible);
    }
    if ((dirtyFlags & 0x182L) != 0) {
      AppHelpers.setTextFromArgs(this.commentText, viewModelCommentValue);
    }
  }

  /**
   * A null view model ignores the click; any sourceId other than 3, 4 or 5 does nothing.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 3: {
        ApproveContract.ViewModel viewModel=this.viewModel;
        if (viewModel != null) {
          viewModel.clickShare();
        }
        break;
      }
      case 4: {
        ApproveContract.ViewModel viewModel=this.viewModel;
        if (viewModel != null) {
          viewModel.clickApprove();
        }
        break;
      }
      case 5: {
        ApproveContract.ViewModel viewModel=this.viewModel;
        if (viewModel != null) {
          viewModel.clickBack();
        }
        break;
      }
    }
  }

  /**
   * Id 1 calls clickSettings and id 2 calls clickBack, as the reject button does; a null view
   * model ignores both.
   */
  @Override
  public final void _internalCallbackOnAction(int sourceId) {
    switch(sourceId) {
      case 1: {
        ApproveContract.ViewModel viewModel=this.viewModel;
        if (viewModel != null) {
          viewModel.clickSettings();
        }
        break;
      }
      case 2: {
        ApproveContract.ViewModel viewModel=this.viewModel;
        if (viewModel != null) {
          viewModel.clickBack();
        }
        break;
      }
    }
  }
}
