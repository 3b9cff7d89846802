/*
 * Builds the injector for an AlmostDoneFragment, giving each call its own AlmostDoneModule while
 * all injectors share the component held here.
 */
package app.injection;

import com.veltero.app.dependencies.fragment.FragmentModule_AlmostDoneFragment;
import com.veltero.app.ui.fragment.wallet.create.almostDone.AlmostDoneFragment;
import dagger.internal.Preconditions;
import app.modules.AlmostDoneModule;
import dagger.android.AndroidInjector;

public final class AlmostDoneFragmentFactory
    implements FragmentModule_AlmostDoneFragment.AlmostDoneFragmentSubcomponent.Factory {
  public final DaggerAppComponent component;

  public AlmostDoneFragmentFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    AlmostDoneFragment fragment = (AlmostDoneFragment) instance;
    // Null must be caught here, since the cast above lets null through; Preconditions throws
    // NullPointerException.
    Preconditions.checkNotNull(fragment);
    return new AlmostDoneFragmentSubcomponent(component, new AlmostDoneModule(), fragment);  }
}
