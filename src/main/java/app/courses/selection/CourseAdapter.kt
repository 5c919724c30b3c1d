/*
 * Turns a Courses result into one RecyclerView list: an optional header that depends on the mode,
 * then one section header per short name, then one row per course. setCourses rebuilds the shared
 * items list in full, and getItemCount, getItemViewType and onBindViewHolder then read it by
 * position. Each item's type picks the holder built in onCreateViewHolder. onBindViewHolder casts
 * the item to the class that holder expects, so type values and item classes must stay paired.
 */
package app.courses.selection

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bindings.CourseRowBinding
import app.bindings.HeaderItemBinding as HeaderBinding
import databinding.SectionHeaderBinding
import extensions.layoutInflater
import app.lesson.HeaderViewHolder
import com.torvobex.android.R
import com.torvobex.android.login.UserType
import com.torvobex.android.payments.courses.CourseMode
import com.torvobex.android.payments.model.Courses

class CourseAdapter(private val mode: CourseMode, private val userType: UserType, private val callback: CourseCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<CourseViewType>()

    override fun getItemCount(): Int = items.size
    /**
     * Must be 0, 1 or 2, since onCreateViewHolder throws for any other value.
     */
    override fun getItemViewType(position: Int): Int = items[position].type

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            holder.bind((items[position] as CourseViewType.Header).message)
        } else if (holder is BindingHolder) {
            holder.binding.headerText.text = (items[position] as CourseViewType.SectionHeader).message
        } else if (holder is CourseRowViewHolder) {
            val course = (items[position] as CourseViewType.Row).course

            holder.binding.courseInitials.text = course.initials
            holder.binding.courseName.text = course.name
            // In REREGISTER mode the tick stays hidden even for selected courses.
            holder.binding.courseSelectedTick.visibility = if (course.selected && mode != CourseMode.REREGISTER) View.VISIBLE else View.GONE
            // Set on every bind so a recycled row reports the course it now shows.
            holder.binding.root.setOnClickListener { callback.onCourseSelected(course) }
        }
    }

    // View types: 0 = header, 1 = section header, 2 = course row
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder = when (type) {
        2 -> {
            val binding = CourseRowBinding.inflate(parent.layoutInflater(), parent, false)
            CourseRowViewHolder(binding, mode, callback)
        }
        1 -> {
            val binding = SectionHeaderBinding.inflate(parent.layoutInflater(), parent)
            BindingHolder(binding)
        }
        0 -> {
            val binding = HeaderBinding.bind(parent.layoutInflater().inflate(R.layout.header_item, parent, false))
            HeaderViewHolder(binding)
        }
        else -> error("Unknown view holder: $type")
    }

    fun setCourses(courses: Courses) {
        // Sorting by name before grouping keeps names in order within each section, e.g. B(x),
        // A(y), C(x) groups to y:[A] and x:[B, C].
        val courseList = courses.courses.sortedBy { it.name }.groupBy { it.shortName }

        // Sections keep the order in which their short names first appear in the courses
        val sortedResults = courseList.toSortedMap(compareBy { key -> courses.courses.indexOfFirst { it.shortName == key } })

        // Sections are ordered by the input index of their first course, so that example gives
        // SectionHeader x, B, C, SectionHeader y, A.
        val result = sortedResults.flatMap { (shortName, sectionCourses) ->
            listOf<CourseViewType>(CourseViewType.SectionHeader(shortName)) + sectionCourses.map { CourseViewType.Row(it) }
        }.toMutableList()

        // LOGGED_IN gets no header; the other modes pass a text key to the header holder, and
        // during registration the key depends on the user type.
        val headerResult = when (mode) {
            CourseMode.LOGGED_IN -> null
            CourseMode.REGISTRATION -> {
                val key =
                    if (userType == UserType.STUDENT) "CourseSelectionStudent" else "CourseSelectionParent"
                CourseViewType.Header(key)
            }
            CourseMode.REREGISTER -> CourseViewType.Header("ReregisterCourseSelection")
        }
        val fullResults = if (headerResult == null) result else listOf<CourseViewType>(headerResult) + result
        val final = fullResults.toMutableList()

        items.clear()
        items.addAll(final)
        // The whole list is replaced, so every visible row is rebound.
        notifyDataSetChanged()
    }

}
