package app.di

import app.api.continuations.DatabaseHolder

/**
 * Gives the Bitcoin classes (HistoryBep, ElectrumRequestManager) the database that keeps the
 * Electrum history per wallet address.
 */
class BepHistoryUseCase(val bepHistoryRepository: DatabaseHolder)
