/*
 * Resolves a square size whose two sides equal the longer display side, so a 1080×2400 display
 * gives 2400×2400. Equality and hash follow the context alone.
 */
package app.dimension

import android.content.Context
import kotlin.math.max

class ContextSizeSource(val context: Context) : Resolver {
    override suspend fun resolve(): Size2 {
        val metrics = context.resources.displayMetrics
        val maxSide = Pixels(max(metrics.widthPixels, metrics.heightPixels))
        return Size2(
            width = maxSide,
            height = maxSide
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ContextSizeSource &&
                context == other.context
    }

    override fun hashCode(): Int {
        return context.hashCode()
    }
}
