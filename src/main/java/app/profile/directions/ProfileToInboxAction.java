/*
 * Navigation action to the inbox that packs a Message array into its arguments Bundle under
 * "messages". Equality, hashing and the string form all come from that array.
 */
package app.profile.directions;

import android.os.Bundle;
import android.os.Parcelable;

import com.torvobex.android.R;
import com.torvobex.android.push.model.Message;

import java.util.Arrays;

import app.compat.CompatHelpers;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileToInboxAction implements NavDirections {
   public final Message[] messages;

   public ProfileToInboxAction(Message[] messages) {
      this.messages = messages;
   }

   @Override
   public int getActionId() {
      return R.id.profileToInboxAction;
   }

   @Override
   public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // The target destination must read the same "messages" key, and a null array is stored as
      // null.
      bundle.putParcelableArray("messages", (Parcelable[]) this.messages);
      return bundle;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProfileToInboxAction)) {
         return false;
      } else {
         ProfileToInboxAction that = (ProfileToInboxAction)other;
         // Arrays compare by identity here, so two actions built from separate arrays with the
         // same messages are not equal.
         if (!Intrinsics.areEqual(this.messages, that.messages)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Hashes by array content and returns 0 for a null array.
      return Arrays.hashCode(messages);
   }

   @Override
   public final String toString() {
      // Produces text like ProfileTabToInbox(messages=[m1, m2]), or messages=null for a null
      // array.
      return CompatHelpers.concatThree("ProfileTabToInbox(messages=", Arrays.toString(messages), ")");
   }

}
