/*
 * Abstract holder for the seed-import screen's views. The constructor receives the header, list,
 * seed input, next button, selected-type icon and selected-type layout already resolved, and keeps
 * each in a final field. The viewModel and adapter fields are not final and are never set here.
 */
package app.databinding;

import android.view.View;

import app.seed.flow.SeedHelpAdapter;

public abstract class ImportFromSeedBinding2 extends androidx.databinding.ViewDataBinding {
    // variables
    public final com.veltero.app.ui.views.HeaderView header;
    public final androidx.recyclerview.widget.RecyclerView recycler;
    public final com.veltero.app.ui.views.InputView seedInput;
    public final com.google.android.material.button.MaterialButton seedNextButton;
    public final com.google.android.material.imageview.ShapeableImageView seedSelectedTypeIcon;
    /**
     * This seedSelectedTypeLayout field is a ConstraintLayout passed in separately. It is distinct from the View
     * handed to super.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout seedSelectedTypeLayout;
    /**
     * Starts null; nothing in this class assigns viewModel or adapter.
     */
    public com.veltero.app.ui.fragment.wallet.create.importFromSeed.ImportFromSeedContract.ViewModel viewModel;
    public SeedHelpAdapter adapter;

    public ImportFromSeedBinding2(Object _bindingComponent, View view , com.veltero.app.ui.views.HeaderView header
        , androidx.recyclerview.widget.RecyclerView recycler
        , com.veltero.app.ui.views.InputView seedInput
        , com.google.android.material.button.MaterialButton seedNextButton
        , com.google.android.material.imageview.ShapeableImageView seedSelectedTypeIcon
        , androidx.constraintlayout.widget.ConstraintLayout seedSelectedTypeLayout
    ) {
        // The 3 tells ViewDataBinding how many local observable fields a subclass may register,
        // under local ids 0 to 2.
        super(_bindingComponent, view, 3);
        this.header = header;
        this.recycler = recycler;
        this.seedInput = seedInput;
        this.seedNextButton = seedNextButton;
        this.seedSelectedTypeIcon = seedSelectedTypeIcon;
        this.seedSelectedTypeLayout = seedSelectedTypeLayout;
    }
}
