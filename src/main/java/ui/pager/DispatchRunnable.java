/*
 * Defers a single call that takes an int until run(). The kind set at construction decides how
 * target is cast and which method receives arg. Kind 0 is the PagerRecyclerView form, and kinds 1
 * to 4 each expect a specific target type. Any other kind passes arg to a field of an
 * io.grpc.internal.l_2.
 */
package ui.pager;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialCalendar;

import io.grpc.internal.p3_2;

import dialog.ChooseTokenDialogBindingBase;

import widget.ScrollTarget;

/** Hands an int argument to one of several targets, selected by kind. */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int arg;

    /**
     * The parameter order is arg, kind, target. A target that does not match kind fails with a
     * ClassCastException only when run() executes.
     */
    public DispatchRunnable(int arg, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    public DispatchRunnable(int arg, PagerRecyclerView target) {
        this.kind = 0;
        this.arg = arg;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((RecyclerView) this.target).h0(this.arg);
                return;
            case 1:
                ((ChooseTokenDialogBindingBase) this.target).selectPosition(this.arg);
                return;
            case 2:
                ((MaterialCalendar) this.target).r.h0(this.arg);
                return;
            case 3:
                ScrollTarget callee = (ScrollTarget) this.target;
                // Reads the static table so the target class is initialised.
                int[] ids = ScrollTarget.VALUES;
                callee.scrollTo(this.arg);
                return;
            case 4:
                com.google.firebase.crashlytics.internal.common.j_2 holder = (com.google.firebase.crashlytics.internal.common.j_2) this.target;
                // The call is skipped when d already reports closed. If the call throws, the error
                // is passed to c and d is closed.
                if (!((p3_2) holder.d).isClosed()) {
                    try {
                        ((p3_2) ((com.google.firebase.crashlytics.internal.common.j_2) this.target).d).h(this.arg);
                    } catch (Throwable e) {
                        ((io.grpc.internal.l_2) holder.c).d(e);
                        ((p3_2) holder.d).close();
                    }
                }
                return;
            default:
                ((io.grpc.internal.l_2) this.target).b.c(this.arg);
                return;
        }
    }
}
