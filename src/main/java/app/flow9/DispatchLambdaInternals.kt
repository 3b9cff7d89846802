/*
 * One function object whose behaviour is chosen by kind, with target holding the object that kind
 * acts on, cast at each use. invoke(Any?) is the entry point: it casts the argument for its kind
 * and either computes the result there (Booleans for kinds 2, 3 and 7) or hands off to
 * invoke(Throwable?) for the close, signal, resume and cancel kinds and to onLoadStates for the
 * load-state kinds. Kinds outside 0 to 14 return Unit without touching target. A target or
 * argument of the wrong type for its kind fails with ClassCastException at the cast.
 */
package app.flow9

import android.os.Handler
import android.view.View
import androidx.paging.`AccessorState$BlockState`
import androidx.paging.LoadType
import collect.NameCollector
import app.diskcache.DiskCache
import http.WebSocket
import httpcall.RealCall
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CancellableContinuation
import lists.PagedItemsAdapter
import navigation.NavigationLink
import navigation.ParameterGroup
import paging.CombinedLoadStates
import paging.InvalidationSignal
import paging.LoadStateDispatcher
import paging.LoadStateError
import paging.LoadStateLoading
import paging.LoadStates
import paging.MediatorAccessState
import paging.PendingRequest
import paging.Stash
import screens.ViewModelNavigation
import views.ViewKeys
import views.ViewRegistry
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference

/**
 * The kinds of DispatchLambda that R8 merged in from library internals: a file store's close
 * handling (0), view-registry and navigation-argument lookups (1, 2), paging's pending-request,
 * load-state and stash handling (3, 4, 6, 7, 14), paging's invalidation signal (5), a
 * continuation resume (8), name collection (9, 10), the disk cache's write-error flag (11), and
 * okhttp call and web socket cancellation (12, 13). Their types are internals the tree lacks, so
 * this file stays out of the build.
 */
