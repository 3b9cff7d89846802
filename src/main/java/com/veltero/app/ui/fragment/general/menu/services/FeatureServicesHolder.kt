package com.veltero.app.ui.fragment.general.menu.services

/**
 * Provides feature services related to active services.
 */
interface FeatureServicesHolder {
    /**
     * Suspending one-shot read; unlike the Flow holders it gives no later updates.
     */
    suspend fun getFeatureServices(): List<Any>
}
