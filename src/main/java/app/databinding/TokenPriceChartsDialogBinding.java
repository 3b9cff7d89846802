/*
 * Holds final references to a chart view and four text views, plus a view model slot that is null
 * until assigned. The base class reserves seven observed local field slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.dialogs.charts.TokenPriceChartsDialogContract;
import com.veltero.app.ui.views.ChartView;
import com.google.android.material.textview.MaterialTextView;

public abstract class TokenPriceChartsDialogBinding extends ViewDataBinding {

    public TokenPriceChartsDialogContract.ViewModel mViewModel;
    public final ChartView chartView;
    public final MaterialTextView emptyView;
    public final MaterialTextView percentView;
    public final MaterialTextView priceView;
    public final MaterialTextView nameView;

    /**
     * The four MaterialTextView arguments go by position to emptyView, percentView, priceView and
     * nameView, so swapping two of them still compiles.
     */
    public TokenPriceChartsDialogBinding(Object obj, View view, ChartView chartView2, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4) {
        super(obj, view, 7);
        this.chartView = chartView2;
        this.emptyView = materialTextView;
        this.percentView = materialTextView2;
        this.priceView = materialTextView3;
        this.nameView = materialTextView4;
    }
}
