/*
 * Suspend lambda that builds a system chooser for picking one image and sends it out through a
 * PayAccountSettingsViewModel's intent event. invoke makes a fresh instance via create and
 * immediately runs its body with Unit. The body never suspends: it assembles the intents, emits
 * the chooser within the view model's scope and returns Unit.
 */
package app.pay.account;

import android.content.Intent;
import android.provider.MediaStore;

import androidx.lifecycle.ViewModelKt;

import app.flow.helpers.FlowExtensions;

import com.veltero.app.ui.fragment.pay.account.settings.PayAccountSettingsViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

import kotlin.ResultKt;

public final class PickImageSuspendLambda extends SuspendLambda implements Function1<Object, Object> {
    public final PayAccountSettingsViewModel viewModel;

    public PickImageSuspendLambda(PayAccountSettingsViewModel viewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new PickImageSuspendLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((PickImageSuspendLambda)create((Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if the lambda was resumed with a failure result, before any intent is
        // built.
        ResultKt.throwOnFailure(result);
        PayAccountSettingsViewModel viewModel = this.viewModel;
        Object contentIntent = new Intent("android.intent.action.GET_CONTENT");
        ((Intent)contentIntent).setType("image/*");
        // A PICK intent over external image media is added as an extra initial choice, so the
        // chooser lists gallery pickers alongside content providers.
        Intent pickIntent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickIntent.setType("image/*");
        Intent chooser = Intent.createChooser((Intent)contentIntent, "Select Image");
        chooser.putExtra("android.intent.extra.INITIAL_INTENTS", new Intent[]{pickIntent});
        // The chooser is not started in this code; launchEmit sends it on the view model's intent
        // event within viewModelScope.
        FlowExtensions.launchEmit(viewModel.getIntentEvent(), ViewModelKt.getViewModelScope(viewModel), chooser);
        return Unit.INSTANCE;
    }
}
