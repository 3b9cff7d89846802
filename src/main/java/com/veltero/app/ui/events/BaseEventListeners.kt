/*
 * Empty marker interface that each listener interface here extends; it declares no members.
 */
package com.veltero.app.ui.events

interface BaseEventListeners
