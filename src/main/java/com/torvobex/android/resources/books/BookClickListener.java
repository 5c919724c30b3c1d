/*
 * Handles a tap on a book row: it finds the hosting BooksFragment through the view holder's
 * listener, shows progress on that fragment's view model, and launches callBookClick in the view
 * model's coroutine scope with the book and the fragment's NavController.
 */
package com.torvobex.android.resources.books;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import books.BookViewHolder;

import com.torvobex.android.resources.model.Book;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class BookClickListener implements View.OnClickListener {
    public final BookViewHolder host;
    public final Book book;

    public BookClickListener(BookViewHolder host, Book book) {
        this.host = host;
        this.book = book;
    }

    @Override
    public final void onClick(View view) {
        // The holder's listener must be a BooksFragment, or this cast throws ClassCastException.
        BooksFragment fragment = (BooksFragment) host.listener;
        BooksViewModel viewModel = fragment.getViewModel();
        // Progress shows before the book-click work is launched in the view model's scope;
        // callBookClick hides it on every outcome.
        viewModel.showProgress();
        // The NavController is looked up here, before the launch, and handed to callBookClick
        // inside the coroutine.
        NavController navController = NavHostFragment.findNavController(fragment);
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> BooksViewModelCallBookClickKt.callBookClick(viewModel, book, navController, continuation));
    }
}
