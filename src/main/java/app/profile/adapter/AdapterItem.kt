package app.profile.adapter

/** A row of a mixed list; viewType picks its layout. */
interface AdapterItem {
    /**
     * Items returning the same value must share one layout and holder.
     */
    fun viewType(): Int
}
