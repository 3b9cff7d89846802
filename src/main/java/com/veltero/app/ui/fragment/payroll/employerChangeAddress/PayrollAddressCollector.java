/*
 * Each emission of the collected Unit flow acts only as a trigger. The fragment's clipboard text
 * is read at that moment and handed to its view model through setAddress, so two emissions read
 * the clipboard twice.
 */
package com.veltero.app.ui.fragment.payroll.employerChangeAddress;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class PayrollAddressCollector implements FlowCollector {
    public final PayrollEmployerChangeAddressFragment fragment;

    public PayrollAddressCollector(PayrollEmployerChangeAddressFragment payrollEmployerChangeAddressFragment) {
        this.fragment = payrollEmployerChangeAddressFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = (Unit) obj;
        PayrollEmployerChangeAddressFragment payrollEmployerChangeAddressFragment = this.fragment;
        payrollEmployerChangeAddressFragment.getViewModel().setAddress(payrollEmployerChangeAddressFragment.getClipboardText());
        return Unit.INSTANCE;
    }
}
