package app.util

/**
 * Stand-in for kotlin-reflect's ArrayMap family (util/ArrayMap.kt) as the type
 * attribute files use it. The served classes hide ArrayMapImpl.data and AttributeArrayOwner's
 * setter, which TypeAttributes and ArrayMapIterator reach, so these small copies stand in:
 * values stored by a registry id, empty, one entry, or an array.
 */
abstract class ArrayMap<T : Any> : Iterable<T> {
    abstract val size: Int

    abstract operator fun set(index: Int, value: T)

    abstract operator fun get(index: Int): T?
}

class EmptyArrayMap<T : Any> : ArrayMap<T>() {
    override val size: Int get() = 0

    /**
     * Never written: an owner replaces the empty map with a OneElementArrayMap instead.
     */
    override fun set(index: Int, value: T) = throw IllegalStateException()

    override fun get(index: Int): T? = null

    override fun iterator(): Iterator<T> = emptyList<T>().iterator()
}

class OneElementArrayMap<T : Any>(val value: T, val index: Int) : ArrayMap<T>() {
    override val size: Int get() = 1

    /**
     * Immutable, so adding a second id means building a new map (TypeAttributes swaps in
     * ArrayMapImpl).
     */
    override fun set(index: Int, value: T) = throw IllegalStateException()

    override fun get(index: Int): T? = if (index == this.index) value else null

    override fun iterator(): Iterator<T> = listOf(value).iterator()
}

class ArrayMapImpl<T : Any> : ArrayMap<T>() {
    var data: Array<Any?> = arrayOfNulls(20)

    override var size: Int = 0

    override fun set(index: Int, value: T) {
        if (index >= data.size) {
            // Grows to at least index + 1 and at least double. From size 20, index 25 gives 40 and
            // index 50 gives 51.
            data = data.copyOf(maxOf(index + 1, data.size * 2))
        }
        // size counts non-null slots, so overwriting a filled index leaves it unchanged.
        if (data[index] == null) {
            size++
        }
        data[index] = value
    }

    @Suppress("UNCHECKED_CAST")
    override fun get(index: Int): T? = data.getOrNull(index) as T?

    override fun iterator(): Iterator<T> = ArrayMapIterator(this)
}

/** kotlin-reflect's AttributeArrayOwner: the map its subclasses replace as entries are added. */
abstract class AttributeArrayOwner<K : Any, T : Any> {
    var arrayMap: ArrayMap<T> = EmptyArrayMap()
}
