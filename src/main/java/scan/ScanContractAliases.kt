package scan

/** The callers' other names for [scanner.ScanContract]. */
typealias QrScanContract = scanner.ScanContract
typealias ScanQrContract = scanner.ScanContract
