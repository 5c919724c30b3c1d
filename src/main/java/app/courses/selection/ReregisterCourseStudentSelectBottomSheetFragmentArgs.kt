/*
 * Reads a bottom sheet's single required navigation argument, an array of ReregisterStudent, from
 * a Bundle. fromBundle throws IllegalArgumentException when the key is absent or holds null.
 */
package app.courses.selection

import android.os.Bundle
import androidx.navigation.NavArgs
import com.torvobex.android.profile.model.ReregisterStudent

data class ReregisterCourseStudentSelectBottomSheetFragmentArgs(
    val students: Array<ReregisterStudent>
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReregisterCourseStudentSelectBottomSheetFragmentArgs {
            // Set before reading so the parcelables can be rebuilt with this app's classes.
            bundle.classLoader = ReregisterCourseStudentSelectBottomSheetFragmentArgs::class.java.classLoader
            val __students: Array<ReregisterStudent>?
            if (bundle.containsKey("students")) {
                val __parcelables = bundle.getParcelableArray("students")
                // Each element is cast, and one of another type throws ClassCastException.
                __students = __parcelables?.map { it as ReregisterStudent }?.toTypedArray()
                if (__students == null) {
                    throw IllegalArgumentException("Argument \"students\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"students\" is missing and does not have an android:defaultValue")
            }
            return ReregisterCourseStudentSelectBottomSheetFragmentArgs(__students)
        }
    }
}
