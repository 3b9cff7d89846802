/*
 * Combines the activity, fragment and extra-value holder contracts with a single navigation call
 * that shows a destination by resource id.
 */
package com.veltero.app.ui.fragment.base.interfaces

import com.veltero.app.ui.activity.base.interfaces.ActivityExtraHolder
import com.veltero.app.ui.activity.base.interfaces.ActivityHolder
import com.veltero.app.ui.activity.base.interfaces.ExtraValueHolder
import androidx.navigation.NavController

interface FragmentOperationsHolder : ActivityHolder, FragmentHolder, ExtraValueHolder, ActivityExtraHolder {

    /**
     * Only resId is required; popUpResId, extraValue and navController default to null, so a
     * caller may pass just the destination.
     */
    fun showFragment(resId: Int, popUpResId: Int? = null, extraValue: Any? = null, navController: NavController? = null)
}
