/*
 * Navigation action to timeslot student selection that places a ProfileSlots array in its
 * arguments under "profileSlots". Equality, hashing and the text form all come from that array.
 */
package app.profile.directions;

import android.os.Bundle;
import android.os.Parcelable;

import com.torvobex.android.R;
import com.torvobex.android.profile.model.ProfileSlots;

import java.util.Arrays;

import app.compat.CompatHelpers;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileToTimeslotStudentSelectAction implements NavDirections {
   public final ProfileSlots[] profileSlots;

  public ProfileToTimeslotStudentSelectAction(ProfileSlots[] profileSlots) {
      this.profileSlots = profileSlots;
   }

   @Override
   public int getActionId() {
      return R.id.profileToTimeslotStudentSelectAction;
   }

   @Override
   public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // A null array is stored as null, and the destination must read the "profileSlots" key.
      bundle.putParcelableArray("profileSlots", (Parcelable[]) this.profileSlots);
      return bundle;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProfileToTimeslotStudentSelectAction)) {
         return false;
      } else {
         ProfileToTimeslotStudentSelectAction that = (ProfileToTimeslotStudentSelectAction)other;
         // Arrays compare by identity, so two actions built from separate arrays with the same
         // slots are not equal.
         if (!Intrinsics.areEqual(this.profileSlots, that.profileSlots)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Hashes by array content and returns 0 for a null array.
      return Arrays.hashCode(profileSlots);
   }

   @Override
   public final String toString() {
      // Produces text like ProfileTabToTimeslotStudentSelect(profileSlots=[s1]), or
      // profileSlots=null for a null array.
      return CompatHelpers.concatThree("ProfileTabToTimeslotStudentSelect(profileSlots=", Arrays.toString(profileSlots), ")");
   }
}
