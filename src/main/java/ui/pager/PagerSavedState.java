/*
 * Saved view state holding the current page, a scroll offset and a nested Parcelable. CREATOR, a
 * SavedStateCreator(6), builds instances from a Parcel.
 */
package ui.pager;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import intent.SavedStateCreator;

public final class PagerSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<PagerSavedState> CREATOR = new SavedStateCreator(6);
    public int currentPage;
    public int scrollOffset;
    public Parcelable recyclerState;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.currentPage);
        parcel.writeInt(this.scrollOffset);
        parcel.writeParcelable(this.recyclerState, i);
    }

    public PagerSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
    }

    public PagerSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
