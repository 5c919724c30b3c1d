package grades

import app.navigation.GradeItem
import com.torvobex.android.progress.model.Grade

/**
 * A tap on a grade row's term grade, exam grade or exam percentage (GradeClickListener sends them
 * to GradesFragment.handleEvent, which names them NavigationEvent, ShowGradeTimeslots,
 * ShowGradeSummary and EditGrade; MultiModeReceiver applies the picked option to a pending term or
 * exam event).
 */
sealed class GradeEvent

class TermGradeEvent(@JvmField val record: Grade, @JvmField val item: GradeItem) : GradeEvent()

class ExamGradeEvent(@JvmField val record: Grade, @JvmField val item: GradeItem) : GradeEvent()

class EditGrade(val grade: Grade, val item: GradeItem) : GradeEvent()

/** The grades screen, as its rows' listener. */
interface GradesListener {
    fun handleEvent(event: GradeEvent)
}
