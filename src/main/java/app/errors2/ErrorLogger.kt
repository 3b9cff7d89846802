package app.errors2

import com.kenai.jffi.e_2

class ErrorLogger(private val index: Int) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        when (index) {
            // Both indexes act alike: the trace is printed only while e_2.f is true.
            0 -> if (e_2.f) it.printStackTrace()
            else -> if (e_2.f) it.printStackTrace()
        }
    }

    companion object {
        val errorLogger = ErrorLogger(0)
        val fallbackErrorLogger = ErrorLogger(1)
    }
}
