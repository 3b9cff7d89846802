/*
 * Gives default implementations for several callback interfaces (menu presenter, status check,
 * component factory, HTTP logger, shutdown and text-input hooks) and adds static helpers for
 * navigator names, line paths and saved-state controllers. Input filters, transformation methods,
 * key listeners and input connections come back unchanged, and the menu and shutdown callbacks do
 * nothing. The only shared state is the companion's name cache, which fills on demand as classes
 * are looked up.
 */
package navigation

import android.graphics.Path
import android.text.InputFilter
import android.text.method.KeyListener
import android.text.method.TransformationMethod
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.navigation.Navigator
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import okhttp3.internal.platform.Platform
import okhttp3.logging.HttpLoggingInterceptor
import shutdown.ShutdownHandler
import status.StatusCheck
import textinput.TextInputHelper

open class NavigatorSupport : MenuPresenter.Callback, StatusCheck, ComponentFactory<Any>,
    HttpLoggingInterceptor.Logger, ShutdownHandler, TextInputHelper {

    constructor(kind: Int)

    constructor()

    open fun setAllCaps(flag: Boolean) {}

    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {}

    /**
     * Returns the same array, so the caller's filters stay in effect unless a subclass replaces
     * them.
     */
    open fun filterInputs(filters: Array<InputFilter>): Array<InputFilter> = filters

    open fun applyTransformation(method: TransformationMethod): TransformationMethod = method

    open fun applyKeyListener(listener: KeyListener): KeyListener = listener

    /**
     * Always reports the check as passing.
     */
    override fun isAvailable(): Boolean = true

    override fun log(message: String) {
        // Sends HTTP log lines to OkHttp's platform logger rather than to Android's Log.
        Platform.get().log(message)
    }

    /**
     * Returning false reports that this callback did not handle the submenu.
     */
    override fun onOpenSubMenu(subMenu: MenuBuilder): Boolean = false

    open fun setEnabled(flag: Boolean) {}

    open fun shouldIgnore(): Boolean = false

    override fun shutdown() {}

    /**
     * Builds the component by passing the container straight to the AnalyticsConnectorRegistrar
     * factory.
     */
    override fun create(container: ComponentContainer): Any =
        AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)

    open fun wrapInputConnection(connection: InputConnection, info: EditorInfo): InputConnection = connection

    companion object {
        /**
         * Caches each navigator class's name so the annotation is read only once per class.
         */
        private val annotationNames = mutableMapOf<Class<*>, String?>()

        @JvmStatic
        fun getNavigatorName(navigatorClass: Class<*>): String {
            val nameMap = annotationNames
            var name = nameMap[navigatorClass]
            // A miss reads the Navigator.Name annotation; a missing or empty value throws and
            // caches nothing, so a later call tries again.
            if (name == null) {
                val annotation = navigatorClass.getAnnotation(Navigator.Name::class.java)
                name = annotation?.value
                if (name == null || name.isEmpty()) {
                    throw IllegalArgumentException(
                        "No @Navigator.Name annotation found for " + navigatorClass.simpleName
                    )
                }
                nameMap[navigatorClass] = name
            }
            return name
        }

        @JvmStatic
        fun makeLine(startX: Float, startY: Float, endX: Float, endY: Float): Path {
            // Builds a path with a single straight segment from the start point to the end point.
            val path = Path()
            path.moveTo(startX, startY)
            path.lineTo(endX, endY)
            return path
        }

        @JvmStatic
        fun createProvider(owner: SavedStateRegistryOwner): SavedStateRegistryController {
            return SavedStateRegistryController.create(owner)
        }
    }
}
