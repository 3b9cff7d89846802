/*
 * Base binding for the recovery-phrase screen. It exposes backup, copy and next buttons, a header,
 * a recycler, and the adapter and view model variables that subclasses bind. The constructor
 * passes 4 to ViewDataBinding as the number of locally observed fields, which subclasses can
 * register by field id.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.wallet.recoveryphrase.RecoveryPhraseAdapter;

import com.veltero.app.ui.fragment.wallet.seedPhrase.SecretRecoveryPhraseContract;
import com.veltero.app.ui.views.HeaderView;
import com.google.android.material.button.MaterialButton;

/**
 * Subclasses decide how the adapter and view model are set and pushed into these views.
 */
public abstract class SecretRecoveryPhraseBinding extends ViewDataBinding {

    public final MaterialButton backupButton;

    public final MaterialButton copyButton;

    public final HeaderView header;

    public final RecyclerView recycler;

    public final MaterialButton nextButton;

    public RecoveryPhraseAdapter adapter;
    public SecretRecoveryPhraseContract.ViewModel viewModel;

@SuppressWarnings("all") public SecretRecoveryPhraseBinding(Object _bindingComponent, View _root, MaterialButton backupButton, MaterialButton copyButton, HeaderView header, RecyclerView recycler, MaterialButton nextButton) {    super(_bindingComponent, _root, 4);this.backupButton = backupButton;this.copyButton = copyButton;this.header = header;this.recycler = recycler;this.nextButton = nextButton;}
}
