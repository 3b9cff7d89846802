/*
 * Abstract data binding base for a bridge target row. It keeps final references to the amount,
 * avatar, title, switch, subtitle and two currency views, all supplied once through the
 * constructor, and leaves the binding logic to subclasses that fill mItem and mBindingData.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.veltero.app.ui.fragment.transaction.bridge.BridgeTargets;
import com.veltero.app.ui.fragment.transaction.bridge.BridgeTargetsBindingData;
import com.veltero.app.ui.views.AmountView;
import com.veltero.app.ui.views.CurrencyView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Row views for a bridge target. mItem and mBindingData are plain public fields with no dirty
 * tracking here.
 */
public abstract class BridgeTargetsBinding extends androidx.databinding.ViewDataBinding {

    public final AmountView amountView;
    public final ShapeableImageView avatarView;
    public final CurrencyView currencyView;
    public final CurrencyView secondaryCurrencyView;
    public final SwitchCompat enabledSwitch;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;

    public BridgeTargets.Item mItem;

    public BridgeTargetsBindingData mBindingData;

    /**
     * Subclasses must pass views in this parameter order: amount, avatar, title, switch, subtitle,
     * currency, secondary currency. This differs from the field declaration order, so swapping two
     * arguments of the same type still compiles but stores the wrong view.
     */
    public BridgeTargetsBinding(
            Object Component,
            View root,
            AmountView AmountView,
            ShapeableImageView AvatarView,
            MaterialTextView TitleText,
            SwitchCompat EnabledSwitch,
            MaterialTextView SubtitleText,
            CurrencyView CurrencyView,
            CurrencyView SecondaryCurrencyView) {
        // The third argument is the ViewDataBinding local field count, which reserves 16
        // observable slots.
        super(Component, root, 16);
        this.amountView = AmountView;
        this.avatarView = AvatarView;
        this.titleText = TitleText;
        this.enabledSwitch = EnabledSwitch;
        this.subtitleText = SubtitleText;
        this.currencyView = CurrencyView;
        this.secondaryCurrencyView = SecondaryCurrencyView;
    }

}
