/*
 * Shows a payment status as a card. setPayStatus stores the status, sets dirty bit 1 and schedules
 * executeBindings, which derives the title text, text colour, background and icon visibility and
 * applies them together. Whether the status is PayStatus.FINISHED drives each of these choices:
 * FINISHED gives the left icon, green text and the green-stroke background, and any other status,
 * null included, gives the right icon, the theme text colour and the plain background. Bit 2 marks
 * a full pass.
 */
package app.databinding;

import io.grpc.netty.shaded.io.grpc.netty.AppHelpers;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.platform.NavigationHelper;
import app.binding2.ViewBindings;

import com.veltero.app.network.entity.pay.PayStatus;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
public final class PayStatusBinding2 extends PayStatusBinding {

    public long dirtyFlags = -1;
    public final ShapeableImageView leftIcon;
    public final ShapeableImageView rightIcon;

    public PayStatusBinding2(View view) {
        // Four view slots: the root layout, the two icons and the status text.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, null));
    }

    private PayStatusBinding2(View view, Object[] objArr) {
        super(null, view, (ConstraintLayout) objArr[0], (MaterialTextView) objArr[3]);
        this.leftIcon = (ShapeableImageView) objArr[1];
        this.leftIcon.setTag((Object) null);
        this.rightIcon = (ShapeableImageView) objArr[2];
        this.rightIcon.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        this.statusText.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 10, the pay status, is accepted; others return false.
        if (10 != i) {
            return false;
        }
        setPayStatus((PayStatus) obj);
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void setPayStatus(PayStatus payStatus) {
        this.payStatus = payStatus;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        boolean z;
        boolean z2;
        int i;
        long j;
        Drawable drawable;
        int i2;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PayStatus payStatus2 = this.payStatus;
        // 3 is 1|2, so either a new status or a full pass recomputes every value.
        long j2 = j & 3;
        if (j2 != 0) {
            if (payStatus2 != null) {
                // A null status gives title resource 0, which is passed as-is to setTextRes.
                i2 = payStatus2.getTitle();
            } else {
                i2 = 0;
            }
            // Enum values compare by identity, and null is never equal to FINISHED, so a null
            // status counts as not finished.
            boolean z3 = payStatus2 == PayStatus.FINISHED;
            z = payStatus2 != PayStatus.FINISHED;
            if (j2 != 0) {
                if (z3) {
                    // These bits lie outside mask 3, the only mask tested afterwards, so either
                    // branch leaves the applied values unchanged.
                    j |= 40;
                } else {
                    j |= 20;
                }
            }
            // The drawable is loaded through the root layout's context and then set as that
            // layout's background below.
            Drawable loadDrawable = ViewBindings.loadDrawable(this.rootLayout.getContext(), z3 ? R.drawable.white_corners_20_green_stroke : R.drawable.white_corners_20);
            i = ViewDataBinding.getColorFromResource(this.statusText, z3 ? R.color.green : R.color.theme_text);
            z2 = z3;
            drawable = loadDrawable;
        } else {
            drawable = null;
            i = 0;
            i2 = 0;
            z2 = false;
            z = false;
        }
        if ((j & 3) != 0) {
            // z2 and z are always opposites, so exactly one of the two icons is visible.
            NavigationHelper.setVisible(this.leftIcon, z2);
            NavigationHelper.setVisible(this.rightIcon, z);
            this.rootLayout.setBackground(drawable);
            this.statusText.setTextColor(i);
            AppHelpers.setTextRes(this.statusText, i2);
        }
    }
}
