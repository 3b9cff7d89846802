/*
 * Yields 500 for a non-null swap request and 0 for null.
 */
package app.swap

import com.veltero.app.usecases.swap.GetSwapData

val GetSwapData?.delay:Long get() {
   return if (this != null) 500 else 0
}
