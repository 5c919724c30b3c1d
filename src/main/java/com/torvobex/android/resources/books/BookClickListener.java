package com.torvobex.android.resources.books;

import android.view.View;

import androidx.lifecycle.I_2;
import androidx.navigation.e;

import booklist.BooksHost;

import com.torvobex.android.resources.model.Book;

import kotlinx.coroutines.x_2;

import navigation.NavigationHelper;

public final class BookClickListener implements View.OnClickListener {
    public final BooksHost host;
    public final Book book;

    public BookClickListener(BooksHost host, Book book) {
        this.host = host;
        this.book = book;
    }

    @Override
    public final void onClick(View view) {
        BooksHost host = this.host;
        Book book = this.book;
        // Looks up the fragment and its view model at click time, so the click acts on whatever
        // those hold when tapped.
        BooksFragment fragment = (BooksFragment) host.listener;
        BooksViewModel viewModel = (BooksViewModel) fragment.viewModel.getValue();
        // Pending state is cleared before the book-click work is launched in the view model's
        // scope.
        fragment.dismissPending();
        e navController = NavigationHelper.findNavController(fragment);
        x_2.n(I_2.j(viewModel), null, new BooksViewModel$callBookClick$1(viewModel, book, navController, null), 3);
    }
}
