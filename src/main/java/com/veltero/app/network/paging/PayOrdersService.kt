/*
 * Pages the wallet's pay orders 100 at a time, keyed by a String cursor, and keeps a per-wallet
 * cache so a failed request can still show the stored page for the same key. Each successful
 * response is cached before it is returned.
 */
package com.veltero.app.network.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.veltero.app.network.entity.pay.PayOrderEntity
import com.veltero.app.network.repositories.PayRepository
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.usecases.cache.CacheUseCase

class PayOrdersService(
    private val wallet: WalletDataEntity,
    private val payRepository: PayRepository,
    private val cacheUseCase: CacheUseCase
) : PagingSource<String, PayOrderEntity>() {
    override fun getRefreshKey(state: PagingState<String, PayOrderEntity>): String? = state.pages.firstOrNull()?.prevKey

    override suspend fun load(params: LoadParams<String>): LoadResult<String, PayOrderEntity> {
        val offset = params.key
        // Failures are captured rather than thrown; with no cached page they end in
        // LoadResult.Error.
        val result = runCatching {
            payRepository.getPayOrders(offset, 100)
        }

        result.onSuccess { orders ->
            cacheUseCase.setPayOrders(wallet.publicKey, offset, orders)
        }
        // When the request fails, the cached page is served instead
        val cached = cacheUseCase.getPayOrders(wallet.publicKey, offset)
        // On success the fresh orders are used and the cached value is ignored; the return inside
        // the lambda exits load itself.
        val data = result.getOrElse { error -> cached ?: return LoadResult.Error(error) }

        return LoadResult.Page(
            data = data,
            prevKey = params.key,
            nextKey = data.lastOrNull()?.id.takeIf { data.isNotEmpty() && data.size >= 100 }
        )
    }
}
