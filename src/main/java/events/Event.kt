package events

/**
 * A value delivered once: getContent (also consume) hands it out the first time only; state
 * always reads it.
 */
open class Event<out T>(private val content: T) {
    private var consumed = false

    val state: T get() = content

    fun getContent(): T? {
        if (consumed) return null
        consumed = true
        return content
    }

    /**
     * This forwards to getContent, so calling either one consumes the event for both.
     */
    fun consume(): T? = getContent()
}
