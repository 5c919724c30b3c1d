/*
 * Navigation action to student selection that carries an array of profiles and three strings:
 * headerKey, intentFilter and intentExtra. Each value is written to the arguments Bundle under a
 * key equal to its field name. equals, hashCode and toString combine all four fields in the same
 * order.
 */
package app.profile.directions;

import android.os.Bundle;
import android.os.Parcelable;

import com.torvobex.android.R;
import com.torvobex.android.profile.model.Profile;

import java.util.Arrays;

import app.compat.CompatHelpers;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileToStudentSelectAction implements NavDirections {
   public final Profile[] profiles;
   public final String headerKey;
   public final String intentFilter;
   public final String intentExtra;

  public ProfileToStudentSelectAction(Profile[] profiles, String headerKey, String intentFilter, String intentExtra) {
      this.profiles = profiles;
      this.headerKey = headerKey;
      this.intentFilter = intentFilter;
      this.intentExtra = intentExtra;
   }

   @Override
   public int getActionId() {
      return R.id.profileToStudentSelectAction;
   }

   @Override
   public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // These keys must match what the destination reads, and renaming a field does not rename its
      // key.
      bundle.putParcelableArray("profiles", (Parcelable[]) this.profiles);
      bundle.putString("headerKey", this.headerKey);
      bundle.putString("intentFilter", this.intentFilter);
      bundle.putString("intentExtra", this.intentExtra);
      return bundle;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProfileToStudentSelectAction)) {
         return false;
      } else {
         ProfileToStudentSelectAction that = (ProfileToStudentSelectAction)other;
         // profiles is compared by array identity, while the three strings are compared by value
         // and a null equals only a null.
         if (!Intrinsics.areEqual(this.profiles, that.profiles)) {
            return false;
         } else if (!Intrinsics.areEqual(this.headerKey, that.headerKey)) {
            return false;
         } else if (!Intrinsics.areEqual(this.intentFilter, that.intentFilter)) {
            return false;
         } else if (!Intrinsics.areEqual(this.intentExtra, that.intentExtra)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // The array's content hash times 31 seeds the chain, and hashScaled then folds in headerKey
      // and intentFilter.
      int hash = Arrays.hashCode((Object[])this.profiles) * 31;
      hash = CompatHelpers.hashScaled(this.headerKey, hash, 31);
      hash = CompatHelpers.hashScaled(this.intentFilter, hash, 31);
      // intentExtra.hashCode() is called directly, so hashing needs a non-null intentExtra, while
      // equals accepts null there.
      return this.intentExtra.hashCode() + hash;
   }

   @Override
   public String toString() {
      // Builds text like ProfileTabToStudentSelect(profiles=[p], headerKey=h, intentFilter=f,
      // intentExtra=x); a null headerKey or intentFilter is printed as null.
      StringBuilder builder = CompatHelpers.buildThreeStrings("ProfileTabToStudentSelect(profiles=", Arrays.toString((Object[])this.profiles), ", headerKey=")
              .append(this.headerKey)
              .append(", intentFilter=")
              .append(this.intentFilter)
              .append(", intentExtra=");
      return CompatHelpers.appendTwo(builder, this.intentExtra, ")");
   }
}
