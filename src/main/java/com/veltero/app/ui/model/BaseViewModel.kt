/*
 * Implements the shared view-model behaviour as flows the screen observes. State flows hold the
 * lock, lock message, loading and argument state, while shared flows carry one-off events such as
 * errors, copy requests, results and navigation. Most public methods just set a state value or
 * pass an event to FlowExtensions.launchEmit with viewModelScope. The load helpers pair a visible
 * state with a coroutine: loadNotBlocking shows loading and loadBlocking locks the activity. Each
 * returns the CallbackHolder it hands to both the launched work and its error handler.
 */
package com.veltero.app.ui.model

import android.content.Intent
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow.helpers.FlowExtensions
import app.nav.launch.ChangeActivityEvent
import app.nav.launch.NavLaunchArgs
import app.nav.launch.PreviousNextEvent
import app.nav.launch.ShowFragmentEvent
import callback.LoadErrorHandler
import callback.CallbackHolder
import callback.hideLoadingThenShow
import callback.unlockThenShow
import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmData
import com.veltero.app.ui.fragment.base.interfaces.ResultEvent
import com.veltero.app.ui.fragment.base.interfaces.ResultEventType
import com.veltero.app.ui.model.interfaces.CopyItem
import com.veltero.app.ui.model.interfaces.ModelErrorHolder.ErrorHolder
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import chain.ChangeChainCallback
import app.flow.helpers.withExceptionHandler
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * [BaseViewModel] is the abstract implementation of [AbstractViewModel].
 */
abstract class BaseViewModel : AbstractViewModel, ViewModel() {
    
    /**
     * Exposes the instance itself to satisfy ViewModelHolder.
     */
    override val viewModel = this

    override val activityLock: MutableStateFlow<Boolean> = MutableStateFlow(value = false)
    /**
     * The bundle starts null and, unlike the other fields, may be replaced.
     */
    override var bundle: StateFlow<Bundle?>? = null
    override val loading: MutableStateFlow<Boolean> = MutableStateFlow(value = false)
    override val activityLockMessage: MutableStateFlow<StringResArgs?> = MutableStateFlow(null)
    /**
     * The shared flows here are created without replay or buffer, so an event emitted while
     * nothing collects is dropped, and emit suspends until every active collector takes it.
     */
    override val error: MutableSharedFlow<ErrorHolder> = MutableSharedFlow()
    override val arguments: MutableStateFlow<Any?> = MutableStateFlow(null)
    override val previousFragment: MutableSharedFlow<PreviousNextEvent> = MutableSharedFlow()
    override val nextFragment: MutableSharedFlow<ShowFragmentEvent> = MutableSharedFlow()
    override val nextIntent: MutableSharedFlow<ChangeActivityEvent> = MutableSharedFlow()
    override val nextActivity: MutableSharedFlow<NavLaunchArgs> = MutableSharedFlow()
    override val copyEvent: MutableSharedFlow<CopyItem?> = MutableSharedFlow()
    override val webEvent: MutableSharedFlow<Any?> = MutableSharedFlow()
    override val resultFragmentEvent: MutableSharedFlow<ResultEvent?> = MutableSharedFlow()
    /**
     * The Kotlin module lets Jackson serialize Kotlin classes; nextPinConfirm uses this mapper.
     */
    override val objectMapper: ObjectMapper = ObjectMapper().registerKotlinModule()

    override suspend fun setPreviousFragmentEvent(key: String, arguments: Any?) = resultFragmentEvent.emit(ResultEvent(eventKey = key, eventData = arguments, type = ResultEventType.PREVIOUS))

    /**
     * Unlike the previous-fragment variant, this marks the event as PARENT and copies isGlobal
     * into autoBack.
     */
    override suspend fun setParentFragmentEvent(key: String, arguments: Any?, isGlobal: Boolean) = resultFragmentEvent.emit(ResultEvent(eventKey = key, eventData = arguments, type = ResultEventType.PARENT, autoBack = isGlobal))

    /**
     * The message is cleared before the lock is raised, so a new lock never shows text left over
     * from an earlier one.
     */
    override fun lockActivity() {
        removeLockActivityMessage()
        activityLock.value = true
    }

    override fun removeLockActivityMessage() {
        activityLockMessage.value = null
    }

    override fun setLockActivityMessage(message: StringResArgs) {
        activityLockMessage.value = message
    }

    override fun setLockActivityMessage(messageRes: Int) {
        activityLockMessage.value = StringResArgs(messageRes)
    }

