package app.databinding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.fragment.general.settings.main.SettingsMainContract;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the settings screen's rows, labels, divider and three switches as fields. The constructor
 * does not set viewModel, so it starts as null.
 */
public abstract class SettingsMainBinding extends ViewDataBinding {

    public final ConstraintLayout rowLayoutR;
    public final ConstraintLayout rowLayoutS;
    public final ConstraintLayout rowLayoutT;
    public final ConstraintLayout rowLayoutU;
    public final ConstraintLayout rowLayoutV;
    public final MaterialTextView labelW;
    public final MaterialTextView labelX;
    public final View dividerY;
    public final ConstraintLayout rowLayoutZ;
    public final MaterialTextView labelA;
    public final ConstraintLayout rowLayoutB;
    public final ConstraintLayout rowLayoutC;
    public final SwitchCompat switchD;
    public final SwitchCompat switchE;
    public final SwitchCompat switchF;
    public final ConstraintLayout rowLayoutG;
    public final ConstraintLayout rowLayoutH;
    public SettingsMainContract.ViewModel viewModel;


    /**
     * Each argument is stored under its own name. Ten are ConstraintLayouts, three are
     * MaterialTextViews and three are SwitchCompats, so a swapped argument still compiles. Callers
     * must keep this exact order.
     */
    public SettingsMainBinding(final Object o, final View view, final ConstraintLayout rowLayoutR, final ConstraintLayout rowLayoutS, final ConstraintLayout rowLayoutT, final ConstraintLayout rowLayoutU, final ConstraintLayout rowLayoutV, final MaterialTextView labelW, final MaterialTextView labelX, final View dividerY, final ConstraintLayout rowLayoutZ, final MaterialTextView labelA, final ConstraintLayout rowLayoutB, final ConstraintLayout rowLayoutC, final SwitchCompat switchD, final SwitchCompat switchE, final SwitchCompat switchF, final ConstraintLayout rowLayoutG, final ConstraintLayout rowLayoutH) {
        super(o, view, 12);
        this.rowLayoutR = rowLayoutR;
        this.rowLayoutS = rowLayoutS;
        this.rowLayoutT = rowLayoutT;
        this.rowLayoutU = rowLayoutU;
        this.rowLayoutV = rowLayoutV;
        this.labelW = labelW;
        this.labelX = labelX;
        this.dividerY = dividerY;
        this.rowLayoutZ = rowLayoutZ;
        this.labelA = labelA;
        this.rowLayoutB = rowLayoutB;
        this.rowLayoutC = rowLayoutC;
        this.switchD = switchD;
        this.switchE = switchE;
        this.switchF = switchF;
        this.rowLayoutG = rowLayoutG;
        this.rowLayoutH = rowLayoutH;
    }
}
