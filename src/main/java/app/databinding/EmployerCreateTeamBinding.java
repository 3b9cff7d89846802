package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veltero.app.ui.fragment.payroll.employerCreateTeam.EmployerCreateTeamContract;
import com.veltero.app.ui.views.HeaderView;
import com.google.android.material.button.MaterialButton;

import app.payroll.onboarding.CreateTeamOnboardingDiffCallback;

public abstract class EmployerCreateTeamBinding extends androidx.databinding.ViewDataBinding {
    public final MaterialButton button;
    public final HeaderView headerView;
    public androidx.recyclerview.widget.RecyclerView.ItemDecoration layoutManager;
    public final RecyclerView recyclerView;
    public CreateTeamOnboardingDiffCallback teamAdapter;
    public EmployerCreateTeamContract.ViewModel mViewModel;

    /**
     * The view comes first and bindingComponent last. recyclerView comes before headerView here,
     * although it is declared after it. layoutManager, teamAdapter and mViewModel stay null until
     * assigned.
     */
    public EmployerCreateTeamBinding(View view, RecyclerView recyclerView, HeaderView headerView, MaterialButton button, Object bindingComponent) {
        super(bindingComponent, view, 1);
        this.headerView = headerView;
        this.button = button;
        this.recyclerView = recyclerView;
    }
}
