/*
 * Abstract data-binding base that keeps direct references to the header, icon, switch and two
 * buttons of a biometric auth layout, plus a view model reference for a subclass to bind against.
 * Each view is fixed once in the constructor, and the superclass gets 2 as its count of observable
 * local fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.fragment.wallet.create.biometry.BiometryAuthContract;
import com.veltero.app.ui.views.HeaderView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class BiometryAuthBinding extends ViewDataBinding {

  public final ShapeableImageView biometricIcon;

  public final SwitchCompat biometricSwitch;

  public final HeaderView header;

  public final AppCompatButton primaryButton;

  public final AppCompatButton secondaryButton;

  /**
   * Plain mutable field with no setter here; it stays null until something assigns it.
   */
  public BiometryAuthContract.ViewModel viewModel;

  public BiometryAuthBinding(Object _bindingComponent, View _root,
      HeaderView header, ShapeableImageView biometricIcon, AppCompatButton primaryButton,
      SwitchCompat biometricSwitch, AppCompatButton secondaryButton) {
    super(_bindingComponent, _root, 2);
    this.header = header;
    this.biometricIcon = biometricIcon;
    this.primaryButton = primaryButton;
    this.biometricSwitch = biometricSwitch;
    this.secondaryButton = secondaryButton;
  }
}
