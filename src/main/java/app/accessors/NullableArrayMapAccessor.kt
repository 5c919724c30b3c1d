package app.accessors

import app.util.AttributeArrayOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Stand-in for kotlin-reflect's NullableArrayMapAccessor for app.util's
 * AttributeArrayOwner: the value an owner holds under [id], or null.
 */
class NullableArrayMapAccessor<T : Any> : ReadOnlyProperty<AttributeArrayOwner<*, *>, T?> {
    /**
     * Must be set before the first read; until then id 0 is looked up.
     */
    var id: Int = 0

    /**
     * A missing id gives null. A value of another type is not caught here, since the cast is
     * unchecked, and fails later at the caller with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: AttributeArrayOwner<*, *>, property: KProperty<*>): T? = thisRef.arrayMap[id] as T?
}
