/*
 * Each call returns a new hour-minute-second-millisecond formatter using the root locale.
 */
package app.bootstrap

import java.text.SimpleDateFormat
import java.util.Locale

object TimeFormatProvider: Function0<SimpleDateFormat> {
    override fun invoke(): SimpleDateFormat {
         return SimpleDateFormat("HH:mm:ss.SSS", Locale.ROOT)
    }
}
