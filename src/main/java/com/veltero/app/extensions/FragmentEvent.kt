package com.veltero.app.extensions

/**
 * A fragment result as it travels through a saved state handle: item is the JSON of the result
 * value, or null when there is none.
 */
data class FragmentEvent(val item: String?)
