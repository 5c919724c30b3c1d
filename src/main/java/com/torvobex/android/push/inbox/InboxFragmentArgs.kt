/*
 * Builds the inbox's arguments from the Message array a navigation Bundle holds under "messages".
 */
package com.torvobex.android.push.inbox

import android.os.Bundle
import androidx.navigation.NavArgs
import com.torvobex.android.push.model.Message
import com.torvobex.android.util.requiredParcelableArray

/**
 * The inbox's argument: the messages ProfileToInboxAction writes under "messages".
 */
data class InboxFragmentArgs(val messages: Array<Message>) : NavArgs {
    companion object {
        /**
         * Callable from Java as InboxFragmentArgs.fromBundle; throws IllegalArgumentException when
         * the array is missing or null.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = InboxFragmentArgs(bundle.requiredParcelableArray("messages"))
    }
}
