package events

/**
 * A value delivered once: getContent hands it out the first time only, peek always.
 */
open class Event<out T>(private val content: T) {
    var consumed = false
        private set

    val state: T get() = content

    fun getContent(): T? {
        if (consumed) return null
        consumed = true
        return content
    }

    fun peek(): T = content
}
