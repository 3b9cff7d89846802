/*
 * Abstract base for the recovery-phrase screen binding. It stores the four views passed to its
 * constructor in final fields and leaves the three variable fields unassigned. It tells
 * ViewDataBinding that one local observable field may be registered.
 */
package app.databinding;

import android.view.View;

import app.wallet.recoveryphrase.RecoveryPhraseAdapter;

/**
 * Holds the recovery-phrase screen's views and variables. The four views are final and set once.
 * mViewModel, adapter and layoutManager stay null until assigned.
 */
public abstract class RecoveryPhraseBinding extends androidx.databinding.ViewDataBinding {
    // variables
    public final com.google.android.material.button.MaterialButton nextButton;
    public final com.veltero.app.ui.views.HeaderView header;
    public final com.google.android.material.button.MaterialButton copyButton;
    public final androidx.recyclerview.widget.RecyclerView recycler;
    public com.veltero.app.ui.fragment.wallet.create.seedPhraseCreate.RecoveryPhraseContract.ViewModel mViewModel;
    public RecoveryPhraseAdapter mAdapter;
    public androidx.recyclerview.widget.RecyclerView.ItemDecoration mLayoutManager;

    public RecoveryPhraseBinding(Object _bindingComponent, View root , com.google.android.material.button.MaterialButton nextButton
        , com.veltero.app.ui.views.HeaderView header
        , com.google.android.material.button.MaterialButton copyButton
        , androidx.recyclerview.widget.RecyclerView recycler
    ) {
        // The 1 reserves a single local-field observer slot, so a subclass can register one
        // observable, under local id 0.
        super(_bindingComponent, root, 1);
        this.nextButton = nextButton;
        this.header = header;
        this.copyButton = copyButton;
        this.recycler = recycler;
    }
}
