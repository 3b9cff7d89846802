/*
 * Carries SplashActivityViewModel.clearInvalidSeeds across suspension: owner is fixed here, and
 * viewModel, items, result and state are left for that function to read and write.
 */
package app.splash;

import com.veltero.app.ui.activity.splash.SplashActivityViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class ClearInvalidSeedsContinuation extends ContinuationImpl {

    public final SplashActivityViewModel owner;
    public SplashActivityViewModel viewModel;
    public List items;
    public Object result;
    public int state;

    public ClearInvalidSeedsContinuation(SplashActivityViewModel splashActivityViewModel, Continuation continuation) {
        super(continuation);
        this.owner = splashActivityViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets the top bit of state before re-entering
        // clearInvalidSeeds with this same object.
        this.state |= Integer.MIN_VALUE;
        return SplashActivityViewModel.clearInvalidSeeds(this.owner, this);
    }
}
