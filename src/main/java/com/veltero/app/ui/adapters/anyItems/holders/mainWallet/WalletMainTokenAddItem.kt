/*
 * A data-free singleton marker for the add-token entry, so one instance serves everywhere.
 */
package com.veltero.app.ui.adapters.anyItems.holders.mainWallet

import androidx.annotation.Keep

@Keep
object WalletMainTokenAddItem
