package itemflows

import app.flow.helpers.ActionStateFlow
import com.veltero.app.ui.model.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlin.reflect.KClass

/**
 * The items of kClass among the screen arguments (one item, a list of them, or none), as
 * ActionStateFlow reads them.
 */
fun <T : Any> itemsStateFlow(
    source: StateFlow<Any?>,
    scope: CoroutineScope,
    kClass: KClass<T>
): StateFlow<List<T>> = ActionStateFlow(source, scope, kClass)

/**
 * The screen arguments the items are read from.
 */
val BaseViewModel.itemsSource: StateFlow<Any?>
    get() = arguments
