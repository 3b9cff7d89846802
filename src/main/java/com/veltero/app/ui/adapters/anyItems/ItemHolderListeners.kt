/*
 * Empty marker interface that the per-row listener interfaces extend.
 */
package com.veltero.app.ui.adapters.anyItems

interface ItemHolderListeners
