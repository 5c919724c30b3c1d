package navigation

import app.navigation.GradesListItem
import com.torvobex.android.profile.timeslots.TimeSlotsMode

/**
 * The rows loaded for the grades list, and the step to the time slots after grades saved during
 * registration (LoadGrades and UpdateGrades post them on the grades view model's stream,
 * GradesFragment reads them).
 */
sealed class GradesNavigation

class GradesLoaded(val items: List<GradesListItem>) : GradesNavigation()

/**
 * Posted after grades are saved during registration; the mode says how the time slots screen
 * opens.
 */
class TimeSlotsNavigation(val mode: TimeSlotsMode) : GradesNavigation()
