/*
 * Binds the token price chart dialog to its view model. The name, price, percent text and colour,
 * selected tab, loading spinner and chart data each come from one view-model flow, and a selected
 * tab position is sent back through clickTabPosition. Each flow is registered under a local id
 * 0–6, and a change in that flow sets the matching bit 0x1–0x40 in mDirtyFlags. setVariable sets
 * 0x80 and invalidateAll sets 0x100. executeBindings takes and clears those bits and re-reads only
 * the flows whose masks match. It then adds derived bits, such as 0x1000 for not loading, before
 * updating views.
 */
package app.databinding

import io.grpc.netty.AppUtils
import androidx.databinding.adapters.TextViewBindingAdapter
import app.platform.NavigationHelper
import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import com.veltero.app.generated.callback.`OnTabItemSelect$Listener`
import com.veltero.app.ui.dialogs.charts.TokenPriceChartsDialogContract
import com.veltero.app.ui.views.ChartView
import com.veltero.wallet.app.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabItem
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textview.MaterialTextView
import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.binding.callback.DialogBuilder

/**
 * Slots 0–7 of bindings hold bound views; slots 8–12 hold the views listed in sViewsWithIds.
 */
class TokenPriceChartsDialogBinding2 private constructor(root: View, bindings: Array<Any?>) :
    TokenPriceChartsDialogBinding(
        null, root,
        bindings[5] as ChartView,
        bindings[7] as MaterialTextView,
        bindings[3] as MaterialTextView,
        bindings[2] as MaterialTextView,
        bindings[1] as MaterialTextView
    ),
    `OnTabItemSelect$Listener` {

    // dirty flag
    var mDirtyFlags: Long = -1L
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.token
        flag 2 (0x4L): viewModel.price
        flag 3 (0x8L): viewModel.selectedTab
        flag 4 (0x10L): viewModel.percent
        flag 5 (0x20L): viewModel.positive
        flag 6 (0x40L): viewModel.prices
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): !ViewDataBinding.safeUnbox(viewModel.positive.getValue())
        flag 10 (0x400L): ViewDataBinding.safeUnbox(viewModel.positive.getValue())
        flag 11 (0x800L): ViewDataBinding.safeUnbox(viewModel.loading.getValue())
        flag 12 (0x1000L): !ViewDataBinding.safeUnbox(viewModel.loading.getValue())
    flag mapping end*/

    val mboundView3: TabLayout
    val progressBar: ProgressBar
    /**
     * Handed with the tab layout to AppUtils.setOnTabSelectedListener; this binding implements the
     * item-select listener it is built with.
     */
    val mCallback1: DialogBuilder

    /**
     * There are thirteen slots: eight bound views plus the five ids in sViewsWithIds.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 13, null, sViewsWithIds))

    init {
        // views not held by this binding are still checked against their layout types
        bindings[9] as TabItem?
        bindings[11] as TabItem?
        bindings[8] as MaterialCardView
        bindings[10] as TabItem?
        bindings[12] as TabItem?
        chartView.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        mboundView3 = bindings[4] as TabLayout
        mboundView3.setTag(null)
        progressBar = bindings[6] as ProgressBar
        progressBar.setTag(null)
        emptyView.setTag(null)
        percentView.setTag(null)
        priceView.setTag(null)
        nameView.setTag(null)
        root.setTag(R.id.dataBinding, this)
        mCallback1 = DialogBuilder(1, 9, this)
        // Runs last, so the first pass attaches the tab listener and reads every flow.
        invalidateAll()
    }

    /**
     * Forwards the tab position unchanged; sourceId is ignored, and nothing happens without a view
     * model.
     */
    override fun _internalCallbackOnItemSelect(sourceId: Int, callbackArg_0: Int) {
        // localize variables for thread safety
        val viewModel = mViewModel
        if (viewModel != null) {
            viewModel.clickTabPosition(callbackArg_0)
        }
    }

    /**
     * Snapshotting and clearing under the lock keeps flags raised during the pass for the next
     * one.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = mViewModel
        // Each local keeps its default (null, false or 0) when its flow was not re-read, and every
        // view update below uses the same or a narrower mask, so a default never overwrites a
        // current value.
        var viewModelLoadingFlowValue1: Boolean? = null
        var notLoading = false
        var priceText: String? = null
        var viewModelSelectedTabFlowValue: Int? = null
        var viewModelPercentFlowValueJavaLangString: String? = null
        var viewModelPercentFlowValueJavaLangStringNotNull = false
        var percentColor = 0
        var viewModelTokenFlowValueJavaLangStringName: String? = null
        var viewModelPricesFlowValue: List<List<BigDecimal>>? = null

        // 0x1ff is the union of every source bit; the derived bits 0x200 and above are only added
        // inside this block.
        if ((dirtyFlags and 0x1ffL) != 0L) {
            // 0x1c1 = 0x100|0x80|0x40|0x1, so loading is also re-read when prices change, because
            // the empty-state decision needs both.
            val loadingFlags = dirtyFlags and 0x1c1L
            if (loadingFlags != 0L) {
                // read viewModel.loading
                val viewModelLoadingFlowValue = viewModel?.loading
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLoadingFlowValue)
                viewModelLoadingFlowValue1 = viewModelLoadingFlowValue?.value
                // safeUnbox turns a null loading value into false, so an unknown state counts as
                // not loading.
                notLoading = !ViewDataBinding.safeUnbox(viewModelLoadingFlowValue1)
                if (loadingFlags != 0L) {
                    // Bit 0x1000 marks not loading and later gates the empty-list check; 0x800
                    // marks loading.
                    if (notLoading) {
                        dirtyFlags = dirtyFlags or 0x1000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x800L
                    }
                }
            }
            if ((dirtyFlags and 0x182L) != 0L) {
                // read viewModel.token
                val viewModelTokenFlowValue = viewModel?.token
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelTokenFlowValue)
                val viewModelTokenFlowValue1 = viewModelTokenFlowValue?.value
                viewModelTokenFlowValueJavaLangStringName = viewModelTokenFlowValue1?.name
            }
            if ((dirtyFlags and 0x184L) != 0L) {
                // read viewModel.price
                val viewModelPriceFlowValue = viewModel?.price
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelPriceFlowValue)
                val viewModelPriceFlowValue1 = viewModelPriceFlowValue?.value
                // The raw price value, null included, becomes the format argument of the
                // current_price_s string.
                priceText = priceView.resources.getString(R.string.current_price_s, viewModelPriceFlowValue1)
            }
            if ((dirtyFlags and 0x188L) != 0L) {
                // read viewModel.selectedTab
                val viewModelSelectedTabFlowValue1 = viewModel?.selectedTab
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelSelectedTabFlowValue1)
                viewModelSelectedTabFlowValue = viewModelSelectedTabFlowValue1?.value
            }
            if ((dirtyFlags and 0x190L) != 0L) {
                // read viewModel.percent
                val viewModelPercentFlowValue = viewModel?.percent
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelPercentFlowValue)
                viewModelPercentFlowValueJavaLangString = viewModelPercentFlowValue?.value
                // percentView is shown only while a percent string exists.
                viewModelPercentFlowValueJavaLangStringNotNull = viewModelPercentFlowValueJavaLangString != null
            }
            // 0x1a0 = 0x100|0x80|0x20: the colour is recomputed on a full rebind, on a new view
            // model or when positive changes.
            val positiveFlags = dirtyFlags and 0x1a0L
            if (positiveFlags != 0L) {
                // read viewModel.positive
                val viewModelPositiveFlowValue1 = viewModel?.positive
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelPositiveFlowValue1)
                val viewModelPositiveFlowValue = ViewDataBinding.safeUnbox(viewModelPositiveFlowValue1?.value)
                if (positiveFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (viewModelPositiveFlowValue) 0x400L else 0x200L)
                }
                // A null positive value unboxes to false, giving red; true gives green.
                percentColor = ViewDataBinding.getColorFromResource(percentView, if (viewModelPositiveFlowValue) R.color.green else R.color.red)
            }
            // 0x1c0 = 0x100|0x80|0x40: prices changed, a new view model, or a full rebind.
            if ((dirtyFlags and 0x1c0L) != 0L) {
                // read viewModel.prices
                val viewModelPricesFlowValue1 = viewModel?.prices
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelPricesFlowValue1)
                viewModelPricesFlowValue = viewModelPricesFlowValue1?.value
            }
        }
        // batch finished

        var empty = false
        // Prices are read again here because the prices mask may not have matched. For example,
        // loading going from true to false sets only 0x1, yet the list must still be checked for
        // emptiness.
        if ((dirtyFlags and 0x1000L) != 0L) {
            // read viewModel.prices
            val viewModelPricesFlowValue2 = viewModel?.prices
            ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelPricesFlowValue2)
            if (viewModelPricesFlowValue2 != null) {
                viewModelPricesFlowValue = viewModelPricesFlowValue2.value
            }
            // An empty list gives true; a null view model, flow or list gives false.
            empty = viewModelPricesFlowValue?.isEmpty() ?: false
        }
        val loadingFlags = dirtyFlags and 0x1c1L
        // Forces empty to false while loading; with loading true and an empty list, false is
        // passed to both calls below.
        if (loadingFlags == 0L || !notLoading) {
            empty = false
        }

        // The chart and empty view change only when the loading decision was recomputed. For
        // example, loading false and prices emptyList() pass true to hideIf for the chart and to
        // setVisible for the empty view.
        if (loadingFlags != 0L) {
            NavigationHelper.hideIf(chartView, empty)
            NavigationHelper.setVisible(emptyView, empty)
        }
        if ((dirtyFlags and 0x1c0L) != 0L) {
            // A null list reaches the chart as an empty list.
            chartView.setPrices(viewModelPricesFlowValue ?: emptyList())
        }
        if ((dirtyFlags and 0x188L) != 0L) {
            // selectedTab is null when the view model or its flow is missing, and AppUtils
            // receives it as it is.
            with(AppUtils) { mboundView3.selectTab(viewModelSelectedTabFlowValue) }
        }
        if ((dirtyFlags and 0x100L) != 0L) {
            // The tab listener is attached only on a full invalidation, not on every view-model
            // change.
            AppUtils.setOnTabSelectedListener(mCallback1, mboundView3)
        }
        if ((dirtyFlags and 0x181L) != 0L) {
            // The mask 0x181 skips a prices-only change; the boxed loading value passed here is
            // null without a view model.
            NavigationHelper.setVisible(progressBar, viewModelLoadingFlowValue1)
        }
        if ((dirtyFlags and 0x190L) != 0L) {
            TextViewBindingAdapter.setText(percentView, viewModelPercentFlowValueJavaLangString)
            NavigationHelper.setVisible(percentView, viewModelPercentFlowValueJavaLangStringNotNull)
        }
        if ((dirtyFlags and 0x1a0L) != 0L) {
            percentView.setTextColor(percentColor)
        }
        if ((dirtyFlags and 0x184L) != 0L) {
            TextViewBindingAdapter.setText(priceView, priceText)
        }
        if ((dirtyFlags and 0x182L) != 0L) {
            TextViewBindingAdapter.setText(nameView, viewModelTokenFlowValueJavaLangStringName)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces every pending bit, including the initial -1L, with 0x100, which every mask
            // in executeBindings includes.
            mDirtyFlags = 0x100L
        }
        requestRebind()
    }

    /**
     * Ids 0–6 follow the registration ids in executeBindings and map to bits 0x1–0x40; in each
     * handler only fieldId 0 counts as a change, and any other id returns false.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelLoadingFlowValue(observable as MutableStateFlow<*>?, fieldId)
            1 -> return onChangeViewModelTokenFlowValue(observable as StateFlow<*>?, fieldId)
            2 -> return onChangeViewModelPriceFlowValue(observable as StateFlow<*>?, fieldId)
            3 -> return onChangeViewModelSelectedTabFlowValue(observable as StateFlow<*>?, fieldId)
            4 -> return onChangeViewModelPercentFlowValue(observable as StateFlow<*>?, fieldId)
            5 -> return onChangeViewModelPositiveFlowValue(observable as StateFlow<*>?, fieldId)
            6 -> return onChangeViewModelPricesFlowValue(observable as StateFlow<*>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelLoadingFlowValue(viewModelLoadingFlowValue: MutableStateFlow<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelTokenFlowValue(viewModelTokenFlowValue: StateFlow<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelPriceFlowValue(viewModelPriceFlowValue: StateFlow<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelSelectedTabFlowValue(viewModelSelectedTabFlowValue: StateFlow<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelPercentFlowValue(viewModelPercentFlowValue: StateFlow<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelPositiveFlowValue(viewModelPositiveFlowValue: StateFlow<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelPricesFlowValue(viewModelPricesFlowValue: StateFlow<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    /**
     * Accepts only variable id 23; flag 0x80 makes the next pass re-read every flow and
     * re-register it against the new view model.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val variableSet: Boolean
        if (23 == variableId) {
            mViewModel = variable as TokenPriceChartsDialogContract.ViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            notifyPropertyChanged(23)
            requestRebind()
            variableSet = true
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Maps view ids that have no binding expressions to array slots 8–12 so that mapBindings
     * places them there.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.tabs, 8)
            sViewsWithIds.put(R.id.day, 9)
            sViewsWithIds.put(R.id.week, 10)
            sViewsWithIds.put(R.id.month, 11)
            sViewsWithIds.put(R.id.year, 12)
        }
    }
}
