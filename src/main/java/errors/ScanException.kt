package errors

/**
 * A scanned code (address, payment URI, private key) that no network or token can take; the
 * scan error holder declares it.
 */
class ScanException(message: String? = null) : Exception(message)
