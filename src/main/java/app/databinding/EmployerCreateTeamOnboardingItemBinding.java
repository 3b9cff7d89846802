/*
 * Binds one onboarding list entry, an image resource and a text resource taken from an
 * EmployerCreateTeamOnboardingItem. setVariable with id 10 stores the item and sets dirty bit 1,
 * and invalidateAll sets bit 2. executeBindings passes both resource ids to the icon and the title
 * whenever either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.veltero.app.ui.fragment.payroll.employerCreateTeam.adapters.EmployerCreateTeamOnboardingItem;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.binding2.ViewBindings;

public final class EmployerCreateTeamOnboardingItemBinding extends ActionHeaderBindingBase {

    public long mDirtyFlags = -1L;
    /** The base holds the icon as headerView and the title as subtitleView. */
    public final Object icon, title;
    public Object mData;

    public EmployerCreateTeamOnboardingItemBinding(View root) {
        // Three slots: the root layout at 0, the image at 1 and the text at 2.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
    }

    private EmployerCreateTeamOnboardingItemBinding(View root, Object[] bindings) {
        super(null, root, 0, (ShapeableImageView) bindings[1], (MaterialTextView) bindings[2]);
        this.icon = this.headerView;
        this.title = this.subtitleView;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ShapeableImageView) this.icon).setTag(null);
        ((MaterialTextView) this.title).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EmployerCreateTeamOnboardingItem data = (EmployerCreateTeamOnboardingItem) this.mData;
        // Mask 3 covers bit 1 (new data) and bit 2 (initial pass). For example, flags 2 from the
        // constructor give dirtyData 2, so the views are bound even before any data arrives.
        long dirtyData = j & 3;
        int name;
        int src;
        // With a null item both ids fall back to 0, and 0 is then passed on as the image and the
        // text resource.
        if (dirtyData != 0 && data != null) {
            name = data.getName();
            src = data.getSrc();
        } else {
            name = 0;
            src = 0;
        }
        if (dirtyData != 0) {
            ViewBindings.setImageResourceId((ShapeableImageView) this.icon, src);
            io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextRes((MaterialTextView) this.title, name);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (10 != variableId) {
            return false;
        }
        // A non-null value of another type throws ClassCastException here; null is stored as is.
        this.mData = (EmployerCreateTeamOnboardingItem) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        requestRebind();
        return true;
    }
}
