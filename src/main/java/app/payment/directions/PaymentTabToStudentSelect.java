/*
 * Navigation directions from the payments tab to student selection, built from an array of
 * profiles. The constructor fixes the header key, intent filter and intent extra to constant
 * strings, so only the profiles differ between instances. getArguments packs all four values into
 * a Bundle for the navigation action, and equals, hashCode and toString cover the same four fields
 * in the same order.
 */
package app.payment.directions;

import android.os.Bundle;

import com.torvobex.android.R;
import com.torvobex.android.profile.model.Profile;

import java.util.Arrays;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation action to student selection; getActionId() gives the action id and getArguments() the argument
 * bundle.
 */
public final class PaymentTabToStudentSelect implements NavDirections {
    public final Profile[] profiles;

    public final String headerKey;

    public final String intentFilter;

    public final String intentExtra;

    public PaymentTabToStudentSelect(Profile[] profiles) {
        this.profiles = profiles;
        // These three constants are kept as fields so that they travel in the bundle and take part
        // in equals and hashCode the same way the profiles do.
        this.headerKey = "ParentCourseSelection";
        this.intentFilter = "student_select_filter";
        this.intentExtra = "profile";
    }

    @Override
    public final int getActionId() {
        return R.id.paymentTabToStudentSelect;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on every call, so a caller may change the returned bundle without
        // affecting these directions.
        Bundle bundle = new Bundle();
        // The keys must match the argument names the destination reads.
        bundle.putParcelableArray("profiles", profiles);
        bundle.putString("headerKey", headerKey);
        bundle.putString("intentFilter", intentFilter);
        bundle.putString("intentExtra", intentExtra);
        return bundle;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        PaymentTabToStudentSelect that = (PaymentTabToStudentSelect) object;
        // The profile arrays are compared by content through Intrinsics.areEqual, which agrees with hashCode
        // using Arrays.hashCode.
        if (!Intrinsics.areEqual(profiles, that.profiles)) return false;
        if (!headerKey.equals(that.headerKey)) return false;
        if (!intentFilter.equals(that.intentFilter)) return false;
        if (!intentExtra.equals(that.intentExtra)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the array's element-wise hash and folds in each string with the usual
        // multiplier 31, so two instances with equal profile elements and the same strings hash
        // alike.
        int result = Arrays.hashCode(profiles);
        result = 31 * result + headerKey.hashCode();
        result = 31 * result + intentFilter.hashCode();
        result = 31 * result + intentExtra.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("PaymentTabToStudentSelect(");
        stringBuilder.append("profiles=" + Arrays.toString(profiles) + ", ");
        stringBuilder.append("headerKey=" + headerKey+ ", ");
        stringBuilder.append("intentFilter=" + intentFilter+ ", ");
        stringBuilder.append("intentExtra=" + intentExtra);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
