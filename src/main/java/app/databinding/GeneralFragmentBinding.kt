/*
 * Binds a bottom navigation view and a ViewPager2 to a view model's itemSelect and menu state
 * flows. Pending work is kept as bits in mDirtyFlags. Flow updates reach onFieldChange, a new view
 * model arrives through setVariable, and invalidateAll marks everything, and each of these
 * requests a rebind. executeBindings then takes and clears the bits, re-registers the flows it
 * reads and updates only the views whose bits are set. Item-selected callbacks forward the
 * position to the view model through _internalCallbackOnItemSelectedListener.
 */
package app.databinding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.forEach
import androidx.viewpager2.widget.ViewPager2
import app.binding.callback.DialogBuilder
import com.veltero.app.generated.callback.`OnItemSelectedListener$Listener`
import com.veltero.app.ui.fragment.general.GeneralContract
import com.veltero.app.ui.fragment.general.GeneralMenu
import com.veltero.wallet.app.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.flow.StateFlow

class GeneralFragmentBinding

private constructor(
    rootView: View,
    bindings: Array<Any?>,
) : GeneralBinding(
    null,
    rootView,
    bindings[2] as BottomNavigationView,
    bindings[1] as ViewPager2,
), `OnItemSelectedListener$Listener` {
    // Bits: 0x1 means itemSelect changed, 0x2 menu changed, 0x4 view model replaced and 0x8 full
    // bind. All bits stay set until init calls invalidateAll.
    var mDirtyFlags = -1L

    val menuItemListener: DialogBuilder

    constructor(root: View) : this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, null))

    init {
        navigationView.setTag(null)
        pager.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        rootView.setTag(R.id.dataBinding, this)

        menuItemListener = DialogBuilder(1, 7, this)
        // Schedules the first full bind.
        invalidateAll()
    }

    override fun _internalCallbackOnItemSelectedListener(
        index: Int,
        position: Int,
    ) {
        // The index argument is ignored, and with no view model the position is dropped.
        viewModel?.onSelectionChanged(position)
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, because 0x8 alone is enough: every mask checked in
            // executeBindings includes it.
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    // Marks the matching observed flow as dirty when it reports a change.
    override fun onFieldChange(
        localFieldId: Int,
        variable: Any?,
        fieldId: Int,
    ): Boolean {
        // localFieldId is the index passed to updateStateFlowRegistration in executeBindings: 0 is itemSelect, 1 is
        // menu. Only fieldId 0 sets a dirty bit.
        return when (localFieldId) {
            0 -> {
                onItemSelectChanged(
                    variable as StateFlow<*>?, fieldId,
                )
            }

            1 -> {
                onMenuChanged(
                    variable as StateFlow<*>?, fieldId,
                )
            }

            else -> false
        }
    }

    private fun onItemSelectChanged(
        variable: StateFlow<*>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1
            }
            return true
        }
        return false
    }

    private fun onMenuChanged(
        variable: StateFlow<*>?,
        fieldId: Int,
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2
            }
            return true
        }
        return false
    }

    override fun setVariable(
        variableId: Int,
        variable: Any?,
    ): Boolean {
        // Only variable id 23 is accepted; any other id returns false and changes nothing.
        if (23 == variableId) {
            viewModel = variable as GeneralContract.ViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4
            }
            notifyPropertyChanged(23)
            requestRebind()
            return true
        }
        return false
    }

    @Suppress("LocalVariableName")
    override fun executeBindings() {
        // Reading and zeroing the flags under the lock means a change reported while views update
        // sets fresh bits and causes another pass instead of being lost.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        val viewModel = this.viewModel
        var menuList: List<GeneralMenu>? = null
        var menuId = 0
        var position = 0

        // Example: an itemSelect update sets 0x1, so the 0xd block reads itemSelect while the 0xe
        // blocks are skipped and menu visibility is left alone.
        if (dirtyFlags and 0xfL != 0L) {
            if (dirtyFlags and 0xdL != 0L) {
                val itemSelect = viewModel?.itemSelect
                // Re-registering on each read keeps onFieldChange observing the current view
                // model's flow after the view model is swapped.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(
                    this, 0, itemSelect,
                )
                // A null view model, flow or value leaves menuId and position at 0, and these are
                // still applied below.
                itemSelect?.value?.let {
                    menuId = it.menuId
                    position = it.position
                }
            }
            if (dirtyFlags and 0xeL != 0L) {
                val menu = viewModel?.menu
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(
                    this, 1, menu,
                )
                menuList = menu?.value
            }
        }
        if (dirtyFlags and 0x8L != 0L) {
            navigationView.itemIconTintList = null
            // The selected item's id goes to the listener; the selection is always accepted.
            navigationView.setOnItemSelectedListener { item ->
                menuItemListener.onItemSelectedListener(item.itemId)
                true
            }
            // Swiping is off, so pages change only through the position taken from itemSelect.
            pager.isUserInputEnabled = false
        }
        if (dirtyFlags and 0xeL != 0L) {
            // Only menu entries listed by the view model stay visible.
            menuList?.map { it.menuId }?.let { ids ->
                val menu = navigationView.menu
                // Reached only for a non-null menuList; an empty list hides every item.
                menu.forEach { menuItem ->
                    menuItem.isVisible = menuItem.itemId in ids
                }
            }
        }
        if (dirtyFlags and 0xdL != 0L) {
            val itemId = menuId
            // Comparing first avoids reapplying an unchanged selection to the navigation view.
            if (navigationView.selectedItemId != itemId) {
                navigationView.selectedItemId = itemId
            }

            // Passing false jumps to the page without a scroll animation.
            pager.setCurrentItem(position, false)
        }
    }
}
