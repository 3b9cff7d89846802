/*
 * Concrete binding for an order message card that renders an OrderMessageEntity and attaches one
 * click listener. setMessage and setClickListener store their value, set dirty bit 1 or 2, and
 * request a rebind; invalidateAll sets bit 4. executeBindings snapshots and clears the flags. It
 * refreshes every text, image and visibility view when bit 1 or 4 is set, and re-attaches the
 * listener to iconOne when bit 2 or 4 is set. A null message leaves each derived value at null,
 * false or 0.
 */
package app.databinding;

import app.platform.NavigationHelper;
import android.util.SparseIntArray;
import android.view.View;

import com.veltero.app.bindings.ImageHolder;
import com.veltero.app.ui.activity.main.OrderMessageEntity;
import com.veltero.app.utils.StringResArgs;
import com.veltero.wallet.app.R;
import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.binding2.ViewBindings;
import io.grpc.netty.AppUtils;

public final class OrderMessageItemBinding extends OrderMessageBinding2 {
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Only the blur view is looked up by id, into slot 10 of the 11-slot array; the
        // constructor reads the other slots from the tagged views that mapBindings collects.
        sparseIntArray.put(R.id.blurLayout, 10);
    }

    public OrderMessageItemBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 11, null, viewIds));
    }

    // The views are mapped once and shared with the superclass constructor.
    private OrderMessageItemBinding(View root, Object[] components) {
        super((Object) null, root, (MaterialTextView) components[7], (ShapeableImageView) components[5], (ShapeableImageView) components[1], (ShapeableImageView) components[2], (ShapeableImageView) components[3], (ShapeableImageView) components[4], (MaterialTextView) components[9], (ShapeableImageView) components[8], (MaterialTextView) components[6]);
        RealtimeBlurView blurLayout = (RealtimeBlurView) components[10];
        this.titleText.setTag((Object) null);
        iconOne.setTag((Object) null);
        iconTwo.setTag((Object) null);
        iconThree.setTag((Object) null);
        iconFour.setTag((Object) null);
        iconFive.setTag((Object) null);
        ((MaterialCardView) components[0]).setTag((Object) null);
        this.textOne.setTag((Object) null);
        this.iconSix.setTag((Object) null);
        this.textTwo.setTag((Object) null);
        // Stores this binding on the root view under the data binding tag, so it can be found
        // again from that view.
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 flags with 4, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public final void setMessage(OrderMessageEntity orderMessageEntity) {
        this.message = orderMessageEntity;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies property id 16, the same id that setVariable routes to this setter.
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Id 15 matches the id that setVariable routes to this setter.
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int id, Object object) {
        // Id 16 goes to setMessage and id 15 to setClickListener; a value of the wrong type throws
        // ClassCastException at the cast, and unknown ids return false.
        if (16 == id) {
            setMessage((OrderMessageEntity) object);
        } else if (15 != id) {
            return false;
        } else {
            setClickListener((View.OnClickListener) object);
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long pendingFlags;
        String iconToken;
        StringResArgs amount;
        boolean v2;
        ImageHolder icon;
        StringResArgs messageArgs;
        String iconSwapTo;
        String iconSwapFrom;
        boolean messageVisible;
        boolean amountVisible;
        StringResArgs title;
        int titleColor;
        boolean hasAmount;
        boolean isV2;
        synchronized (this) {
            pendingFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OrderMessageEntity orderMessageEntity = this.message;
        View.OnClickListener onClickListener = this.clickListener;
        // Mask 5 is the message bit 1 plus the full-rebind bit 4. For example, flags of 2 from a
        // listener change alone give 2 & 5 = 0, so the message views are left as they are.
        long l1 = pendingFlags & 5;
        if (l1 != 0) {
            // With a null message every field falls back to null, false or 0, which switches off
            // the amount and message visibility below.
            if (orderMessageEntity != null) {
                titleColor = orderMessageEntity.getTitleColor();
                title = orderMessageEntity.getTitle();
                iconSwapTo = orderMessageEntity.getIconSwapTo();
                iconSwapFrom = orderMessageEntity.getIconSwapFrom();
                messageArgs = orderMessageEntity.getMessage();
                amount = orderMessageEntity.getAmount();
                iconToken = orderMessageEntity.getIconToken();
                icon = orderMessageEntity.getIcon();
                isV2 = orderMessageEntity.getV2();
            } else {
                iconToken = null;
                amount = null;
                isV2 = false;
                titleColor = 0;
                title = null;
                iconSwapTo = null;
                iconSwapFrom = null;
                messageArgs = null;
                icon = null;
            }
            // The message text and its icon are shown only when message args exist; the amount
            // text is shown only when an amount exists.
            if (messageArgs != null) {
                messageVisible = true;
            } else {
                messageVisible = false;
            }
            if (amount != null) {
                hasAmount = true;
            } else {
                hasAmount = false;
            }
            v2 = isV2;
            amountVisible = hasAmount;
        } else {
            iconToken = null;
            amount = null;
            v2 = false;
            icon = null;
            title = null;
            iconSwapTo = null;
            iconSwapFrom = null;
            messageArgs = null;
            titleColor = 0;
            messageVisible = false;
            amountVisible = false;
        }
        // Mask 6 is the listener bit 2 plus the full-rebind bit 4.
        long l2 = 6 & pendingFlags;
        if (l1 != 0) {
            // titleText receives the amount args, and textTwo further down receives the title args
            // and colour.
            io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextFromArgs(this.titleText, amount);
            NavigationHelper.setVisible(this.titleText, amountVisible);
            ViewBindings.bindImageHolder(this.iconTwo, icon);
            // The same v2 flag goes to setVisible for the two swap icons and to setHidden for the
            // token icon.
            NavigationHelper.setVisible(this.iconThree, v2);
            ViewBindings.loadImage(this.iconThree, iconSwapTo, null);
            NavigationHelper.setVisible(this.iconFour, v2);
            ViewBindings.loadImage(this.iconFour, iconSwapFrom, null);
            AppUtils.setHidden(this.iconFive, v2);
            ViewBindings.loadImage(this.iconFive, iconToken, null);
            io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextFromArgs(this.textOne, messageArgs);
            NavigationHelper.setVisible(this.textOne, messageVisible);
            NavigationHelper.setVisible(this.iconSix, messageVisible);
            io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextFromArgs(this.textTwo, title);
            io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextColorRes(this.textTwo, titleColor);
        }
        if (l2 != 0) {
            // A null listener is passed through and clears any earlier click handler on iconOne.
            this.iconOne.setOnClickListener(onClickListener);
        }
    }
}
