/*
 * Invokes the suspending block and discards whatever value it returns.
 */
package callback

suspend fun (suspend () -> Any?).suspendInvoke() {
    this.invoke()
}
