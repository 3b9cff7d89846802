/*
 * Binds a payroll employee detail row to a PayrollEmployerEmployeeDetailsItem. The item's name
 * resource, value arguments, optional drawable resource and optional image URL are pushed into the
 * name text, the value text and two image views. Only two dirty bits exist: 1 when setVariable
 * stores a new item and 2 for a full invalidation. executeBindings runs its single update block
 * whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.adapters.PayrollEmployerEmployeeDetailsItem;
import com.veltero.app.utils.StringResArgs;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import app.binding2.ViewBindings;
import app.platform.NavigationHelper;

public final class PayrollEmployerEmployeeDetailsBinding3 extends PayrollEmployerEmployeeDetailsBinding3Base {
    public long dirtyFlags = -1L;

    public final MaterialTextView valueView;

    /**
     * Maps R.id.value to slot 5 of the 6-slot array from mapBindings; slots 0 to 4 come from
     * layout tags.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.value, 5);
    }

    public PayrollEmployerEmployeeDetailsBinding3(View root) {
        this(root, mapBindings(null, root, 6, null, viewIds));
    }

    private PayrollEmployerEmployeeDetailsBinding3(View root, Object[] objects) {
        // The superclass receives the views from slots 1, 2, 4 and 5, while slot 3 is kept here as
        // valueView.
        super(null, root, (ShapeableImageView) objects[1]
                        , (ShapeableImageView) objects[2]
                        , (MaterialTextView) objects[4]
                        , (FrameLayout) objects[5]);
        ((ShapeableImageView) iconImage).setTag(null);
        ((ShapeableImageView) iconUrlImage).setTag(null);

        ConstraintLayout rootLayout = (ConstraintLayout) objects[0];
        rootLayout.setTag(null);

        MaterialTextView valueView = (MaterialTextView) objects[3];
        this.valueView = valueView;
        this.valueView.setTag(null);

        ((MaterialTextView) nameText)
                .setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int localFieldId2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        PayrollEmployerEmployeeDetailsItem item = (PayrollEmployerEmployeeDetailsItem) this.item;
        boolean hasIcon = false;
        StringResArgs valueString = null;
        // With no item these defaults apply: name resource 0, a null icon, URL and value, and both
        // image views hidden.
        int nameInt0IntegerResId = 0;
        String iconUrl = null;
        Integer icon = null;
        boolean ivIconUrlIconUrlUrlNullBoolean = false;

        if ((dirtyFlags & 3L) != 0) {
            if (item != null) {
                nameInt0IntegerResId = item.getName();
                iconUrl = item.getIconUrl();
                icon = item.getIcon();
                valueString = item.getValueRes();
            }

            // The two images are shown independently: the resource image only when icon is
            // non-null and the URL image only when iconUrl is non-null. An item with both shows
            // both, and one with neither hides both.
            ivIconUrlIconUrlUrlNullBoolean = (iconUrl) != (null);
            hasIcon = icon != null;
        }

        if ((dirtyFlags & 3L) != 0) {
            ViewBindings.setImageResourceId((ShapeableImageView) iconImage, icon);
            NavigationHelper.setVisible((ShapeableImageView) iconImage, hasIcon);
            NavigationHelper.setVisible((ShapeableImageView) iconUrlImage, ivIconUrlIconUrlUrlNullBoolean);
            ViewBindings.loadImage((ShapeableImageView) iconUrlImage, iconUrl, null);
            io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextFromArgs(valueView, valueString);
            io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextRes((MaterialTextView) nameText, nameInt0IntegerResId);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { if (dirtyFlags != 0L) { return true; } }

        return false;
    }

    @Override
    public final void invalidateAll() {
        // Bit 2 matches mask 3 in executeBindings, so a full invalidation redraws every view even
        // when no item is set.
        synchronized (this) { dirtyFlags = 2L; }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object _variable) {
        // Variable id 10 is the only one accepted; any other id returns false and leaves the dirty
        // bits untouched.
        if (10 == variableId) {
            this.item = (PayrollEmployerEmployeeDetailsItem) _variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(10);
            requestRebind();
            return true;
        }
        return false;
    }
}
