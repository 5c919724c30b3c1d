package app.types.attributes

import app.util.ArrayMapImpl
import app.util.AttributeArrayOwner
import app.util.OneElementArrayMap
import kotlin.reflect.jvm.internal.impl.util.TypeRegistry

/**
 * An empty list leaves EmptyArrayMap. Any other list ends as a OneElementArrayMap holding its last
 * entry, since all entries share one id.
 */
class TypeAttributes(list: List<AnnotationsTypeAttribute>) :
    AttributeArrayOwner<AnnotationsTypeAttribute, AnnotationsTypeAttribute>() {
    init {
        // Each attribute is stored under the id of its type; the storage grows
        // from empty to a single entry and then to an array-backed map.
        for (attributeEntry in list) {
            // The id depends only on the class, so every entry gets the same one; a later entry
            // replaces an earlier one and only the last is kept.
            val id = getId(AnnotationsTypeAttribute::class)
            arrayMap = when (arrayMap.size) {
                0 -> OneElementArrayMap(attributeEntry, id)
                1 -> {
                    val single = arrayMap as OneElementArrayMap<AnnotationsTypeAttribute>
                    // With the same id the old entry is replaced: a fresh single-entry map holds
                    // the new value.
                    if (single.index == id) {
                        OneElementArrayMap(attributeEntry, id)
                    } else {
                        val newMap = ArrayMapImpl<AnnotationsTypeAttribute>()
                        // The existing entry is copied across first so it keeps its slot when
                        // storage widens to the array-backed map.
                        newMap.set(single.index, single.value)
                        newMap.set(id, attributeEntry)
                        newMap
                    }
                }
                else -> {
                    // The array-backed map is written in place and kept as the owner's map.
                    arrayMap.set(id, attributeEntry)
                    arrayMap
                }
            }
        }
    }

    /**
     * The companion is the registry behind getId, shared by every instance. getOrPut on a
     * ConcurrentMap may run compute twice in a race, but both callers get the one stored value.
     */
    companion object : TypeRegistry<AnnotationsTypeAttribute, AnnotationsTypeAttribute>() {
        // The served TypeRegistry leaves the id table's computeIfAbsent to its subclass.
        override fun customComputeIfAbsent(
            map: java.util.concurrent.ConcurrentHashMap<String, Int>,
            key: String,
            compute: (String) -> Int
        ): Int = map.getOrPut(key) { compute(key) }

        /**
         * Built from an empty list, so this shared instance never holds an entry.
         */
        val EMPTY = TypeAttributes(
            emptyList()
        )
    }

}
