package app.error2

/**
 * A max-commission estimate that failed in a way where the whole token balance may still be
 * offered as the maximum to send.
 */
class BalanceFallbackException : Exception()
