/*
 * Handles one click on a service card as a suspend lambda bound to the card and its main menu view
 * model. invoke builds a fresh copy through create and runs its body straight away, with no
 * suspension. A card with a URL emits WebData onto the view model's web event in the view model
 * scope. Only a card without a URL falls through to navigation, which either starts login or
 * navigates to the card's destination.
 */
package app.flow.menu;

import androidx.lifecycle.ViewModelKt;

import com.veltero.app.room.entities.groupEntity.WalletDataEntity;
import com.veltero.app.ui.adapters.anyItems.holders.mainService.ServiceMainCardItem;
import com.veltero.app.ui.fragment.general.menu.GeneralMainMenuViewModel;
import com.veltero.app.ui.fragment.web.pager.WebData;
import com.veltero.wallet.app.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import app.platform.NavigationHelper;

import app.flow.helpers.FlowExtensions;

/**
 * Handles a click on a main service card: opens its URL in the web screen or
 * navigates to its destination (asking to log in first when required).
 */
public final class MenuItemClickHandler extends SuspendLambda implements Function1<Object, Object> {
    public final ServiceMainCardItem item;
    public final GeneralMainMenuViewModel viewModel;

    public MenuItemClickHandler(ServiceMainCardItem item, GeneralMainMenuViewModel viewModel, Continuation continuation) {
        super(1, continuation);
        this.item = item;
        this.viewModel = viewModel;
    }

    /**
     * Copies both captured references into a new instance for each run, so repeated clicks share
     * only the card and the view model.
     */
    @Override
    public final Continuation create(Continuation continuation) {
        return new MenuItemClickHandler(this.item, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((MenuItemClickHandler) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Unit unit;
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        ServiceMainCardItem serviceMainCardItem = this.item;
        if (serviceMainCardItem.getUrl() != null) {
            // The public key is read from the current wallet state through valueOrThrow at click
            // time; the other WebData arguments are fixed.
            FlowExtensions.launchEmit(this.viewModel.getWebEvent(), ViewModelKt.getViewModelScope(this.viewModel), new WebData(serviceMainCardItem.getUrl(), null, ((WalletDataEntity) FlowExtensions.valueOrThrow(this.viewModel.getWalletState())).getPublicKey(), true, false, true));
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // unit is null only when the URL was null, so a card with both a URL and a navigation
        // target never navigates.
        if (unit == null) {
            if (serviceMainCardItem.getNavigation() != null) {
                // While the login prompt is visible, clickLogIn runs instead of navigating; a card
                // with neither a URL nor a navigation target does nothing.
                if (((Boolean) this.viewModel.getVisibleLogIn().getValue()).booleanValue()) {
                    this.viewModel.clickLogIn();
                } else {
                    NavigationHelper.navigate(this.viewModel, serviceMainCardItem.getNavigation(), null, new Integer(R.id.activity_placeholder), null);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
