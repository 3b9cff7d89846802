/*
 * A singleton function object usable wherever a (Throwable) -> Unit handler is expected.
 */
package app.push

object ThrowableLogger : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        throwable.toString()
    }

}
