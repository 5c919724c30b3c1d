package studentselect

/** The generic student sheet, as the list's callback; clicks reach the sheet through ClickDispatcher. */
interface StudentSelectListener
