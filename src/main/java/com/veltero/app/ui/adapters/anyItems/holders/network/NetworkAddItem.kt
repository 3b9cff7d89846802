/*
 * Stateless singleton item; @Keep stops shrinking tools from removing or renaming it.
 */
package com.veltero.app.ui.adapters.anyItems.holders.network

import androidx.annotation.Keep

@Keep
object NetworkAddItem
