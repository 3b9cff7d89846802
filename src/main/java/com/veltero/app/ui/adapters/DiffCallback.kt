/*
 * Contract for comparing old and new list items, including optional change payloads.
 */
package com.veltero.app.ui.adapters

interface DiffCallback<I> {

    fun areItemsTheSame(oldItem: I, newItem: I): Boolean
    fun areContentsTheSame(oldItem: I, newItem: I): Boolean
    fun getChangePayload(oldItem: I, newItem: I): List<Any>?
}
