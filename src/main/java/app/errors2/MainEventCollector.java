/*
 * Handles values from flows observed by MainActivity. The switching_field given at construction
 * chooses how each value is treated. Case 0 opens the update dialog for a VersionUpdate. Cases 1
 * to 3 cast the value to a company or merchant type and log a fixed message. Any other value is
 * treated as a list of TransactionDaoEntity, and each entry goes to
 * MainActivity.applyOrderUnlessPinScreen. No branch suspends, and each returns Unit.INSTANCE.
 */
package app.errors2;

import io.grpc.netty.AppUtils;
import com.kenai.jffi.LogHelper;
import com.veltero.app.managers.EmployeeCompany;
import com.veltero.app.managers.EmployerCompany;
import com.veltero.app.managers.PayMerchants;
import com.veltero.app.room.entities.TransactionDaoEntity;
import com.veltero.app.ui.activity.main.MainActivity;
import com.veltero.app.ui.dialogs.update.available.UpdateDialogExtra;
import com.veltero.app.usecases.VersionUpdate;
import com.veltero.wallet.app.R;
import kotlin.coroutines.Continuation;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

// Flow collector for MainActivity; switching_field selects which kind of value is handled
public final class MainEventCollector implements FlowCollector {
    /**
     * The value is fixed per instance, so one collector handles one kind of value. A value of the
     * wrong type for its branch throws ClassCastException.
     */
    public final int switching_field;
    public final MainActivity activity;

    public MainEventCollector(MainActivity activity, int switching_field) {
        this.switching_field = switching_field;
        this.activity = activity;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.switching_field) {
            case 0:
                VersionUpdate versionUpdate = (VersionUpdate) obj;
                MainActivity mainActivity = this.activity;
                // A forced update is passed as forced: the dialog then hides its close button.
                AppUtils.showFragment(mainActivity, R.id.activity_placeholder, R.id.updateDialog, new UpdateDialogExtra(versionUpdate.getVersion(), versionUpdate.getForceUpdate()));
                break;
            case 1:
                // The cast only checks the value's type; only the activity and the fixed text
                // reach LogHelper.log.
                EmployerCompany employerCompany = (EmployerCompany) obj;
                LogHelper.log(this.activity, "Update Employer Companies");
                break;
            case 2:
                EmployeeCompany employeeCompany = (EmployeeCompany) obj;
                LogHelper.log(this.activity, "Update Employee Works");
                break;
            case 3:
                PayMerchants payMerchants = (PayMerchants) obj;
                LogHelper.log(this.activity, "Update Pay merchants");
                break;
            // Every other switching_field value lands here, including negative ones. Entries are
            // applied in list order, an empty list does nothing, and a non-entity element throws
            // on its cast.
            default:
                List list = (List) obj;
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    MainActivity.applyOrderUnlessPinScreen(this.activity, (TransactionDaoEntity) it.next());
                }
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
