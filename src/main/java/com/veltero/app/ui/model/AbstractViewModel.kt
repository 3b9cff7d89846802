package com.veltero.app.ui.model

import androidx.lifecycle.DefaultLifecycleObserver
import com.veltero.app.ui.model.interfaces.ModelArgumentsHolder
import com.veltero.app.ui.model.interfaces.ModelCopyHolder
import com.veltero.app.ui.model.interfaces.ModelErrorHolder
import com.veltero.app.ui.model.interfaces.ModelLoadingHolder
import com.veltero.app.ui.model.interfaces.ModelLockHolder
import com.veltero.app.ui.model.interfaces.ModelOperationHolder
import com.veltero.app.ui.model.interfaces.NavigationHolder
import com.veltero.app.ui.model.interfaces.ViewModelHolder

/**
 * [AbstractViewModel] combines the holder interfaces shared by the screen view models.
 * [BaseViewModel] provides the common implementation.
 */
interface AbstractViewModel : DefaultLifecycleObserver, ViewModelHolder, ModelLockHolder, ModelErrorHolder, ModelLoadingHolder, ModelOperationHolder, ModelArgumentsHolder, ModelCopyHolder, NavigationHolder
