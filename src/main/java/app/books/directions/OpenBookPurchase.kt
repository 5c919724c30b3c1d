package app.books.directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.torvobex.android.R

/** From the books screen to the book purchase page (ClickHandler). */
class OpenBookPurchase(val url: String) : NavDirections {
    override fun getActionId() = R.id.action_books_to_purchase

    /**
     * The key "url" must match the argument name declared for the purchase destination.
     */
    override fun getArguments() = Bundle().apply { putString("url", url) }
}
