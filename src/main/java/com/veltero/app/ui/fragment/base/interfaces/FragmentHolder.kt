/*
 * Ties a holder to its Fragment and narrows the inherited activityContext to BaseActivity2.
 */
package com.veltero.app.ui.fragment.base.interfaces

import androidx.fragment.app.Fragment
import app.errors.BaseActivity2
import com.veltero.app.ui.activity.base.interfaces.ActivityHolder

interface FragmentHolder : ActivityHolder {

    override val activityContext: BaseActivity2

    val fragment: Fragment
}
