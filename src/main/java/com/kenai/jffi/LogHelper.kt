package com.kenai.jffi

import android.util.Log

/**
 * The app's own debug log (not part of jffi: R8 merged it into this package). Tags are screen or
 * manager names such as "WalletMain" or "BridgeCreate"; the owner forms take the tag from the
 * calling object's class.
 */
object LogHelper {

    /** Debug build: stack traces and extra log lines are printed only while this is set. */
    @JvmField
    var DEBUG = false

    /** Prefix log messages with the thread id and the native thread id. */
    @JvmField
    var THREAD_IDS = false

    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun log(owner: Any, message: String) {
        Log.d(owner.javaClass.simpleName, message)
    }

    @JvmStatic
    fun error(tag: String, message: String, error: Throwable?) {
        Log.e(tag, message, error)
    }

    @JvmStatic
    fun error(owner: Any, message: String?) {
        Log.e(owner.javaClass.simpleName, message.toString())
    }

    @JvmStatic
    fun printStackTrace(error: Throwable?) {
        if (DEBUG) {
            error?.printStackTrace()
        }
    }
}
