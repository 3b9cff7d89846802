package app.platform

import android.view.View
import androidx.annotation.IdRes
import androidx.core.view.updatePadding
import com.veltero.app.ui.model.interfaces.NavigationHolder
import com.veltero.wallet.app.R

/**
 * Static helpers of the screens: visibility and state binding adapters of the generated bindings,
 * and navigation requests of the view models. Navigation goes through [NavigationHolder]:
 * forward requests are nextFragment (ShowFragmentEvent), back requests previousFragment
 * (PreviousNextEvent); the screen collects both.
 */
object NavigationHelper {

    /** VISIBLE when visible is true, else GONE. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean?) {
        view.visibility = if (visible == true) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setVisibleOrGone(view: View, visible: Boolean?) = setVisible(view, visible)

    @JvmStatic
    fun setViewVisible(view: View, visible: Boolean?) = setVisible(view, visible)

    @JvmStatic
    fun setViewShown(view: View, shown: Boolean?) = setVisible(view, shown)

    @JvmStatic
    fun setShown(view: View, shown: Boolean?) = setVisible(view, shown)

    @JvmStatic
    fun showIf(view: View, condition: Boolean?) = setVisible(view, condition)

    @JvmStatic
    fun setBooleanState(view: View, state: Boolean?) = setVisible(view, state)

    @JvmStatic
    fun setProgressVisible(view: View, visible: Boolean?) = setVisible(view, visible)

    /** GONE while loading is true, else VISIBLE: the view shows once loading is over. */
    @JvmStatic
    fun setLoadingVisible(view: View, loading: Boolean?) = setVisible(view, loading != true)

    /** GONE when condition is true, else VISIBLE. */
    @JvmStatic
    fun hideIf(view: View, condition: Boolean?) = setVisible(view, condition != true)

    @JvmStatic
    fun setGone(view: View, gone: Boolean?) = setVisible(view, gone != true)

    /** INVISIBLE when invisible is true, else VISIBLE: the view keeps its space. */
    @JvmStatic
    fun setInvisible(view: View, invisible: Boolean?) {
        view.visibility = if (invisible == true) View.INVISIBLE else View.VISIBLE
    }

    @JvmStatic
    fun setVisibleOrInvisible(view: View, visible: Boolean?) = setInvisible(view, visible != true)

    /** A filled PIN dot is drawn by its activated state, as setActivated marks it. */
    @JvmStatic
    fun setFilled(view: View, filled: Boolean?) = setActivated(view, filled)

    /** The view's activated state follows activated. */
    @JvmStatic
    fun setActivated(view: View, activated: Boolean?) {
        view.isActivated = activated == true
    }

    @JvmStatic
    fun setEnabled(view: View, enabled: Boolean?) {
        view.isEnabled = enabled == true
    }

    @JvmStatic
    fun setIndexEnabled(view: View, enabled: Boolean?) = setEnabled(view, enabled)

    @JvmStatic
    fun applyState(view: View, enabled: Boolean?) = setEnabled(view, enabled)

    /** Bottom padding in dp. */
    @JvmStatic
    fun setBottomPadding(view: View, paddingDp: Int) {
        view.updatePadding(bottom = (paddingDp * view.resources.displayMetrics.density).toInt())
    }

    @JvmStatic
    fun setSpacing(view: View, spacingDp: Int) = setBottomPadding(view, spacingDp)

    /**
     * Shows actionId (a destination or an action) with extra as its argument, on the nav host
     * hostId when given, popping up to popUpTo first.
     */
    @JvmStatic
    @JvmOverloads
    fun navigate(
        holder: NavigationHolder,
        @IdRes actionId: Int,
        extra: Any? = null,
        @IdRes hostId: Int? = null,
        @IdRes popUpTo: Int? = null,
    ) = holder.nextFragment(actionId, extra, hostId, popUpTo)

    @JvmStatic
    @JvmOverloads
    fun navigateTo(
        holder: NavigationHolder,
        @IdRes actionId: Int,
        extra: Any? = null,
        @IdRes hostId: Int? = null,
        @IdRes popGraph: Int? = null,
    ) = holder.nextFragment(actionId, extra, hostId, popGraph)

    @JvmStatic
    @JvmOverloads
    fun navigateWithArgs(holder: NavigationHolder, @IdRes actionId: Int, extra: Any? = null, @IdRes hostId: Int? = null, @IdRes popUpTo: Int? = null) =
        holder.nextFragment(actionId, extra, hostId, popUpTo)

    @JvmStatic
    @JvmOverloads
    fun navigateWithArgument(holder: NavigationHolder, @IdRes actionId: Int, extra: Any? = null, @IdRes hostId: Int? = null, @IdRes popUpTo: Int? = null) =
        holder.nextFragment(actionId, extra, hostId, popUpTo)

