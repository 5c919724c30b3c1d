package resourcelist

/** The books screen, as the book list's callback; a book's click reaches it through BookClickListener. */
interface ResourcesListener
