/*
 * Declares the views of the wallet main screen as final fields set once by the constructor. It
 * also holds the view model and two tab adapters, which are assigned later; the class has no
 * binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BaseItemAdapter;
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainContract;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract holder for the wallet main screen views. The view references are final; mViewModel and
 * both adapters are plain public fields that stay null until assigned.
 */
public abstract class WalletMainBinding extends androidx.databinding.ViewDataBinding {
  /**
   * One of two RecyclerViews held here; the other is secondaryList.
   */
  public final RecyclerView listView;

  public final AppCompatTextView titleText;

  public final LinearLayout tabsContainer;

  public final AppCompatImageView iconImage;

  public final TabLayout tabLayout;

  public final ShapeableImageView avatarImage;

  public final MaterialTextView labelText;

  public final RecyclerView secondaryList;

  public final LinearLayoutCompat actionsContainer;

  @Nullable
  public WalletMainContract.ViewModel mViewModel;

  /**
   * Both adapters share the BaseItemAdapter type and are not passed to any view in this class.
   */
  public BaseItemAdapter primaryTabsAdapter;

  public BaseItemAdapter secondaryTabsAdapter;

  /**
   * Only stores the given views; it does not check them for null.
   */
  public WalletMainBinding(Object binding, View root, RecyclerView listView, AppCompatTextView titleText,
          LinearLayout tabsContainer, AppCompatImageView iconImage, TabLayout tabLayout,
          ShapeableImageView avatarImage, MaterialTextView labelText, RecyclerView secondaryList,
          LinearLayoutCompat actionsContainer) {
    // Passes 5 as the local field count, the number of observable slots a subclass may register.
    super(binding, root, 5);

    this.listView = listView;
    this.titleText = titleText;
    this.tabsContainer = tabsContainer;
    this.iconImage = iconImage;
    this.tabLayout = tabLayout;
    this.avatarImage = avatarImage;
    this.labelText = labelText;
    this.secondaryList = secondaryList;
    this.actionsContainer = actionsContainer;

  }
}
