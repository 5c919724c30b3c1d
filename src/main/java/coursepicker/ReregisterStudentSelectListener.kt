package coursepicker

/** The re-registration student sheet, as the list's callback; clicks reach the sheet through ClickDispatcher. */
interface ReregisterStudentSelectListener
