package network

/**
 * Whether a network id of one source names the same network as the code or id of another (the
 * wallet's balance networks against the pay service's networks). Case is ignored; null matches
 * nothing.
 */
infix fun String?.isEqual(other: String?): Boolean =
    this != null && other != null && equals(other, ignoreCase = true)
