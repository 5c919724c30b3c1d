package timeslots

/** The time-slot student sheet, as the list's callback; clicks reach the sheet through ClickDispatcher. */
interface TimeslotStudentCallback
