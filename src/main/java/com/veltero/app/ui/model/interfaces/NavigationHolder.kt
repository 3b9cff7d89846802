package com.veltero.app.ui.model.interfaces

import android.content.Intent
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import app.nav.launch.ChangeActivityEvent
import app.nav.launch.NavLaunchArgs
import app.nav.launch.PreviousNextEvent
import app.nav.launch.ShowFragmentEvent
import com.fasterxml.jackson.databind.ObjectMapper
import com.veltero.app.ui.fragment.base.interfaces.ResultEvent
import com.veltero.app.utils.StringResArgs
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Navigation requests of a view model. The screen collects the flows: nextFragment shows a
 * destination (on the nav host hostId when given, popping up to popUpId), previousFragment goes
 * back to targetId or count steps.
 */
interface NavigationHolder {
    val previousFragment: MutableSharedFlow<PreviousNextEvent>
    val nextFragment: MutableSharedFlow<ShowFragmentEvent>
    val nextIntent: MutableSharedFlow<ChangeActivityEvent>
    val nextActivity: MutableSharedFlow<NavLaunchArgs>
    val webEvent: MutableSharedFlow<Any?>
    val resultFragmentEvent: MutableSharedFlow<ResultEvent?>
    val objectMapper: ObjectMapper

    suspend fun setPreviousFragmentEvent(key: String, arguments: Any?)

    suspend fun setParentFragmentEvent(key: String, arguments: Any?, isGlobal: Boolean = false)

    fun nextActivity(
        activityClass: KClass<*>,
        @StringRes titleRes: Int? = null,
        @StringRes subTitleRes: Int? = null,
        payload: Any? = null,
        finish: Boolean = false,
    )

    fun nextActivity(intent: Intent)

    fun nextFragment(@IdRes fragmentId: Int, arguments: Any? = null, @IdRes hostId: Int? = null, @IdRes popUpId: Int? = null)

    fun nextPinConfirm(key: String, pinDesc: StringResArgs, newValue: Any?)

    fun previousFragment(@IdRes targetId: Int? = null, count: Int? = null)
}
