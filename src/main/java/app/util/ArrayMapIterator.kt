/*
 * Walks the data array of an ArrayMapImpl in index order and yields only the non-null slots,
 * finishing once the index passes the array's end.
 */
package app.util

class ArrayMapIterator<T : Any>(val source: ArrayMapImpl<T>) : AbstractIterator<T>() {
    /**
     * Starts at -1 so that the first advance lands on slot 0.
     */
    var index = -1

    override fun computeNext() {
        // Skip empty (null) slots
        do {
            index++
        } while (index < source.data.size && source.data[index] == null)
        if (index >= source.data.size) {
            done()
            return
        }
        @Suppress("UNCHECKED_CAST")
        setNext(source.data[index] as T)
    }
}
