package status

/**
 * Tells whether the thing behind it can be used now; NavigatorSupport always answers true.
 */
interface StatusCheck {
    fun isAvailable(): Boolean
}
