/*
 * Asks the repository for a reader URL for the book's SKU, using the profile's access token. On
 * success with a non-empty URL it navigates to the reader; on failure it shows the error message.
 */
package com.torvobex.android.resources.books

import androidx.navigation.NavController
import com.torvobex.android.api.model.Response
import com.torvobex.android.resources.model.Book
import resourcelist.ResourcesState

internal suspend fun BooksViewModel.callBookClick(book: Book, navController: NavController) {
	when (val response = repository.readBook(book.sku, profile?.vitalSource?.access_token ?: "")) {
		is Response.Success -> if (response.data.readerURL.isNotEmpty()) {
			navController.navigate(ResourcesState.OpenReader(response.data.readerURL))
		}

		is Response.Failure -> showError(response.apiError.errorMessage)
	}
	// This runs after both branches, including a success with an empty URL.
	hideProgress()
}