    /**
     * Each showError overload calls this first, so a lock raised by lockActivity or loadBlocking
     * is released whenever an error is reported.
     */
    override fun unlockActivity() {
        activityLock.value = false
        removeLockActivityMessage()
    }

    override fun showLoading() {
        loading.value = true
    }

    override fun hideLoading() {
        loading.value = false
    }

    override fun showError(throwable: Throwable) {
        unlockActivity()
        FlowExtensions.launchEmit(this.error, viewModelScope, ErrorHolder(throwable = throwable))
    }

    override fun showError(msg: String) {
        unlockActivity()
        FlowExtensions.launchEmit(this.error, viewModelScope, ErrorHolder(msg = msg))
    }

    override fun showError(msg: StringResArgs) {
        unlockActivity()
        FlowExtensions.launchEmit(this.error, viewModelScope, ErrorHolder(msgResArg = msg))
    }

    /**
     * CopyItem.Clear and CopyItem.Data share copyEvent, so a collector tells them apart by type.
     */
    override fun sendClearCopyEvent(args: StringResArgs, keepCopied: Boolean) = FlowExtensions.launchEmit(copyEvent, viewModelScope, CopyItem.Clear(args, keepCopied))

    override fun sendCopyEvent(title: StringResArgs, value: String) = FlowExtensions.launchEmit(copyEvent, viewModelScope, CopyItem.Data(title, value))

    override fun nextActivity(
        activityClass: KClass<*>,
        @StringRes titleRes: Int?,
        @StringRes subTitleRes: Int?,
        payload: Any?,
        finish: Boolean,
    ) {
        FlowExtensions.launchEmit(nextActivity, viewModelScope, NavLaunchArgs(activityClass, titleRes, subTitleRes, payload, finish))
    }
    override fun nextActivity(intent: Intent) = FlowExtensions.launchEmit(nextIntent, viewModelScope, ChangeActivityEvent(intent = intent))

    /**
     * The arguments, hostId and popUpId are copied into the event unchanged, nulls included.
     */
    override fun nextFragment(@IdRes fragmentId: Int, arguments: Any?, @IdRes hostId: Int?, @IdRes popUpId: Int?) {
        val event = ShowFragmentEvent(
            fragmentId = fragmentId,
            args = arguments,
            hostId = hostId,
            popUpId = popUpId,
        )
        FlowExtensions.launchEmit(nextFragment, viewModelScope, event)
    }

    override fun nextPinConfirm(key: String, pinDesc: StringResArgs, newValue: Any?) {
        // Strings are passed as they are, any other value is serialized to JSON
        val pinValue = newValue?.let {
            // For example, "1234" is passed unchanged, a data class with a = 1 becomes {"a":1},
            // and a null value stays null.
            if (it is String) it else objectMapper.writeValueAsString(it)
        }
        nextFragment(
            R.id.pinConfirmDialog, PinConfirmData(pinDesc, pinValue, key),
        )
    }

    override fun previousFragment(@IdRes targetId: Int?, count: Int?) = FlowExtensions.launchEmit(previousFragment, viewModelScope, PreviousNextEvent(targetId, count))

    /**
     * Loading is shown before the coroutine starts, and the holder is returned at once, before the
     * operation finishes, so callers can attach to it; failures go to LoadErrorHandler with the
     * same holder.
     */
    override fun loadNotBlocking(asyncOperation: suspend () -> Any?): CallbackHolder {
        showLoading()
        val callbackHolder = CallbackHolder()
        viewModelScope.launch(Dispatchers.withExceptionHandler(LoadErrorHandler(this, callbackHolder, 1))) {
            callbackHolder.hideLoadingThenShow(asyncOperation, this@BaseViewModel)
        }
        return callbackHolder
    }

    /**
     * This follows the same flow as loadNotBlocking, but the activity is locked instead of loading
     * being shown, and the error handler gets 0 rather than 1.
     */
    override fun loadBlocking(asyncOperation: suspend () -> Any?): CallbackHolder {
        lockActivity()
        val callbackHolder = CallbackHolder()
        viewModelScope.launch(Dispatchers.withExceptionHandler(LoadErrorHandler(this, callbackHolder, 0))) {
            callbackHolder.unlockThenShow(
                asyncOperation,
                this@BaseViewModel,
            )
        }
        return callbackHolder
    }

    /**
     * Runs the function without touching loading or lock state; exceptions go to a
     * ChangeChainCallback handler, and the job ends when viewModelScope is cancelled as the view
     * model is cleared.
     */
    fun launchInViewModelScope(function: suspend () -> Unit) {
        viewModelScope.launch(Dispatchers.withExceptionHandler(ChangeChainCallback(this, 2))) {
            function()
        }
    }
}
