package app.utils

import androidx.fragment.app.f_2
import androidx.paging.LoadType
import app.core2.CompletionCallback
import app.flow3.AccessLoadHint
import app.flow3.InitialLoadHint
import app.flow3.LoadHint
import app.futures.CancellationFuture
import app.futures.CompleterFuture
import app.futures.FutureCompleter
import db.FunctionTransform
import db.TransformTask
import kotlinx.coroutines.Deferred

// Helpers that R8 merged into AppUtils.kt from library internals: androidx.concurrent's
// CallbackToFutureAdapter.getFuture as work-runtime inlines it, a suspending transform, and
// paging's viewport-hint priority. Their types are internals the tree lacks, so this file stays
// out of the build.

fun Deferred<*>.asListenableFuture(): CompleterFuture { val completer = FutureCompleter()
    completer.cancellationFuture = CancellationFuture(); val future = CompleterFuture(completer); completer.future = future; completer.tag = f_2::class.java
    try { invokeOnCompletion(CompletionCallback(3, completer, this)); completer.tag = "Deferred.asListenableFuture" } catch (e: Exception) { future.delegate.setException(e) }
    return future }

suspend fun FunctionTransform.executeAndAwait(): Any? { return execute(TransformTask(this, 2)).await() }

/**
 * True with no previous hint, or when an access hint follows an initial one, but never when an
 * initial hint follows an access one; otherwise only a new page range or fewer items beyond the
 * anchor for loadType.
 */
fun LoadHint.shouldLoadPage(loadState: LoadHint?, loadType: LoadType): Boolean { return loadState == null || (loadState is InitialLoadHint && this is AccessLoadHint) || ((this !is InitialLoadHint || loadState !is AccessLoadHint) && (this.pageOffsetFirst != loadState.pageOffsetFirst || this.pageOffsetLast != loadState.pageOffsetLast || loadState.itemsBeyondAnchor(loadType) > this.itemsBeyondAnchor(loadType))) }

