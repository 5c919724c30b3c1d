package progresslist

import app.progress.navigation.ProgressType
import com.torvobex.android.profile.model.Profile

/*
 * The student's name row, the links to tests, attendance and grades, and the dividers between
 * them (AcademicYearSelectAdapter.buildProgressItems builds them, per student in this order).
 */

class ProfileItem(@JvmField val profile: Profile) : ProgressType(0)

/**
 * Types 0 to 4 serve as view types and must stay distinct across these rows.
 */
class TestsItem(@JvmField val profile: Profile) : ProgressType(1)

class AttendanceItem(@JvmField val profile: Profile) : ProgressType(2)

class GradesItem(@JvmField val profile: Profile) : ProgressType(3)

object SummaryItem : ProgressType(4)
