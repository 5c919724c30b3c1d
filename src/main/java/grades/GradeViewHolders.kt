package grades

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.navigation.GradeItem
import com.torvobex.android.progress.model.Grade
import databinding.GradeRowBinding
import databinding.SectionHeaderBinding

/** A subject's term grade, exam grade and exam percentage. */
class GradeViewHolder(@JvmField val binding: GradeRowBinding, @JvmField val callback: GradesListener) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        /** Shown for a grade not given yet. */
        const val NONE = "-"
    }
}

/** A section's title (mid-term, end of year). */
class SectionHeaderViewHolder(@JvmField val binding: SectionHeaderBinding) : RecyclerView.ViewHolder(binding.root)

/**
 * The click listener AcademicYearSelectAdapter sets on a grade row's three cells: the term and exam
 * cells pick a grade from the options sheet, the percentage cell asks for a number.
 */
class GradeClickListener(private val holder: GradeViewHolder, private val grade: Grade, private val item: GradeItem) :
    View.OnClickListener {
    /**
     * One listener serves all three cells, so the clicked view decides which event is sent.
     */
    override fun onClick(view: View) = holder.callback.handleEvent(
        when (view) {
            holder.binding.termLayout -> TermGradeEvent(grade, item)
            holder.binding.examLayout -> ExamGradeEvent(grade, item)
            else -> EditGrade(grade, item)
        }
    )
}
