package navigation

import app.navigation.GradesListItem
import com.torvobex.android.profile.timeslots.TimeSlotsMode

/**
 * Missing from the first commit (LoadGrades and UpdateGrades post them on the grades view model's
 * stream, GradesFragment reads them): the rows loaded for the grades list, and the step to the
 * time slots after grades saved during registration.
 */
sealed class GradesNavigation

class GradesLoaded(val items: List<GradesListItem>) : GradesNavigation()

class TimeSlotsNavigation(val mode: TimeSlotsMode) : GradesNavigation()
