/*
 * Marker interface with no members, implemented by StringQuantityArgs and StringResArgs.
 */
package com.veltero.app.utils

interface StringArgs
