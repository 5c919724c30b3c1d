package app.timeslots

import com.torvobex.android.profile.model.Slot

/**
 * A row of the time slot list (SlotsAndPaymentsAdapter mode 1); viewType picks its holder: 0 the
 * header, 1 the message, 2 the course, 3 a slot.
 */
abstract class TimeslotViewType(@JvmField val viewType: Int)

/** A row whose holder reads what it shows elsewhere: the header (0) or the slots' message (1). */
class StaticRow(viewType: Int) : TimeslotViewType(viewType) {
    companion object {
        /**
         * The one shared header row, viewType 0. A message row is a separate StaticRow(1).
         */
        @JvmField val header = StaticRow(0)
    }
}

/** The course name row. */
class CourseRow(@JvmField val text: String) : TimeslotViewType(2)

/** One slot. */
class TimeslotRow(@JvmField val slot: Slot) : TimeslotViewType(3)
