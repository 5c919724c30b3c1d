/*
 * Serves one RecyclerView adapter class over three lists, fixed by the constructor that runs:
 * alternative accounts (screen 0), a progress overview (screen 1) or exam grades (screen 2). Each
 * constructor puts its inputs into the untyped primary and secondary fields. Every override casts
 * them back according to screen, so what a constructor stores must match the casts in
 * onCreateViewHolder, onBindViewHolder, getItemCount and getItemViewType. For screens 1 and 2 the
 * rows live in secondary and start empty. Callers fill them through items, which does no
 * notifying. getItemViewType picks the kind of holder that onCreateViewHolder builds, and
 * onBindViewHolder then fills it with text from Settings.
 */
package academicyear.select

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.torvobex.android.R
import com.torvobex.android.login.UserType
import com.torvobex.android.profile.model.AlternativeAccount
import com.torvobex.android.profile.model.Profile
import com.torvobex.android.progress.ProgressItemClickListener
import com.torvobex.android.util.Settings
import databinding.AlternativeAccountBinding
import databinding.GradeRowBinding
import databinding.TwoLabelRowBinding as ProfileProgressBinding
import databinding.SectionTitleBinding as ProgressRowBinding
import databinding.SectionHeaderBinding
import app.bindings.SimpleRowBinding
import grades.GradesListener as GradesCallback
import app.navigation.GradesListItem as GradesViewType
import app.navigation.SectionHeaderItem
import app.navigation.GradeItem as SubjectGradeItem
import grades.GradeClickListener
import grades.GradeViewHolder
import grades.SectionHeaderViewHolder
import app.lesson.HeaderViewHolder
import app.bindings.HeaderItemBinding
import progresslist.AttendanceItem
import progresslist.GradesItem
import progresslist.ProfileItem
import progresslist.ProfileViewHolder
import progresslist.ProgressRowViewHolder
import app.progress.navigation.ProgressType
import app.progress.navigation.ProgressView
import progresslist.SummaryItem
import progresslist.TestsItem
import rows.SimpleRowViewHolder
import extensions.layoutInflater
import yearselect.AcademicYearSelectListener

/**
 * Adapter shared by three lists, chosen by [screen]:
 * 0 - alternative accounts, 1 - progress overview, 2 - exam grades.
 */
class AcademicYearSelectAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set to 0, 1 or 2 by the constructors, and never changed afterwards; every override switches
     * on it, and any value other than 0 or 1 takes the grades path in onCreateViewHolder and
     * onBindViewHolder.
     */
    val screen: Int
    /**
     * Account and profile holders copy this value when they are created, so changing it later
     * affects only holders made afterwards on screens 0 and 1; the grades header reads this field
     * at bind time instead.
     */
    var userType: UserType
    /**
     * Screen 0 keeps the List of AlternativeAccount rows here, screen 1 the ProgressView given to
     * each progress row holder, and screen 2 the GradesCallback given to each grade row holder.
     */
    val primary: Any
    /**
     * Screen 0 keeps the AcademicYearSelectListener given to each account holder here; screens 1
     * and 2 keep the mutable ArrayList of rows, read by position.
     */
    val secondary: Any

    /**
     * Grades screen: the row list starts empty, so getItemCount is 0 until rows are added through
     * items.
     */
    constructor(userType: UserType, callback: GradesCallback) : super() {
        screen = 2
        this.userType = userType
        primary = callback
        secondary = ArrayList<GradesViewType>()
    }

    /**
     * No user type is passed, so PARENT is used; profile rows then show the student's name and
     * year unless userType is set to STUDENT before the holders are created.
     */
    constructor(callback: ProgressView) : super() {
        screen = 1
        primary = callback
        // The progress rows shown come from this list, and it starts empty.
        secondary = ArrayList<ProgressType>()
        userType = UserType.PARENT
    }

    /**
     * The account list is kept as passed, and getItemCount reads its size on each call.
     */
    constructor(accounts: List<AlternativeAccount>, userType: UserType, listener: AcademicYearSelectListener) : super() {
        screen = 0
        primary = accounts
        this.userType = userType
        secondary = listener
    }

    /** The row list of screens 1 and 2 (secondary), which the progress and grades screens refill. */
    @Suppress("UNCHECKED_CAST")
    val items: ArrayList<Any?>
        get() = secondary as ArrayList<Any?>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (screen) {
            0 -> {
                // Screen 0 ignores viewType, because getItemViewType gives it the base class
                // default for every row.
                val rootView = parent.layoutInflater().inflate(R.layout.alternative_account_row, parent, false)
                if (rootView == null) {
                    throw NullPointerException("rootView")
                }
                val optionText = rootView as TextView
                val binding = AlternativeAccountBinding(optionText, 0)
                return AlternativeAccountViewHolder(binding, userType, secondary as AcademicYearSelectListener)
            }
            1 -> {
                if (viewType == 0) {
                    val itemView = parent.layoutInflater().inflate(R.layout.profile_progress_row, parent, false)
                    // missingId always holds the ID of the lookup about to run, so if a lookup
                    // returns null the exception below names that first missing view.
                    var missingId = R.id.progressTitleText
                    val titleView = itemView.findViewById<TextView>(R.id.progressTitleText)
                    if (titleView != null) {
                        missingId = R.id.progressYearText
                        val subtitleView = itemView.findViewById<TextView>(R.id.progressYearText)
                        if (subtitleView != null) {
                            val layout = itemView as ConstraintLayout
                            // The ConstraintLayout root, title and subtitle views become the
                            // two-label binding the profile holder uses.
                            val binding = ProfileProgressBinding(layout, titleView, subtitleView, 3)
                            return ProfileViewHolder(binding, userType)
                        }
                    }
                    throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
                }
                val holder: RecyclerView.ViewHolder
                // Any viewType other than 0 and 4 becomes a tappable progress row whose clicks
                // reach the ProgressView in primary; 4 gets a plain SimpleRowViewHolder with
                // nothing bound to it.
                if (viewType != 4) {
                    val rootView = parent.layoutInflater().inflate(R.layout.progress_row, parent, false)
                    if (rootView == null) {
                        throw NullPointerException("rootView")
                    }
                    val textView = rootView as TextView
                    // The same TextView is both root and title, so the text set on titleTextView
                    // and the click listener set on rootView both land on one view.
                    val binding = ProgressRowBinding(textView, textView, 1)
                    holder = ProgressRowViewHolder(binding, primary as ProgressView)
                } else {
                    val root = SimpleRowBinding.inflate(parent.layoutInflater(), parent).root
                    holder = SimpleRowViewHolder(root)
                }
                return holder
            }
            else -> {
                // Screen 2 view types are 0 for the page header, 1 for a section header and 2 for
                // a grade row; any other value throws.
                val holder: RecyclerView.ViewHolder = when (viewType) {
                    0 -> {
                        val binding = HeaderItemBinding.bind(parent.layoutInflater().inflate(R.layout.header_item, parent, false))
                        HeaderViewHolder(binding)
                    }
                    1 -> {
                        val binding = SectionHeaderBinding.inflate(parent.layoutInflater(), parent)
                        SectionHeaderViewHolder(binding)
                    }
                    2 -> {
                        // Thirteen child views are looked up in turn, each guarded by the
                        // missingId pattern; the three icons are only checked for presence and are
                        // not stored in the binding.
                        val itemView = parent.layoutInflater().inflate(R.layout.grade_row, parent, false)
                        var missingId = R.id.gradeExamIcon
                        if (itemView.findViewById<ImageView>(R.id.gradeExamIcon) != null) {
                            missingId = R.id.examHeaderText
                            val examHeaderText = itemView.findViewById<TextView>(R.id.examHeaderText)
                            if (examHeaderText != null) {
                                missingId = R.id.examLayout
                                val examLayout = itemView.findViewById<ConstraintLayout>(R.id.examLayout)
                                if (examLayout != null) {
                                    missingId = R.id.examText
                                    val examText = itemView.findViewById<TextView>(R.id.examText)
                                    if (examText != null) {
                                        missingId = R.id.gradePercentIcon
                                        if (itemView.findViewById<ImageView>(R.id.gradePercentIcon) != null) {
                                            missingId = R.id.percentHeaderText
                                            val percentHeaderText = itemView.findViewById<TextView>(R.id.percentHeaderText)
                                            if (percentHeaderText != null) {
                                                missingId = R.id.percentLayout
                                                val percentLayout = itemView.findViewById<ConstraintLayout>(R.id.percentLayout)
                                                if (percentLayout != null) {
                                                    missingId = R.id.percentText
                                                    val percentText = itemView.findViewById<TextView>(R.id.percentText)
                                                    if (percentText != null) {
                                                        missingId = R.id.subjectText
                                                        val subjectText = itemView.findViewById<TextView>(R.id.subjectText)
                                                        if (subjectText != null) {
                                                            missingId = R.id.gradeTermIcon
                                                            if (itemView.findViewById<ImageView>(R.id.gradeTermIcon) != null) {
                                                                missingId = R.id.termHeaderText
                                                                val termHeaderText = itemView.findViewById<TextView>(R.id.termHeaderText)
                                                                if (termHeaderText != null) {
                                                                    missingId = R.id.termLayout
                                                                    val termLayout = itemView.findViewById<ConstraintLayout>(R.id.termLayout)
                                                                    if (termLayout != null) {
                                                                        missingId = R.id.termText
                                                                        val termText = itemView.findViewById<TextView>(R.id.termText)
                                                                        if (termText != null) {
                                                                            val rootLayout = itemView as ConstraintLayout
                                                                            val binding = GradeRowBinding(
                                                                                rootLayout, examHeaderText, examLayout, examText,
                                                                                percentHeaderText, percentLayout, percentText, subjectText,
                                                                                termHeaderText, termLayout, termText
                                                                            )
                                                                            // Grade cell clicks are later routed to the
                                                                            // GradesCallback kept in primary.
                                                                            return GradeViewHolder(binding, primary as GradesCallback)
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached only when one of the lookups above returned null; for example,
                        // if examLayout is absent, missingId was set to R.id.examLayout just
                        // before that lookup, so the message names it.
                        throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
                    }
                    else -> throw IllegalStateException("Unknown view holder: $viewType")
                }
                return holder
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (screen) {
            0 -> {
                val accountHolder = holder as AlternativeAccountViewHolder
                val account = (primary as List<*>)[position] as AlternativeAccount
                // A STUDENT holder reads the "AlternativeYear" text and any other type reads
                // "AlternativeYearParent"; both pass the account's year and level for the {YEAR}
                // and {LEVEL} placeholders.
                val key = if (accountHolder.userType == UserType.STUDENT) "AlternativeYear" else "AlternativeYearParent"
                val text = Settings.getString(key, mapOf(
                    Pair(first = "{YEAR}", second = account.academicYear),
                    Pair(first = "{LEVEL}", second = account.level)
                ))
                accountHolder.binding.optionText.text = text
                // The lambda captures this row's account, so a recycled holder gets a new listener
                // for its new row instead of keeping the old one.
                accountHolder.binding.optionText.setOnClickListener {
                    accountHolder.callback.selectAccount(account)
                }
            }
            1 -> {
                // The class of the row picks the branch, and the holder cast in each branch relies
                // on getItemViewType having given this row the matching viewType.
                when (val item = (secondary as ArrayList<*>)[position] as ProgressType) {
                    is ProfileItem -> {
                        val profileHolder = holder as ProfileViewHolder
                        val profile = item.profile
                        // A student sees a fixed label, while other user types see the student's
                        // first and last name in the title and the academic year beside it.
                        if (profileHolder.userType == UserType.STUDENT) {
                            profileHolder.binding.titleTextView.text = Settings.getString("MyProgressLabel", null)
                            // Cleared so that a recycled holder does not keep a year shown for an
                            // earlier row.
                            profileHolder.binding.valueTextView.text = null
                        } else {
                            val key = "StudentProgressLabel"
                            val text = Settings.getString(key, mapOf(
                                Pair(first = "{FIRST_NAME}", second = profile.firstName),
                                Pair(first = "{LAST_NAME}", second = profile.lastName)
                            ))
                            profileHolder.binding.titleTextView.text = text
                            profileHolder.binding.valueTextView.text = profile.academicYear
                        }
                    }
                    is TestsItem, is AttendanceItem, is GradesItem -> {
                        // Tests, attendance and grades rows share one holder type and differ only
                        // in the label key and the item given to the click listener.
                        val rowHolder = holder as ProgressRowViewHolder
                        val text = when (item) {
                            is TestsItem -> Settings.getString("ProgressTestsLabel", null)
                            is AttendanceItem -> Settings.getString("ProgressAttendanceLabel", null)
                            else -> Settings.getString("ProgressGradesLabel", null)
                        }
                        rowHolder.binding.titleTextView.text = text
                        (rowHolder.binding.rootView as TextView).setOnClickListener(ProgressItemClickListener(rowHolder, item))
                    }
                    // SummaryItem is matched as a single value rather than by type check, and it
                    // has no text to bind.
                    SummaryItem -> {
                        // Nothing
                    }
                }
            }
            else -> {
                // Screen 2 dispatches on the holder's class rather than on the row; the header
                // needs no row data at all.
                when (holder) {
                    is HeaderViewHolder -> {
                        // For any user type other than PARENT or STUDENT, the method returns early
                        // and leaves the header holder as it was.
                        val key = when (userType) {
                            UserType.PARENT -> "ExamGradesParent"
                            UserType.STUDENT -> "ExamGradesStudent"
                            else -> return
                        }
                        holder.bind(key)
                    }
                    is SectionHeaderViewHolder -> {
                        val sectionItem = (secondary as ArrayList<*>)[position] as SectionHeaderItem
                        holder.binding.headerText.text = sectionItem.section.title
                    }
                    is GradeViewHolder -> {
                        val gradeItem = (secondary as ArrayList<*>)[position] as SubjectGradeItem
                        val subjectGrade = gradeItem.grade
                        holder.binding.subjectText.text = subjectGrade.subject
                        holder.binding.termHeaderText.text = Settings.getString("ResultsTermGrade", null)
                        holder.binding.examHeaderText.text = Settings.getString("ResultsExamGrade", null)
                        holder.binding.percentHeaderText.text = Settings.getString("ResultsExamPercentage", null)
                        // A missing term or exam grade shows GradeViewHolder.NONE instead of
                        // leaving the cell empty or holding an earlier row's value.
                        holder.binding.termText.text = subjectGrade.termGrade ?: GradeViewHolder.NONE
                        holder.binding.examText.text = subjectGrade.examGrade ?: GradeViewHolder.NONE
                        // toInt drops any fraction before the percent sign is added, so 87.9 would
                        // show as "87%".
                        holder.binding.percentText.text = subjectGrade.examPercentage?.let {
                            "${it.toInt()}%"
                        } ?: GradeViewHolder.NONE
                        // One listener serves the term, exam and percentage cells; it tells them
                        // apart by the view clicked.
                        val gradeClickListener = GradeClickListener(holder, subjectGrade, gradeItem)
                        holder.binding.termLayout.setOnClickListener(gradeClickListener)
                        holder.binding.examLayout.setOnClickListener(gradeClickListener)
                        holder.binding.percentLayout.setOnClickListener(gradeClickListener)
                    }
                }
            }
        }
    }

    /**
     * Screen 0 counts the accounts in primary, and screens 1 and 2 count the rows in secondary.
     */
    override fun getItemCount(): Int = when (screen) {
        0 -> (primary as List<*>).size
        1 -> (secondary as ArrayList<*>).size
        else -> (secondary as ArrayList<*>).size
    }

    /**
     * Screen 0 falls back to the base class's default type, which its branch of onCreateViewHolder
     * never reads.
     */
    override fun getItemViewType(position: Int): Int {
        return when (screen) {
            1 -> ((secondary as ArrayList<*>)[position] as ProgressType).viewType
            2 -> ((secondary as ArrayList<*>)[position] as GradesViewType).viewType
            else -> super.getItemViewType(position)
        }
    }

    /**
     * indexOf compares by equals and takes the first match; the null payload asks for a full
     * rebind of that one position through onBindViewHolder.
     */
    fun refreshItem(item: SubjectGradeItem) {
        val index = (secondary as ArrayList<*>).indexOf(item)
        notifyItemRangeChanged(index, 1, null)
    }

    companion object {
        @JvmStatic
        fun buildProgressItems(profiles: List<Profile>): ArrayList<ProgressType> {
            val items: MutableList<ProgressType> = mutableListOf()
            profiles.forEach {
                val profile = ProfileItem(profile = it)
                items.addAll(
                    elements = arrayOf(
                        profile,
                        TestsItem(profile = it),
                        SummaryItem,
                        AttendanceItem(profile = it),
                        SummaryItem,
                        GradesItem(profile = it)
                    ).asIterable()
                )
            }
            // Returns an ArrayList, the list type that the progress constructor stores in
            // secondary and that items exposes.
            return ArrayList(items)
        }
    }

}
