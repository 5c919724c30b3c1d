/*
 * Rebuilds the navigation arguments for the form options bottom sheet from a Bundle. Both keys are
 * required: a missing "parameter" or "formOptions" key, or a null value under either key, throws
 * IllegalArgumentException, so a returned instance always has both fields set.
 */
package app.ui.handlers

import android.os.Bundle
import androidx.navigation.NavArgs
import com.torvobex.android.util.forms.model.FormOptionViewType

data class FormOptionsBottomSheetArgs(val parameter: String, val formOptions: Array<FormOptionViewType>) :
    NavArgs {

    /** @suppress */
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FormOptionsBottomSheetArgs {
            // Setting this class's loader on the bundle lets the parcelable array be unmarshalled
            // into FormOptionViewType objects rather than failing to find their classes.
            bundle.setClassLoader(FormOptionsBottomSheetArgs::class.java.classLoader)
            val __parameter : String?
            if (bundle.containsKey("parameter")) {
                __parameter = bundle.getString("parameter")
                if (__parameter == null) {
                    throw IllegalArgumentException("Argument \"parameter\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"parameter\" is missing and does not have an android:defaultValue")
            }
            val __formOptions : Array<FormOptionViewType>?
            if (bundle.containsKey("formOptions")) {
                val bundleValue = bundle.getParcelableArray("formOptions")
                if (bundleValue != null) {
                    // getParcelableArray gives a plain Parcelable array, so each element is cast;
                    // an element of another type throws ClassCastException.
                    __formOptions = bundleValue.map { it as FormOptionViewType }.toTypedArray()
                } else {
                    throw IllegalArgumentException("Argument \"formOptions\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"formOptions\" is missing and does not have an android:defaultValue")
            }
            return FormOptionsBottomSheetArgs(__parameter, __formOptions)
        }
    }
}
