package resourcelist

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torvobex.android.R
import com.torvobex.android.resources.model.Books

/** The books screen's state (BooksViewModel) and its reader action. */
sealed class ResourcesState {
    class Loaded(val books: Books) : ResourcesState()

    /**
     * One shared instance stands for the state with no books.
     */
    object Empty : ResourcesState()

    /** Opens the book's reader page. */
    class OpenReader(val url: String) : ResourcesState(), NavDirections {
        override fun getActionId() = R.id.action_books_to_reader

        /**
         * "url" must match the name the reader's Args read back.
         */
        override fun getArguments() = Bundle().apply { putString("url", url) }
    }
}
