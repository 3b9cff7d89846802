package com.veltero.app.ui.fragment.web.dApp

/**
 * The provider call a page posts to the native bridge, by its "name" field (DAppMessageBridge).
 */
enum class DAppMethod {
    SIGNTRANSACTION,
    SIGNRAWTRANSACTION,
    SIGNPERSONALMESSAGE,
    SIGNMESSAGE,
    SIGNTYPEDMESSAGE,
    ECRECOVER,
    REQUESTACCOUNTS,
    WATCHASSET,
    ADDETHEREUMCHAIN,
    SWITCHETHEREUMCHAIN,
    UNKNOWN
}
