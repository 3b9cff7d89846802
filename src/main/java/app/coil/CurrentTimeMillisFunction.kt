/*
 * Supplies wall-clock milliseconds from System.currentTimeMillis as a () -> Long function object.
 */
package app.coil

private object CurrentTimeMillisFunction : () -> Long {
    override fun invoke(): Long = System.currentTimeMillis()
}
