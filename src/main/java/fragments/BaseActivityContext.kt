package fragments

import app.binding2.ViewBindings
import app.errors.BaseActivity2
import com.veltero.app.ui.fragment.base.interfaces.FragmentHolder

/** The host activity as a BaseActivity2; throws when the fragment has no such activity. */
val FragmentHolder.baseActivityContext: BaseActivity2
    get() = ViewBindings.getBaseActivityContext(this)
