/*
 * Builds an order-independent key for each list and compares the two keys. Each list is sorted
 * with a SortComparator (kind 22 for the old list, 23 for the new one), cast to WalletDataEntity,
 * reduced to five concatenated fields per wallet and joined.
 */
package app.wallet3

import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import comparators.SortComparator

// Two wallet lists count as equal when their sorted entries concatenate to the same key string.
object WalletListComparator : (List<Any?>, List<Any?>) -> Boolean {
    override operator fun invoke(old: List<Any?>, new: List<Any?>): Boolean =
        old.run {
            // The cast happens after sorting, so an element that is not a WalletDataEntity throws
            // ClassCastException. Two empty lists compare equal.
            sortedWith(SortComparator(22)).map { item -> item as WalletDataEntity }.map { wallet ->
                "${wallet.publicKey}${wallet.walletUserId}${wallet.walletIcon}${wallet.protocolType}${wallet.walletName}"
            }.fold("") { acc, cur ->
                "$acc$cur"
            }
        } == new.run {
            sortedWith(SortComparator(23)).map { item -> item as WalletDataEntity }.map { wallet ->
                "${wallet.publicKey}${wallet.walletUserId}${wallet.walletIcon}${wallet.protocolType}${wallet.walletName}"
            }.fold("") { acc, cur ->
                "$acc$cur"
            }
        }
}