public class DispatchLambdaInternals(@JvmField public val target: Any?, @JvmField public val kind: Int) :
    Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Kinds 0, 5, 8, 12 and 13 forward to invoke(Throwable?). Kinds 4 and 14 forward to
     * onLoadStates.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                invoke(p1 as Throwable?)
                return Unit
            }
            1 -> {
                // Kind 1 expects a map entry whose value is a View; the view's key from ViewKeys
                // is passed with the target collection to the shown helper, and its result is
                // returned.
                val entry = p1 as Map.Entry<*, *>
                val iterable = target as Collection<*>
                val value = entry.value as View
                val weakViews = ViewRegistry.weakViews
                return kotlin.collections.f0_2.w(iterable, ViewKeys.keyOf(value))
            }
            2 -> {
                val key = p1 as String
                val link = target as NavigationLink
                val argumentNames = link.argumentNames
                val groups = (link.parameterMap.value as Map<*, *>).values
                // The argument names of every parameter group are gathered into names first. That
                // list is then passed through the shown helpers with the link's argument names and
                // fragment argument names, and true means the key is not in the final result.
                val names = ArrayList<Any?>()
                for (group in groups) {
                    kotlin.collections.b0_2.n((group as ParameterGroup).arguments, names)
                }
                val combined = kotlin.collections.f0_2.S(names, argumentNames)
                return !kotlin.collections.f0_2.S(link.fragmentArgumentNames.value as List<*>, combined).contains(key)
            }
            3 -> {
                val request = p1 as PendingRequest
                // LoadType is an enum, so this identity check gives the same answer as equality.
                return request.loadType === target as LoadType
            }
            4 -> {
                onLoadStates(p1 as CombinedLoadStates)
                return Unit
            }
            5 -> {
                invoke(p1 as Throwable?)
                return Unit
            }
            6 -> {
                val state = p1 as MediatorAccessState
                val refresh = state.stateOf(LoadType.REFRESH)
                val append = state.stateOf(LoadType.APPEND)
                val prepend = state.stateOf(LoadType.PREPEND)
                // LoadStates takes refresh, prepend, append in that order, which is why append and
                // prepend are read back by name below.
                val states = LoadStates(refresh, prepend, append)
                val refreshFailed = refresh is LoadStateError
                val errors = state.errors
                var index = 0
                // Every error slot is set to null in place before the checks, so the state keeps
                // no earlier error whatever the outcome.
                while (index < errors.size) {
                    errors[index] = null
                    index++
                }
                // A failed refresh records only REFRESH in the target list and unblocks it. Append
                // and prepend errors are then not recorded, though their requests are still
                // cleared. For example, refresh and append errors together leave the target as
                // [REFRESH] with the APPEND request cleared.
                if (refreshFailed) {
                    val list = target as MutableList<LoadType>
                    val type = LoadType.REFRESH
                    list.add(type)
                    state.setBlockState(type, `AccessorState$BlockState`.UNBLOCKED)
                }
                if (states.append is LoadStateError) {
                    if (!refreshFailed) {
                        (target as MutableList<LoadType>).add(LoadType.APPEND)
                    }
                    state.clearRequest(LoadType.APPEND)
                }
                if (states.prepend is LoadStateError) {
                    if (!refreshFailed) {
                        (target as MutableList<LoadType>).add(LoadType.PREPEND)
                    }
                    state.clearRequest(LoadType.PREPEND)
                }
                return Unit
            }
            7 -> {
                val stash = p1 as Stash
                val range = target as IntRange
                // Returns at the first offset inside the range: offsets [3, 9] with range 5..10
                // give true at 9, and an empty stash gives false.
                for (offset in stash.offsets) {
                    if (range.contains(offset)) {
                        return true
                    }
                }
                return false
            }
            8 -> {
                invoke(p1 as Throwable?)
                return Unit
            }
            9, 10 -> {
                // Kind 9 adds to a NameCollector's names and kind 10 straight into a set, where a
                // duplicate name leaves the set unchanged.
                if (kind == 9) {
                    (target as NameCollector).names.add(p1 as String)
                } else {
                    (target as MutableSet<String>).add(p1 as String)
                }
                return Unit
            }
            11 -> {
                val error = p1 as IOException
                (target as DiskCache).hasWriteErrors = true
                return Unit
            }
            12, 13 -> {
                invoke(p1 as Throwable?)
                return Unit
            }
            14 -> {
                onLoadStates(p1 as CombinedLoadStates)
                return Unit
            }
            // Kinds 15 to 28 are the app's own and stand in DispatchLambda.kt.
            else -> return Unit
        }
    }

    /**
     * From invoke(Any?) only kinds 0, 5, 8, 12 and 13 arrive here. Any kind other than 0, 5, 8 and
     * 12 takes the last branch and casts target to WebSocket, closing it with code 1001 and no
     * reason.
     */
    public fun invoke(e: Throwable?) {
        when (kind) {
            0 -> {
                // A non-null cause is recorded as a FailureState first. With or without a cause,
                // the file's absolute path is then removed from the shared active-files collection
                // while holding FileStore.activeFilesLock.
                if (e != null) {
                    (target as FileStore).state.value = FailureState(e)
                }
                val lock = FileStore.activeFilesLock
                val store = target as FileStore
                synchronized(lock) { FileStore.activeFiles.remove(store.file().absolutePath) }
            }
            5 -> {
                (target as InvalidationSignal).events.tryEmit(null)
            }
            8 -> {
                val continuation = target as CancellableContinuation<Unit>
                // The continuation is resumed with Unit whether or not e is null.
                continuation.resumeWith(Result.success(Unit))
            }
            12 -> (target as RealCall).cancel()
            else -> (target as WebSocket).close(1001, null)
        }
    }

    /**
     * From invoke(Any?) only kinds 4 and 14 arrive here; any kind other than 4 takes the adapter
     * branch.
     */
    public fun onLoadStates(loadStates: CombinedLoadStates) {
        when (kind) {
            4 -> {
                val dispatcher = target as LoadStateDispatcher
                // When posting, the pending runnable is removed and its latest value replaced
                // before reposting. Two updates before the handler runs therefore deliver only the
                // second. Otherwise each listener is called at once on the calling thread, walking
                // the list's snapshot iterator.
                if (dispatcher.postToHandler.value as Boolean) {
                    val loadStatesHandler = dispatcher.handler.value as Handler
                    val loadStatesRunnable = dispatcher.dispatchRunnable
                    loadStatesHandler.removeCallbacks(loadStatesRunnable)
                    (loadStatesRunnable.latest as AtomicReference<Any?>).set(loadStates)
                    loadStatesHandler.post(loadStatesRunnable)
                } else {
                    val iterator =
                        (dispatcher.listeners as CopyOnWriteArrayList<Function1<Any?, Any?>>).iterator()
                    while (iterator.hasNext()) {
                        iterator.next().invoke(loadStates)
                    }
                }
                return Unit
            }
            else -> {
                val adapter = target as PagedItemsAdapter
                val loadingState = adapter.isLoading
                // Loading is true only while refresh is loading and the adapter holds no items: a
                // refresh with 20 items shown gives false for both loading and empty, while with
                // no items both are true. Empty depends on the item count alone.
                val loading = loadStates.refresh is LoadStateLoading && adapter.getItemCount() == 0
                loadingState.setValue(loading)
                val emptyState = adapter.isEmpty
                val empty = adapter.getItemCount() == 0
                emptyState.setValue(empty)
                return Unit
            }
        }
    }
}
