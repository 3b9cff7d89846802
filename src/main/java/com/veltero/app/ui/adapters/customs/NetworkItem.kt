package com.veltero.app.ui.adapters.customs

import androidx.annotation.Keep

/**
 * An entry of the network list: a network (BalanceNetworkEntity, in the entity package) or the
 * add-network entry.
 */
@Keep
interface NetworkItem
