/*
 * Creates saved-state objects from a Parcel for two types chosen by code: 0 gives the empty
 * AbsSavedState, and any other value gives a ParcelableSparseArray. The one-argument
 * createFromParcel reads with a null class loader, and the two-argument form passes the caller's
 * loader on. newArray returns an array of the element type that matches.
 */
package app.ui.savedstate;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

import com.google.android.material.internal.ParcelableSparseArray;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final int type;

    public SavedStateCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                Parcelable readParcelable = parcel.readParcelable(null);
                // Type 0 accepts only a parcel whose leading parcelable is null; any other value
                // throws rather than discarding that state.
                if (readParcelable != null) {
                    throw new IllegalStateException("superState must be null");
                }
                // Returns the shared EMPTY_STATE instance rather than building a new object.
                return AbsSavedState.EMPTY_STATE;
            default:
                return new ParcelableSparseArray(parcel, null);
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.type) {
            case 0:
                Parcelable readParcelable = parcel.readParcelable(classLoader);
                if (readParcelable != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return AbsSavedState.EMPTY_STATE;
            default:
                return new ParcelableSparseArray(parcel, classLoader);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new AbsSavedState[size];
            default:
                return new ParcelableSparseArray[size];
        }
    }
}
