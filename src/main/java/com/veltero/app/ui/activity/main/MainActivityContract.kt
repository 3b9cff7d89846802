/*
 * Declares what MainActivity needs from its view model: state for the order message and the
 * network connection, a stream of update events, and actions for orders, update checks and the
 * messaging token.
 */
package com.veltero.app.ui.activity.main

import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.app.usecases.VersionUpdate
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface MainActivityContract {
    interface ViewModel: AbstractViewModel {
        fun clickOrder()

        fun clickCloseOrderMessage()

       /**
        * Null means no order message is open; MainActivity's back handling closes the message
        * while this holds a value.
        */
       val orderMessage:
               StateFlow<OrderMessageEntity?>
        val update:
                SharedFlow<VersionUpdate>

        fun setOrder(order: TransactionDaoEntity)
        fun checkUpdate()
        fun setToken(result: String)

       val networkConnect: StateFlow<Pair<Boolean, Long?>>

    }
}
