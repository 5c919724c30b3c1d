package grades

import app.navigation.GradeItem
import com.torvobex.android.progress.model.Grade

/**
 * Missing from the first commit (GradeClickListener sends them to GradesFragment.handleEvent,
 * which names them NavigationEvent, ShowGradeTimeslots, ShowGradeSummary and EditGrade;
 * MultiModeReceiver applies the picked option to a pending term or exam event): a tap on a grade
 * row's term grade, exam grade or exam percentage.
 */
sealed class GradeEvent

class TermGradeEvent(@JvmField val record: Grade, @JvmField val item: GradeItem) : GradeEvent()

class ExamGradeEvent(@JvmField val record: Grade, @JvmField val item: GradeItem) : GradeEvent()

class EditGrade(val grade: Grade, val item: GradeItem) : GradeEvent()

/** Missing from the first commit: the grades screen, as its rows' listener. */
interface GradesListener {
    fun handleEvent(event: GradeEvent)
}
