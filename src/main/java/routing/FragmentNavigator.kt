package routing

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.fasterxml.jackson.core.JsonProcessingException
import com.veltero.app.ui.fragment.base.interfaces.FragmentOperationsHolder
import com.veltero.wallet.app.R

/**
 * Fragment-side navigation: shows resId on navController, or on the fragment's own nav controller
 * when none is given.
 */
object FragmentNavigator {

    /**
     * extraValue reaches the destination as JSON under "DATA_VALUE"; popUpResId, when given, is
     * popped (inclusive) before the destination is shown.
     */
    @JvmStatic
    @Throws(JsonProcessingException::class)
    fun showFragment(holder: FragmentOperationsHolder, resId: Int, popUpResId: Int?, extraValue: Any?, navController: NavController?) {
        val args = extraValue?.let { bundleOf("DATA_VALUE" to if (it is String) it else holder.objectMapper.writeValueAsString(it)) }
        val options = NavOptions.Builder()
            .setEnterAnim(R.anim.slide_in_right)
            .setExitAnim(R.anim.slide_out_left)
            .setPopEnterAnim(R.anim.slide_in_left)
            .setPopExitAnim(R.anim.slide_out_right)
            .apply { popUpResId?.let { setPopUpTo(it, true) } }
            .build()
        (navController ?: NavHostFragment.findNavController(holder.fragment)).navigate(resId, args, options)
    }
}
