/*
 * Navigation action to course student selection that packs a ReregisterStudent array into its
 * arguments Bundle under "students". Equality, hashing and the string form all derive from that
 * one array.
 */
package app.profile.directions;

import android.os.Bundle;
import android.os.Parcelable;

import com.torvobex.android.R;
import com.torvobex.android.profile.model.ReregisterStudent;

import java.util.Arrays;

import app.compat.CompatHelpers;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileToCourseStudentSelectAction implements NavDirections {
   public final ReregisterStudent[] students;

  public ProfileToCourseStudentSelectAction(ReregisterStudent[] students) {
      this.students = students;
   }

   @Override
   public int getActionId() {
      return R.id.profileToCourseStudentSelectAction;
   }

   @Override
   public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // The destination must read the same "students" key, and a null array is stored as null.
      bundle.putParcelableArray("students", (Parcelable[]) this.students);
      return bundle;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProfileToCourseStudentSelectAction)) {
         return false;
      } else {
         ProfileToCourseStudentSelectAction that = (ProfileToCourseStudentSelectAction)other;
         // Intrinsics.areEqual falls back to array equals, which is identity, so two actions
         // holding separate arrays with the same students are not equal.
         if (!Intrinsics.areEqual(this.students, that.students)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Hashes by array content and returns 0 for a null array.
      return Arrays.hashCode(students);
   }

   @Override
   public final String toString() {
      // Produces text like ProfileTabToCourseStudentSelect(students=[a, b]), or students=null for
      // a null array.
      return CompatHelpers.concatThree("ProfileTabToCourseStudentSelect(students=", Arrays.toString(students), ")");
   }
}
