/*
 * Appends one mapped row per cursor step, after awaiting the first step, and returns the same list
 * it was given.
 */
package app.flow2

import app.db.Deferred2
import app.db.ItemMapper
import cursor.RowCursor
import db.MapperHolder

class MappedListCollector(
    private val source: Deferred2<Boolean>,
    private val items: MutableList<Any?>,
    private val mapper: MapperHolder,
    private val iterator: ItemMapper,
) {
    suspend operator fun invoke(): MutableList<Any?> {
        var hasNext = source.await()
        while (hasNext) {
            items.add(mapper.mapper(iterator))
            // The iterator must also be a RowCursor whose next() value is a Boolean, or the casts
            // throw.
            hasNext = (iterator as RowCursor).next().value as Boolean
        }
        return items
    }
}
