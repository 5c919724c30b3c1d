package more

/** The More tab, as the menu list's callback. */
interface MoreMenuListener
