package choices

/** The grade-option list's callback; clicks reach it through ClickDispatcher. */
interface OptionCallback
