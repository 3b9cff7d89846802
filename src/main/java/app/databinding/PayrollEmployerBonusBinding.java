package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PercentDiffCallback;
import com.veltero.app.ui.fragment.payroll.employerBonus.PayrollEmployerBonusContract;
import com.veltero.app.ui.views.HeaderView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the employer bonus screen views plus the view model, bonus adapter and list divider.
 */
public abstract class PayrollEmployerBonusBinding extends androidx.databinding.ViewDataBinding {

    public PayrollEmployerBonusContract.ViewModel viewModel;

    public PercentDiffCallback bonusAdapter;

    public androidx.recyclerview.widget.l1_2 listDivider;

    /**
     * The recyclerview argument is stored as bonusList. The final fields are declared below but
     * must still be assigned here.
     */
    public PayrollEmployerBonusBinding(Object component, View view,
       HeaderView header,
         MaterialTextView titleText,
          final MaterialButton confirmButton,
         final RecyclerView recyclerview) {

        super(component, view, 4);

        this.header = header;
        this.titleText = titleText;
        this.confirmButton = confirmButton;
        this.bonusList = recyclerview;

    }

    public final  HeaderView header;
    public final  MaterialTextView titleText;
    public final  MaterialButton confirmButton;
    public final  RecyclerView bonusList;
}
