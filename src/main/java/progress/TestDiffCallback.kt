package progress

/** The Test results' item callback (TestItemCallback) that MultiTypeAdapter's differ uses. */
object TestDiffCallback : TestItemCallback()
