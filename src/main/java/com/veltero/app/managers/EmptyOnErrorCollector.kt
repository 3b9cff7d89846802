/*
 * Ignores the given error and emits Empty, so a failed flow shows no companies.
 */
package com.veltero.app.managers

import kotlinx.coroutines.flow.FlowCollector

internal class EmptyOnErrorCollector {
    suspend operator fun invoke(
        collector: FlowCollector<EmployerCompany>,
        error: Throwable
    ) {
        collector.emit(EmployerCompany.Empty)
    }
}
