package com.veltero.app.ui.fragment.general.menu.services

/**
 * Provides enabled services to be displayed.
 */
interface EnabledServicesHolder {
    /**
     * Suspends, so call from a coroutine; returns a one-off snapshot, not updates.
     */
    suspend fun getEnabledServices(): List<Any>
}
