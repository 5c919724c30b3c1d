package app.books.directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torvobex.android.R

/** Missing from the first commit (ClickHandler): from the books screen to the book purchase page. */
class OpenBookPurchase(val url: String) : NavDirections {
    override fun getActionId() = R.id.action_books_to_purchase

    override fun getArguments() = Bundle().apply { putString("url", url) }
}
