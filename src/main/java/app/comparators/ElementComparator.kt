/*
 * Orders objects with a single Comparator whose kind, fixed at construction, chooses the rule.
 * Kinds 1 and 6 compare sortKey values through ComparisonUtils, and kinds 2 and 3 use the objects'
 * own compareWith. Kind 5 compares strings, and kind 7 and any other kind compare reflection
 * Methods. An instance must only receive objects of the type its kind casts to, or the cast throws
 * ClassCastException.
 */
package app.comparators

import comparison.ComparisonUtils
import entries.SortableEntry
import nodes.OrderedNode
import ranking.RankedItem
import reflection.MethodOrder
import transactions.TxWithProps
import java.lang.reflect.Method
import java.util.Comparator

class ElementComparator : Comparator<Any> {
    val kind: Int
    constructor(kind: Int) {
        this.kind = kind
    }

    override fun compare(obj1: Any, obj2: Any): Int {
        return when (kind) {
            1 -> {
                val item1 = obj1 as TxWithProps
                val item2 = obj2 as TxWithProps
                ComparisonUtils.compareValues(item1.sortKey, item2.sortKey)
            }
            2 -> (obj1 as RankedItem).compareWith(obj2 as RankedItem)
            3 -> (obj1 as OrderedNode).compareWith(obj2 as OrderedNode)
            6 -> ComparisonUtils.compareValues((obj1 as SortableEntry).sortKey, (obj2 as SortableEntry).sortKey)
            7 -> compareMethods(obj1 as Method, obj2 as Method)
            5 -> {
                // Compares the strings character by character, skipping the first PREFIX_SKIP_COUNT characters
                val s1 = obj1 as String
                val s2 = obj2 as String
                val lim = Math.min(s1.length, s2.length)
                var i = PREFIX_SKIP_COUNT
                while (i < lim) {
                    val c1 = s1[i]
                    val c2 = s2[i]
                    if (c1 != c2) {
                        // Only the sign is returned, so 'a' against 'z' yields -1 rather than the
                        // character difference.
                        return if (c1.compareTo(c2) >= 0) 1 else -1
                    }
                    i++
                }
                // For example, "abcdX" against "abcdX1" gives lim 5, the loop checks only index 4,
                // and the shorter string sorts first (-1). Strings no longer than the skip count,
                // such as "ab" and "xy", compare as 0.
                if (s1.length == s2.length) 0 else if (s1.length >= s2.length) 1 else -1
            }
            else -> compareMethods(obj1 as Method, obj2 as Method)
        }
    }

    /**
     * Kind 7 orders by the hash code of the method name and breaks ties with MethodOrder.fallback.
     * Other kinds order by name, then by the full toString signature, which separates overloads.
     */
    fun compareMethods(method1: Method, method2: Method): Int {
        return if (kind != 7) {
            val refCompare = method1.name.compareTo(method2.name)
            if (refCompare != 0) {
                refCompare
            } else {
                method1.toString().compareTo(method2.toString())
            }
        } else {
            val name1HashCode = method1.name.hashCode()
            val name2HashCode = method2.name.hashCode()
            // Hash order is not alphabetical. Two different names with equal hashes still go to
            // the fallback comparator.
            if (name1HashCode != name2HashCode) {
                if (name1HashCode < name2HashCode) -1 else 1
            } else {
                MethodOrder.fallback.compare(method1, method2)
            }
        }
    }

    companion object {
        private const val PREFIX_SKIP_COUNT = 4
    }
}
