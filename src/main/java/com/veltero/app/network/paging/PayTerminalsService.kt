/*
 * Pages the wallet's payment terminals by page number from 1, 100 per request, caching each
 * fetched page per wallet and falling back to that cache when a request fails.
 */
package com.veltero.app.network.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.veltero.app.network.repositories.PayRepository
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.usecases.cache.CacheUseCase

class PayTerminalsService(
    private val wallet: WalletDataEntity,
    private val payRepository: PayRepository,
    private val cacheUseCase: CacheUseCase
) : PagingSource<Int, Any>() {
    /**
     * Recovers the number of the page closest to the anchor: page 3 has prevKey 2, giving 3, while
     * page 1 uses nextKey 2 minus 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = state.anchorPosition?.let { anchor -> state.closestPageToPosition(anchor)?.let { it.prevKey?.plus(1) ?: it.nextKey?.minus(1) } }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        val page = params.key ?: 1
        val result = runCatching {
            payRepository.getTerminals(page, 100)
        }

        result.onSuccess { terminals ->
            cacheUseCase.setTerminals(wallet.publicKey, page, terminals)
        }
        // When the request fails, the cached page is served instead
        val cached = cacheUseCase.getTerminals(wallet.publicKey, page)
        val data = result.getOrElse { error -> cached ?: return LoadResult.Error(error) }

        return LoadResult.Page(
            data = data,
            prevKey = (page - 1).takeIf { it >= 1 },
            nextKey = (page + 1).takeIf { data.isNotEmpty() && data.size >= 100 }
        )
    }
}
