package progress

/** The test results screen, as the list's callback; a test's link is opened through ClickDispatcher. */
interface TestLinkCallback
