/*
 * Models each wallet history row as one immutable variant of a sealed hierarchy. Every variant
 * carries the shared identity fields (id, hash, date, time, networkCode) plus its own display text
 * as StringResArgs. The base class declares those shared fields as open properties with defaults,
 * and each variant overrides them through its constructor. Most variants add
 * getValueN(showBalance) helpers that return the stored text, a resource-based placeholder when
 * balances are hidden, or null when the value is absent. @Keep holds the classes through
 * minification, and @JsonIgnore leaves the helpers out of Jackson serialization.
 */
package com.veltero.app.ui.fragment.general.wallet.main.history

import androidx.annotation.Keep

import com.veltero.app.bindings.ImageHolder
import com.veltero.app.ui.fragment.payroll.employee.adapters.PayType
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import com.fasterxml.jackson.annotation.JsonIgnore

import com.veltero.app.ui.events.Emoji

import java.math.BigInteger

/**
 * Sealed, so a when over a HistoryTransaction can cover the seven variants declared here without
 * an else branch.
 */
@Keep
sealed class HistoryTransaction() {
    /**
     * Incoming row; its masking helpers cover value2 and value4, while value1 and value3 are
     * always returned as stored.
     */
    @Keep
    data class In(
        override val id: String,
        override val hash: String?,
        override val date: StringResArgs?,
        override val time: Long,
        override val networkCode: String,
        override val tokenCode: String,
        val inProgress: Boolean,
        val iconUrl: String?,
        val value1: StringResArgs?,
        val value2: StringResArgs?,
        val value3: StringResArgs?,
        val value4: StringResArgs?,
        val isCancelled: Boolean
    ) : HistoryTransaction() {

        // Masks the value when balances are hidden
        @JsonIgnore
        fun getValue2(showBalance: Boolean): StringResArgs? {
            // Reads the property once into a local, so the null check and the returned reference
            // come from the same read.
            val value = value2
            return if (value != null) {
                if (showBalance) {
                    value
                } else {
                    // When showBalance is false and value2 is set, the result is built from a
                    // resource id alone, so the stored amount never reaches the caller.
                    StringResArgs(R.string.hide_balance_value)
                }
            } else {
                // An absent value stays null even when balances are hidden, so the UI shows
                // nothing instead of a mask.
                null
            }
        }

        // Masks the value when balances are hidden
        @JsonIgnore
        fun getValue4(showBalance: Boolean): StringResArgs? {
            val value = value4
            return if (value != null) {
                if (showBalance) {
                    value
                } else {
                    StringResArgs(R.string.hide_balance_value)
                }
            } else {
                null
            }
        }

    }

    /**
     * Outgoing row with the same fields and masking rules as In; only the type tells the two
     * apart.
     */
    @Keep
    data class Out(
        override val id: String,
        override val hash: String?,
        override val date: StringResArgs?,
        override val time: Long,
        override val networkCode: String,
        override val tokenCode: String,
        val inProgress: Boolean,
        val iconUrl: String?,
        val value1: StringResArgs?,
        val value2: StringResArgs?,
        val value3: StringResArgs?,
        val value4: StringResArgs?,
        val isCancelled: Boolean
    ) : HistoryTransaction() {

        // Masks the value when balances are hidden
        @JsonIgnore
        fun getValue2(showBalance: Boolean): StringResArgs? {
            val value = value2
            return if (value != null) {
                if (showBalance) {
                    value
                } else {
                    StringResArgs(R.string.hide_balance_value)
                }
            } else {
                null
            }
        }

        // Masks the value when balances are hidden
        @JsonIgnore
        fun getValue4(showBalance: Boolean): StringResArgs? {
            val value = value4
            return if (value != null) {
                if (showBalance) {
                    value
                } else {
                    StringResArgs(R.string.hide_balance_value)
                }
            } else {
                null
            }
        }

    }

    /**
     * Swap row carrying two token icons and an optional drawable id in operationIcon; value2 and
     * value4 are the masked pair.
     */
    @Keep
    data class Swap(
        override val id: String,
        override val hash: String?,
        override val date: StringResArgs?,
        override val time: Long,
        override val networkCode: String,
        override val tokenCode: String,
        val iconUrl1: String?,
        val iconUrl2: String?,
        val value1: StringResArgs?,
        val value2: StringResArgs?,
        val value3: StringResArgs?,
        val value4: StringResArgs?,
        val operationIcon: Int?,
        val inProgress: Boolean,
        val isCancelled: Boolean
    ) : HistoryTransaction() {

        // Masks the value when balances are hidden
        @JsonIgnore
        fun getValue2(showBalance: Boolean): StringResArgs? {
            val value2 = value2
            return if (value2 != null) {
                if (showBalance) {
                    // For example, a non-null value2 with showBalance true comes back as the same
                    // stored object.
                    value2
                } else {
                    StringResArgs(R.string.hide_balance_value)
                }
            } else {
                null
            }
        }

        // Masks the value when balances are hidden
        @JsonIgnore
        fun getValue4(showBalance: Boolean): StringResArgs? {
            val value4 = value4
            return if (value4 != null) {
                if (showBalance) {
                    value4
                } else {
                    StringResArgs(R.string.hide_balance_value)
                }
            } else {
                null
            }
        }

    }

