package scanner

/** The callers' other names for [ScanContract]. */
typealias QrScanContract = ScanContract
typealias AddressScanContract = ScanContract
typealias ScanQRContract = ScanContract
typealias RecipientResultContract = ScanContract
