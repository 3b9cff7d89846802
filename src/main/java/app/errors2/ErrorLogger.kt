package app.errors2

import com.kenai.jffi.LogHelper

class ErrorLogger(private val index: Int) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        when (index) {
            // Both indexes act alike: the trace is printed only while LogHelper.DEBUG is true.
            0 -> if (LogHelper.DEBUG) it.printStackTrace()
            else -> if (LogHelper.DEBUG) it.printStackTrace()
        }
    }

    companion object {
        val errorLogger = ErrorLogger(0)
        val fallbackErrorLogger = ErrorLogger(1)
    }
}
