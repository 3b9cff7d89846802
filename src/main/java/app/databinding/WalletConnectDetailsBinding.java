/*
 * Holds the views of a layout with a header, an icon, a list and several text views in final
 * fields, plus two binding variables. It is abstract, so the binding work itself is left to
 * subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.NetworkItemAdapter;

import com.veltero.app.ui.fragment.walletConnect.details.WalletConnectDetailsContract;
import com.veltero.app.ui.views.HeaderView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("all")
public abstract class WalletConnectDetailsBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final MaterialTextView label1;

  @NonNull
  public final MaterialTextView label2;

  @NonNull
  public final MaterialTextView label3;

  @NonNull
  public final MaterialTextView label4;

  /**
   * Binding variables are plain public fields that the constructor does not set, so they start
   * null.
   */
  public WalletConnectDetailsContract.ViewModel walletConnectViewModel;

  public NetworkItemAdapter bindingComponent;

  public WalletConnectDetailsBinding(Object _bindingComponent, View _root, MaterialTextView title,
      HeaderView header, ShapeableImageView icon, MaterialTextView subtitle, RecyclerView list,
      MaterialTextView label1, MaterialTextView label2, MaterialTextView label3,
      MaterialTextView label4) {
    // The third argument reserves two local slots for observed fields.
    super(_bindingComponent, _root, 2);
    this.title = title;
    this.header = header;
    this.icon = icon;
    this.subtitle = subtitle;
    this.list = list;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
  }
}