    @JvmStatic
    @JvmOverloads
    fun navigateToDestination(holder: NavigationHolder, @IdRes actionId: Int, extra: Any? = null, @IdRes hostId: Int? = null, @IdRes popUpTo: Int? = null) =
        holder.nextFragment(actionId, extra, hostId, popUpTo)

    /** Goes back to targetId when given, else count steps (one when null). */
    @JvmStatic
    @JvmOverloads
    fun navigateBack(holder: NavigationHolder, @IdRes targetId: Int? = null, count: Int? = null) =
        holder.previousFragment(targetId, count)

    @JvmStatic
    @JvmOverloads
    fun back(navControl: NavigationHolder, @IdRes targetId: Int? = null, count: Int? = null) =
        navControl.previousFragment(targetId, count)

    @JvmStatic
    @JvmOverloads
    fun goBack(holder: NavigationHolder, @IdRes targetId: Int? = null, count: Int? = null) =
        holder.previousFragment(targetId, count)

    @JvmStatic
    @JvmOverloads
    fun popBackStack(holder: NavigationHolder, @IdRes targetId: Int? = null, count: Int? = null) =
        holder.previousFragment(targetId, count)

    /** Closes the dialog the view model belongs to. */
    @JvmStatic
    fun dismissDialog(holder: NavigationHolder) = holder.previousFragment()

    @JvmStatic
    fun closeScreen(holder: NavigationHolder) = holder.previousFragment()
}

/** [NavigationHolder.nextFragment] for the view models' own calls. */
fun NavigationHolder.navigate(@IdRes fragmentId: Int, args: Any? = null, @IdRes hostId: Int? = null, @IdRes popUpId: Int? = null) =
    nextFragment(fragmentId, args, hostId, popUpId)

fun NavigationHolder.navigateTo(@IdRes fragmentId: Int, args: Any? = null, @IdRes hostId: Int? = null, @IdRes popUpId: Int? = null) =
    nextFragment(fragmentId, args, hostId, popUpId)

fun NavigationHolder.go(@IdRes fragmentId: Int, args: Any? = null, @IdRes hostId: Int? = null, @IdRes popUpId: Int? = null) =
    nextFragment(fragmentId, args, hostId, popUpId)

fun NavigationHolder.openFragment(@IdRes fragmentId: Int, args: Any? = null, @IdRes hostId: Int? = null, @IdRes popUpId: Int? = null) =
    nextFragment(fragmentId, args, hostId, popUpId)

fun NavigationHolder.showDialog(@IdRes fragmentId: Int, args: Any? = null, @IdRes hostId: Int? = null, @IdRes popUpId: Int? = null) =
    nextFragment(fragmentId, args, hostId, popUpId)

fun NavigationHolder.showFragment(@IdRes fragmentId: Int, args: Any? = null, @IdRes hostId: Int? = null, @IdRes popUpId: Int? = null) =
    nextFragment(fragmentId, args, hostId, popUpId)

fun NavigationHolder.navigateToAction(@IdRes fragmentId: Int, args: Any? = null, @IdRes hostId: Int? = null, @IdRes popUpId: Int? = null) =
    nextFragment(fragmentId, args, hostId, popUpId)

fun NavigationHolder.toFragment(@IdRes fragmentId: Int, args: Any? = null, @IdRes hostId: Int? = null, @IdRes popUpId: Int? = null) =
    nextFragment(fragmentId, args, hostId, popUpId)

fun NavigationHolder.navigateForResult(@IdRes fragmentId: Int, args: Any? = null, @IdRes hostId: Int? = null, @IdRes popUpId: Int? = null) =
    nextFragment(fragmentId, args, hostId, popUpId)

/** [NavigationHolder.previousFragment]: back to targetId when given, else count steps. */
fun NavigationHolder.navigateBack(@IdRes targetId: Int? = null, count: Int? = null) = previousFragment(targetId, count)

fun NavigationHolder.back(@IdRes targetId: Int? = null, count: Int? = null) = previousFragment(targetId, count)

fun NavigationHolder.backTo(@IdRes targetId: Int? = null, count: Int? = null) = previousFragment(targetId, count)

fun NavigationHolder.close(@IdRes targetId: Int? = null, count: Int? = null) = previousFragment(targetId, count)

fun NavigationHolder.goBack(@IdRes targetId: Int? = null, count: Int? = null) = previousFragment(targetId, count)

fun NavigationHolder.popBack(@IdRes targetId: Int? = null, count: Int? = null) = previousFragment(targetId, count)

fun NavigationHolder.popBackStack(@IdRes targetId: Int? = null, count: Int? = null) = previousFragment(targetId, count)

fun NavigationHolder.popBackStackTo(@IdRes targetId: Int? = null, count: Int? = null) = previousFragment(targetId, count)

fun NavigationHolder.finish(@IdRes targetId: Int? = null, count: Int? = null) = previousFragment(targetId, count)

/** Back to the main screen (generalFragment), closing everything opened above it. */
fun NavigationHolder.backToMain() = previousFragment(R.id.generalFragment)