    /**
     * Cancel row: it does not override tokenCode, so reading tokenCode on it returns the base
     * default "". It has no masking helpers, and nonce is nullable.
     */
    @Keep
    data class Cancel(
        override val id: String,
        override val hash: String?,
        override val date: StringResArgs?,
        override val time: Long,
        override val networkCode: String,
        val networkName: String,
        val networkIcon: String,
        val operationIcon: Int?,
        val name: StringResArgs?,
        val inProgress: Boolean,
        val isCancelled: Boolean,
        val nonce: BigInteger?,
    ) : HistoryTransaction()

    /**
     * Approve row with the same masking pair as In and Out, value2 and value4, though its
     * constructor orders inProgress and isCancelled last.
     */
    @Keep
    data class Approve(
        override val id: String,
        override val hash: String?,
        override val date: StringResArgs?,
        override val time: Long,
        override val networkCode: String,
        override val tokenCode: String,
        val iconUrl: String?,
        val value1: StringResArgs?,
        val value2: StringResArgs?,
        val value3: StringResArgs?,
        val value4: StringResArgs?,
        val inProgress: Boolean,
        val isCancelled: Boolean
    ) : HistoryTransaction() {

        // Masks the value when balances are hidden
        @JsonIgnore
        fun getValue2(showBalance: Boolean): StringResArgs? {
            val value = value2
            return if (value != null) {
                if (showBalance) {
                    value
                } else {
                    StringResArgs(R.string.hide_balance_value)
                }
            } else {
                null
            }
        }

        // Masks the value when balances are hidden
        @JsonIgnore
        fun getValue4(showBalance: Boolean): StringResArgs? {
            val value = value4
            return if (value != null) {
                if (showBalance) {
                    value
                } else {
                    StringResArgs(R.string.hide_balance_value)
                }
            } else {
                null
            }
        }

    }

    /**
     * Employer row: no masking helpers, so value1 to value3 are always shown as stored.
     * amountInWei is kept as a nullable String rather than a number.
     */
    @Keep
    data class Employer(
        override val id: String,
        override val hash: String?,
        override val date: StringResArgs?,
        override val time: Long,
        override val networkCode: String,
        override val tokenCode: String,
        val payType: PayType,
        val amountInWei: String?,
        val tokenImgUrl: String?,
        val tokenAddress: String,
        val operationIcon: ImageHolder?,
        val name: StringResArgs?,
        val value1: StringResArgs?,
        val value2: StringResArgs?,
        val value3: StringResArgs?,
    ) : HistoryTransaction()

    /**
     * Defaults for the shared fields. Every variant overrides id, hash, date, time and
     * networkCode, and all except Cancel also override tokenCode. The overriding getter wins, so
     * these defaults only surface where no override exists.
     */
    open val id: String = ""
    open val hash: String? = null
    /**
     * Only Cancel falls back to this empty tokenCode.
     */
    open val tokenCode: String = ""
    open val networkCode: String = ""
    open val date: StringResArgs? = null
    /**
     * Every variant passes its own time, so this 0 is never what a variant reports.
     */
    open val time: Long = 0

    /**
     * Action row. Unlike the other variants, it masks value1 and value3 instead of value2 and
     * value4. It also carries a list of destination entries and an optional second network code
     * that defaults to null.
     */
    @Keep
    data class Action(
        override val id: String,
        override val hash: String?,
        override val date: StringResArgs?,
        override val time: Long,
        override val networkCode: String,
        override val tokenCode: String,
        val tokenImgUrl: String?,
        val operationIcon: ImageHolder?,
        val name: StringResArgs?,
        val value1: StringResArgs?,
        val value2: StringResArgs?,
        val value3: StringResArgs?,
        val add: Boolean,
        val inProgress: Boolean,
        val isCancelled: Boolean,
        val networkCode2: String? = null,
        val to: List<ActionData>
    ) : HistoryTransaction() {
        /**
         * Returns null for every Action regardless of its fields.
         */
        @JsonIgnore
        fun getEmoji(): Emoji? = null

        /**
         * One destination in Action.to, pairing a wallet address with the network code it belongs
         * to.
         */
        @Keep
        data class ActionData(
            val walletAddress: String, val networkCode: String
        )

        // Masks the value when balances are hidden
        @JsonIgnore
        fun getValue1(showBalance: Boolean): StringResArgs? {
            /**
             * Masks value1 here, so callers must use getValue1 and getValue3 for Action and
             * getValue2 and getValue4 for the other masked variants.
             */
            val value = value1
            return if (value != null) {
                if (showBalance) {
                    value
                } else {
                    StringResArgs(R.string.hide_balance_value)
                }
            } else {
                null
            }
        }

        // Masks the value when balances are hidden
        @JsonIgnore
        fun getValue3(showBalance: Boolean): StringResArgs? {
            // Same rule applied to value3: with showBalance false, a set value3 becomes the
            // placeholder and a null value3 stays null.
            val value = value3
            return if (value != null) {
                if (showBalance) {
                    value
                } else {
                    StringResArgs(R.string.hide_balance_value)
                }
            } else {
                null
            }
        }

    }

}
