package resourcelist

/** The resources list's callback; clicks reach it through ClickDispatcher. */
interface ResourceCallback
