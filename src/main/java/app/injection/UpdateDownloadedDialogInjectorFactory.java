package app.injection;

import javax.inject.Provider;

public final class UpdateDownloadedDialogInjectorFactory implements Provider {
  public final DaggerAppComponent component;

  public UpdateDownloadedDialogInjectorFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // A new factory on every call, built on component.appComponent.
    return new UpdateDownloadedDialogFactory(component.appComponent);
  }
}
