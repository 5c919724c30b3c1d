/*
 * Drives a RecyclerView for twelve different lists, numbered 0 to 11, where the constructor that
 * is called picks the list and stores its inputs in data and items. getItemCount reads the size of
 * whichever list or array that mode keeps, and getItemViewType reports per-row types for modes 0,
 * 3, 8 and 11 only. onCreateViewHolder inflates a layout for the mode and type and wraps its child
 * views in a binding and holder, and onBindViewHolder then fills that holder and attaches click
 * listeners. Profile rows (mode 3) and more-menu rows (mode 0) are filled by the private handle
 * helpers, which take labels from StringProvider and choose content by the row's class. Remote
 * icons go through loadImage, which queues an asynchronous Coil request, and for mode 6 the rows
 * live in an AsyncListDiffer that reports its changes straight to this adapter.
 */
package app.profile.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import resourcelist.ResourcesListener as BookCallback
import books.BookViewHolder
import choices.OptionCallback
import com.google.android.material.switchmaterial.SwitchMaterial
import com.torvobex.android.R
import com.torvobex.android.login.UserType
import com.torvobex.android.more.MoreRowClickListener as MoreMenuRowClickListener
import more.MoreMenuListener as MoreMenuCallback
import com.torvobex.android.more.model.MoreMenuRow
import com.torvobex.android.more.model.MoreMenuSection
import com.torvobex.android.profile.ProfileAdapterCallback as Callback
import com.torvobex.android.profile.model.Profile
import com.torvobex.android.profile.model.ProfileSlots
import com.torvobex.android.profile.model.ReregisterStudent
import com.torvobex.android.progress.model.Test
import com.torvobex.android.push.model.Message
import com.torvobex.android.push.model.Preference
import com.torvobex.android.resources.books.BookClickListener
import com.torvobex.android.resources.books.BooksFragment
import com.torvobex.android.resources.files.FileClickListener
import com.torvobex.android.resources.files.FilesFragment
import com.torvobex.android.resources.model.Book
import com.torvobex.android.resources.model.File
import com.torvobex.android.resources.model.Resource
import com.torvobex.android.util.Settings as StringProvider
import common.EmptyViewHolder
import databinding.DocumentRowBinding
import databinding.IconLabelRowBinding
import databinding.LabelRowBinding
import databinding.ListRowBinding
import databinding.ProfileItemBinding
import databinding.SectionTitleBinding
import databinding.SpacerBinding
import databinding.SwitchRowBinding
import databinding.TextItemBinding
import databinding.TwoLabelRowBinding
import databinding.YearRowBinding
import extensions.hide
import extensions.layoutInflater
import extensions.show
import files.fragment.FilesNavigator as FileCallback
import files.FileViewHolder
import app.lesson.HeaderViewHolder
import app.bindings.HeaderItemBinding
import app.bindings.MessageItemBinding
import app.ui.handlers.ClickDispatcher as ItemClickListener
import inbox.MessageViewHolder
import options.OptionViewHolder
import preferences.PreferenceCheckedListener
import preferences.PushPreference
import pushpreferences.PreferencesListener as PushPreferenceCallback
import preferences.PushPreferenceViewHolder
import preferences.PushPreferencesHeader
import preferences.PushPreferencesViewType
import profileholders.LinkedAccountsClickListener
import profileholders.NoLinkedAccountViewHolder
import profileholders.PendingAccountViewHolder
import profileholders.ProfileDetailViewHolder
import profileholders.ProfileItemViewHolder
import profileholders.RegistrationViewHolder
import profileholders.YearViewHolder
import app.profile.directions.AcademicYearRow
import app.profile.directions.BalanceRow
import app.profile.directions.CourseRow
import app.profile.directions.LinkedAccountPending
import app.profile.directions.LinkedAccountsRow
import app.profile.directions.MessagesRow
import app.profile.directions.NoLinkedAccount
import app.profile.directions.OwnReferralCode
import app.profile.directions.PaymentRow
import app.profile.directions.ProfileMessage
import app.profile.directions.ProfileViewType
import app.profile.directions.ReferralCodeRow
import app.profile.directions.RegistrationStatus
import app.profile.directions.Reregister
import app.profile.directions.StudentCourse
import app.profile.directions.StudentReferralCode
import app.profile.directions.TimeslotDetail
import app.profile.directions.TimeslotRow
import app.profile.directions.UserInfo
import app.profile.directions.YearRow
import progress.TestDiffCallback
import progress.TestLinkCallback
import progress.TestViewHolder
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import coursepicker.ReregisterStudentSelectListener as ReregisterStudentCallback
import reregister.ReregisterStudentViewHolder
import resourcelist.ResourceCallback
import resourcelist.ResourceViewHolder
import studentselect.StudentSelectListener as StudentCallback
import students.StudentViewHolder
import timeslots.TimeslotStudentCallback
import timeslots.TimeslotStudentViewHolder

/**
 * One adapter serving several unrelated lists; the constructor used fixes mode, and every
 * override dispatches on it. The meaning of data and items depends on that value, so each branch
 * casts them to the types its constructor stored.
 */
class MultiTypeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Selects which of the merged list behaviours this instance has.
    private val mode: Int
    /**
     * Holds the callback for the callback-only constructors (0, 3, 8, 9), the backing list or
     * array for the list constructors, and the list differ for mode 6.
     */
    val data: Any
    /**
     * Holds the mutable row list for modes 0, 3, 8 and 9, and the callback for the list
     * constructors; it is null only when mode 5 or 7 is built with a null callback.
     */
    var items: Any?

    constructor(callback: MoreMenuCallback) : super() {
        // Mode 0 is the more menu: section titles and menu rows are mixed in one list, and
        // getItemViewType reads each row's type from AdapterItem.viewType.
        mode = 0
        data = callback
        // The list starts empty, so getItemCount returns 0 until rows are added to it. It must
        // stay an ArrayList, because list() casts items to ArrayList on every count, type and bind
        // call.
        items = ArrayList<AdapterItem>()
    }

    constructor(callback: Callback) : super() {
        // Profile rows are heterogeneous; getItemViewType returns each row's own type code, and
        // onCreateViewHolder picks a layout from it.
        mode = 3
        // onCreateViewHolder reads this back once per holder as the Callback shared by the
        // registration, item and year holders.
        data = callback
        // Every element must be a ProfileViewType, because getItemViewType casts each one to read
        // its code. A row whose code onCreateViewHolder does not list throws IllegalStateException
        // when its holder is created.
        items = ArrayList<ProfileViewType>()
    }

    constructor(files: Array<File>, callback: FilesFragment) : super() {
        // Mode 11 shows the file array as given. Its length fixes the row count, and each File
        // supplies its own row type, which must be 0, 1 or 2.
        mode = 11
        data = files
        // The fragment is read back as a FileCallback when holders are created, and the same
        // callback goes to every FileViewHolder whatever its layout.
        items = callback
    }

    constructor(students: List<ReregisterStudent>, callback: ReregisterStudentCallback) : super() {
        // Mode 1 lists students for re-registration, one single-text row each, showing the first
        // name. All rows share one layout, so no view type is reported.
        mode = 1
        data = students
        // Read back as a ReregisterStudentCallback in onCreateViewHolder and handed to each new
        // row holder.
        items = callback
    }

    constructor(books: List<Book>, callback: BooksFragment) : super() {
        // Mode 10 lists books in the document row layout, with a download icon and an open action.
        // Every row uses the same layout, so no view type is reported.
        mode = 10
        data = books
        // Read back as a BookCallback when each BookViewHolder is made.
        items = callback
    }

    constructor(students: List<ProfileSlots>, callback: TimeslotStudentCallback) : super() {
        // Mode 4 lists students with their time slots. Each row shows the full name and year of
        // the profile nested in its entry.
        mode = 4
        data = students
        items = callback
    }

    constructor(options: List<String>, callback: OptionCallback?) : super() {
        // Mode 5 lists plain option strings. The callback may be null, and it is passed to each
        // OptionViewHolder unchanged, null included.
        mode = 5
        data = options
        items = callback
    }

    constructor(preferences: List<Preference>, callback: PushPreferenceCallback) : super() {
        // Mode 8 keeps its callback in data rather than items, because items holds the row list
        // that list() reads.
        mode = 8
        data = callback
        // A single header entry is put ahead of the preferences, so n preferences give n + 1 rows
        // and preference k sits at position k + 1. For example, 3 preferences give 4 rows with the
        // header at 0. getItemViewType reads each entry's type, and onCreateViewHolder accepts
        // only 0 and 1.
        items = (listOf<PushPreferencesViewType>(PushPreferencesHeader) + preferences.map { pref -> PushPreference(pref) })
                .toMutableList()
    }

    constructor(linkCallback: TestLinkCallback) : super() {
        // Mode 6 shows test results whose list is replaced through the differ rather than edited
        // here, so row changes are animated from the computed difference.
        mode = 6
        // Builds the diffing list holder for the test results.
        val listListener = AsyncListDiffer.ListListener<Test> { _, _ -> }
        // The update callback turns each difference the differ computes into the matching
        // notifyItem call on this adapter, so only the changed rows are rebound instead of the
        // whole list.
        val updateCallback = AdapterListUpdateCallback(this)
        // TestDiffCallback decides when two Test entries are the same item and when their contents
        // match. The differ runs that comparison off the main thread and posts the result back.
        val config = AsyncDifferConfig.Builder(TestDiffCallback).build()
        val differ = AsyncListDiffer<Test>(updateCallback, config)
        // Rows come from the differ's current list, not from a list stored here, so getItemCount
        // and onBindViewHolder read that list for this mode.
        data = differ
        // The registered listener receives the previous and current lists on each change and
        // ignores both.
        differ.addListListener(listListener)
        // Each TestViewHolder receives this callback. A row only becomes clickable when its Test
        // has a link.
        items = linkCallback
    }

    constructor(callback: ResourceCallback) : super() {
        mode = 9
        // Mode 9 lists resources with an icon and a label. The callback lives in data so that
        // items can hold the row list.
        data = callback
        // Resources are read from items, not data, in both getItemCount and onBindViewHolder.
        items = ArrayList<Resource>()
    }

    constructor(students: Array<Profile>, callback: StudentCallback) : super() {
        // Mode 2 lists student profiles to choose from, each shown with fullNameWithYear.
        mode = 2
        data = students
        items = callback
    }

    constructor(messages: Array<Message>, callback: ((Message) -> Unit)?) : super() {
        // Mode 7 lists inbox messages. The callback may be null, and it is handed to each
        // MessageViewHolder as it is.
        mode = 7
        data = messages
        items = callback
    }

    /**
     * Unchecked cast used only by modes 0, 3 and 8, whose items field holds the row list. In a
     * list-constructor mode items holds a callback, so this cast would throw ClassCastException
     * there.
     */
    private fun list(items: Any?) = items as ArrayList<*>

    /**
     * Counts come from wherever each mode keeps its rows: items for modes 0, 3, 8 and 9, the
     * differ's current list for mode 6, and data for the rest. For example, mode 8 built with two
     * preferences returns 3 because of the header entry. The else branch is mode 11.
     */
    override fun getItemCount() = when (mode) {
        0 -> list(items).size
        1 -> (data as List<ReregisterStudent>).size
        2 -> (data as Array<Profile>).size
        3 -> list(items).size
        4 -> (data as List<ProfileSlots>).size
        5 -> (data as List<String>).size
        6 -> (data as AsyncListDiffer<*>).currentList.size
        7 -> (data as Array<Message>).size
        8 -> list(items).size
        9 -> (items as ArrayList<Resource>).size
        10 -> (data as List<Book>).size
        else -> (data as Array<File>).size
    }

    /**
     * Only the modes with mixed rows report a per-row type. The others fall back to the base
     * default, so onCreateViewHolder sees one value for them and ignores it.
     */
    override fun getItemViewType(position: Int) = when (mode) {
        // onCreateViewHolder maps 0 to a section title and 1 to an icon row. Any other value
        // returned here throws when a holder is created.
        0 -> (list(items)[position] as AdapterItem).viewType()
        // Each profile row's code picks one of several shared layouts, so codes such as 10 and 20
        // get the same holder class. Rows that share a holder are told apart later by their own
        // class.
        3 -> (list(items)[position] as ProfileViewType).code
        8 -> (list(items)[position] as PushPreferencesViewType).type
        // Files carry their own types, judging by the layouts chosen in onCreateViewHolder: 0
        // gives a document row, 1 a section row and 2 a folder row.
        11 -> (data as Array<File>)[position].viewType()
        else -> super.getItemViewType(position)
    }

    /**
     * Builds the holder for the mode and row type viewType. Each branch inflates its layout
     * without attaching it, then looks up the child views it needs. If one is missing, it throws
     * with that view's resource name, because id is advanced before each lookup.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Modes whose rows share one layout ignore viewType. Modes 0, 3, 8 and 11 switch on it and
        // throw IllegalStateException for a code they do not handle.
        when (mode) {
            0 -> {
                when (viewType) {
                    0 -> {
                        // Passing parent with attachToRoot false lets the row take parent's layout
                        // params while leaving attachment to the RecyclerView.
                        val view = parent.layoutInflater().inflate(R.layout.more_section_row, parent, false)
                        if (view == null) {
                            throw NullPointerException("rootView")
                        }
                        val textView = view as TextView
                        // The root view is itself the title TextView, so the same view is passed
                        // as both root and title.
                        return MoreMenuSectionViewHolder(SectionTitleBinding(textView, textView, 0))
                    }

                    1 -> {
                        val view = parent.layoutInflater().inflate(R.layout.more_menu_row, parent, false)
                        var id = R.id.moreRowIcon
                        val imageView = view.findViewById<ImageView>(R.id.moreRowIcon)
                        if (imageView != null) {
                            id = R.id.moreRowLabel
                            val textView = view.findViewById<TextView>(R.id.moreRowLabel)
                            if (textView != null) {
                                val binding = IconLabelRowBinding(view as ConstraintLayout, imageView, textView, 1)
                                // Mode 0 stores its MoreMenuCallback in data, so the row holder
                                // reads it from there. Section holders get no callback.
                                return MoreMenuRowViewHolder(binding, data as MoreMenuCallback)
                            }
                        }
                        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
                    }

                    else -> {
                        throw IllegalStateException("Unknown view holder: $viewType")
                    }
                }
            }

            1 -> {
                val view = parent.layoutInflater().inflate(R.layout.reregister_student_row, parent, false)
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                val binding = TextItemBinding(view as TextView, 1)
                // In mode 1, items holds the ReregisterStudentCallback that was given to the
                // constructor.
                return ReregisterStudentViewHolder(binding, items as ReregisterStudentCallback)
            }

            2 -> {
                val view = parent.layoutInflater().inflate(R.layout.student_select_row, parent, false)
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                val binding = TextItemBinding(view as TextView, 3)
                // StudentViewHolder gets the StudentCallback that mode 2 keeps in items.
                return StudentViewHolder(binding, items as StudentCallback)
            }

            7 -> {
                val binding = MessageItemBinding.inflate(parent.layoutInflater(), parent)
                // The cast keeps the function type nullable, so a null callback from the
                // constructor reaches the holder unchanged.
                return MessageViewHolder(binding, items as ((Message) -> Unit)?)
            }

            6 -> {
                // A test row needs four child views: name, chevron, date and result. The chevron
                // is later shown or hidden depending on whether the test has a link.
                val view = parent.layoutInflater().inflate(R.layout.test_result_row, parent, false)
                var id = R.id.testName
                val textView1 = view.findViewById<TextView>(R.id.testName)
                if (textView1 != null) {
                    id = R.id.testChevron
                    val imageView = view.findViewById<ImageView>(R.id.testChevron)
                    if (imageView != null) {
                        id = R.id.testDate
                        val textView2 = view.findViewById<TextView>(R.id.testDate)
                        if (textView2 != null) {
                            id = R.id.testResult
                            val textView3 = view.findViewById<TextView>(R.id.testResult)
                            if (textView3 != null) {
                                val binding = ListRowBinding(
                                        view as ConstraintLayout, textView1, imageView, textView2, textView3, 2
                                )
                                // The TestLinkCallback here is the one the mode 6 constructor put
                                // in items.
                                return TestViewHolder(binding, items as TestLinkCallback)
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }

            8 -> {
                when (viewType) {
                    0 -> {
                        // The header is built with bind() on the inflated view rather than through
                        // inflate().
                        val binding = HeaderItemBinding.bind(parent.layoutInflater().inflate(R.layout.header_item, parent, false))
                        return HeaderViewHolder(binding)
                    }

                    1 -> {
                        val view = parent.layoutInflater().inflate(R.layout.push_preference_row, parent, false)
                        var id = R.id.preferenceSwitch
                        val preferenceSwitch = view.findViewById<SwitchMaterial>(R.id.preferenceSwitch)
                        if (preferenceSwitch != null) {
                            id = R.id.preferenceLabel
                            val textView = view.findViewById<TextView>(R.id.preferenceLabel)
                            if (textView != null) {
                                val binding = SwitchRowBinding(view as ConstraintLayout, preferenceSwitch, textView, 3)
                                // The preference callback comes from data, where mode 8 keeps it.
                                return PushPreferenceViewHolder(binding, data as PushPreferenceCallback)
                            }
                        }
                        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
                    }

                    else -> {
                        throw IllegalStateException("Unknown view holder: $viewType")
                    }
                }
            }

            5 -> {
                val view = parent.layoutInflater().inflate(R.layout.grade_option_row, parent, false)
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                val binding = TextItemBinding(view as TextView, 2)
                // The nullable cast keeps a null callback from the mode 5 constructor instead of
                // throwing.
                return OptionViewHolder(binding, items as OptionCallback?)
            }

            4 -> {
                val view = parent.layoutInflater().inflate(R.layout.timeslot_student_row, parent, false)
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                val binding = TextItemBinding(view as TextView, 4)
                return TimeslotStudentViewHolder(binding, items as TimeslotStudentCallback)
            }

            3 -> {
                // Read once and shared by the registration, item and year holders. The detail,
                // message, spacer, no-linked and pending holders are built without it.
                val callback = data as Callback
                when (viewType) {
                    // Codes 0 and 1 share the registration layout. handleRegistration chooses
                    // between a registration status and a re-register row by the row's class, not
                    // by this code.
                    0, 1 -> {
                        val view = parent.layoutInflater().inflate(R.layout.profile_registration_row, parent, false)
                        val textView = view.findViewById<TextView>(R.id.registrationLabel)
                                ?: throw NullPointerException(
                                        "Missing required view with ID: " + view.resources.getResourceName(R.id.registrationLabel)
                                )
                        val binding = LabelRowBinding(view as ConstraintLayout, textView, 4)
                        return RegistrationViewHolder(binding, callback)
                    }

                    // Six codes share the icon, title and call-to-action layout. handleType fills
                    // it according to the row's class, such as MessagesRow or PaymentRow.
                    10, 12, 20, 40, 50, 60 -> {
                        val view = parent.layoutInflater().inflate(R.layout.profile_item_row, parent, false)
                        var id = R.id.profileItemIcon
                        val imageView = view.findViewById<ImageView>(R.id.profileItemIcon)
                        if (imageView != null) {
                            id = R.id.profileItemTitle
                            val textView1 = view.findViewById<TextView>(R.id.profileItemTitle)
                            if (textView1 != null) {
                                id = R.id.profileItemCta
                                val textView2 = view.findViewById<TextView>(R.id.profileItemCta)
                                if (textView2 != null) {
                                    val binding = ProfileItemBinding(
                                            view as ConstraintLayout, imageView, textView1, textView2
                                    )
                                    return ProfileItemViewHolder(binding, callback)
                                }
                            }
                        }
                        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
                    }

                    21 -> {
                        val view = parent.layoutInflater().inflate(R.layout.profile_year_row, parent, false)
                        // The year row needs five views. The divider and the two course views are
                        // later hidden for anyone who is not a student.
                        var id = R.id.academicYearDivider
                        val divider = view.findViewById<View>(R.id.academicYearDivider)
                        if (divider != null) {
                            id = R.id.academicYearLabel
                            val textView1 = view.findViewById<TextView>(R.id.academicYearLabel)
                            if (textView1 != null) {
                                id = R.id.academicYearText
                                val textView2 = view.findViewById<TextView>(R.id.academicYearText)
                                if (textView2 != null) {
                                    id = R.id.courseLabel
                                    val textView3 = view.findViewById<TextView>(R.id.courseLabel)
                                    if (textView3 != null) {
                                        id = R.id.courseText
                                        val textView4 = view.findViewById<TextView>(R.id.courseText)
                                        if (textView4 != null) {
                                            val binding = YearRowBinding(
                                                    view as ConstraintLayout,
                                                    divider,
                                                    textView1,
                                                    textView2,
                                                    textView3,
                                                    textView4
                                            )
                                            return YearViewHolder(binding, callback)
                                        }
                                    }
                                }
                            }
                        }
                        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
                    }

                    9, 13, 30, 31, 41, 51, 61 -> {
                        // Seven codes share the two-label detail layout. ProfileDetailViewHolder
                        // takes no callback, and handleDetail sets text and icons only, with no
                        // click listener.
                        val view = parent.layoutInflater().inflate(R.layout.profile_detail_row, parent, false)
                        var id = R.id.profileDetailTitle
                        val textView1 = view.findViewById<TextView>(R.id.profileDetailTitle)
                        if (textView1 != null) {
                            id = R.id.profileDetailValue
                            val textView2 = view.findViewById<TextView>(R.id.profileDetailValue)
                            if (textView2 != null) {
                                val binding = TwoLabelRowBinding(view as ConstraintLayout, textView1, textView2, 2)
                                return ProfileDetailViewHolder(binding)
                            }
                        }
                        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
                    }

                    11 -> {
                        // A profile message row reuses the inbox message layout with a null
                        // callback. onBindViewHolder binds it with false, whereas the inbox list
                        // in mode 7 passes true.
                        val binding = MessageItemBinding.inflate(parent.layoutInflater(), parent)
                        return MessageViewHolder(binding, null)
                    }

                    // 99 is a spacer row with nothing to bind; onBindViewHolder has no case for
                    // EmptyViewHolder.
                    99 -> {
                        val spacer = SpacerBinding.inflate(parent.layoutInflater(), parent).spacerView
                        return EmptyViewHolder(spacer)
                    }

                    52 -> {
                        // The label for this row is chosen by user type in handleNoUsers.
                        val view = parent.layoutInflater().inflate(R.layout.profile_no_linked_row, parent, false)
                        val textView = view.findViewById<TextView>(R.id.noLinkedAccountLabel)
                                ?: throw NullPointerException(
                                        "Missing required view with ID: " + view.resources.getResourceName(R.id.noLinkedAccountLabel)
                                )
                        val binding = LabelRowBinding(view as ConstraintLayout, textView, 2)
                        return NoLinkedAccountViewHolder(binding)
                    }

                    53 -> {
                        val view = parent.layoutInflater().inflate(R.layout.profile_pending_row, parent, false)
                        var id = R.id.pendingAccountIcon
                        // The pending icon is only checked for presence. The binding keeps just
                        // the root and the label, so the icon shows whatever the layout gives it.
                        if (view.findViewById<ImageView>(R.id.pendingAccountIcon) != null) {
                            id = R.id.pendingAccountLabel
                            val textView = view.findViewById<TextView>(R.id.pendingAccountLabel)
                            if (textView != null) {
                                val binding = LabelRowBinding(view as ConstraintLayout, textView, 3)
                                return PendingAccountViewHolder(binding)
                            }
                        }
                        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
                    }

                    else -> {
                        throw IllegalStateException("Unknown view holder: $viewType")
                    }
                }
            }

            9 -> {
                val view = parent.layoutInflater().inflate(R.layout.resource_row, parent, false)
                var id = R.id.resourceIcon
                val imageView = view.findViewById<ImageView>(R.id.resourceIcon)
                if (imageView != null) {
                    id = R.id.resourceLabel
                    val textView = view.findViewById<TextView>(R.id.resourceLabel)
                    if (textView != null) {
                        val binding = IconLabelRowBinding(view as ConstraintLayout, imageView, textView, 2)
                        // Mode 9 keeps its ResourceCallback in data, since items holds the
                        // resources.
                        return ResourceViewHolder(binding, data as ResourceCallback)
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }

            10 -> {
                val binding = DocumentRowBinding.inflate(parent.layoutInflater(), parent)
                // Books use the same document row layout as file type 0. The holder receives the
                // BooksFragment stored in items, read back as a BookCallback.
                return BookViewHolder(binding, items as BookCallback)
            }

            else -> {
                // The else branch is the file list (mode 11); its three row types share
                // FileViewHolder with different layouts.
                val callback = items as FileCallback
                when (viewType) {
                    0 -> {
                        val binding = DocumentRowBinding.inflate(parent.layoutInflater(), parent)
                        val nameTextView = binding.nameTextView
                        // Both layouts expose the name and icon views directly on the holder, so
                        // binding in onBindViewHolder does not depend on which layout was used.
                        val iconImageView = binding.iconImageView
                        return FileViewHolder(binding, nameTextView, iconImageView, callback)
                    }

                    1 -> {
                        // Section and folder rows each use their own layout but the same
                        // FileViewHolder, which is given its icon and name views explicitly.
                        val view = parent.layoutInflater().inflate(R.layout.file_section_row, parent, false)
                        var id = R.id.fileSectionIcon
                        val imageView = view.findViewById<ImageView>(R.id.fileSectionIcon)
                        if (imageView != null) {
                            id = R.id.fileSectionName
                            val textView = view.findViewById<TextView>(R.id.fileSectionName)
                            if (textView != null) {
                                val binding = IconLabelRowBinding(view as ConstraintLayout, imageView, textView, 1)
                                return FileViewHolder(binding, textView, imageView, callback)
                            }
                        }
                        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
                    }

                    2 -> {
                        val view = parent.layoutInflater().inflate(R.layout.file_folder_row, parent, false)
                        var id = R.id.folderIcon
                        val imageView = view.findViewById<ImageView>(R.id.folderIcon)
                        if (imageView != null) {
                            id = R.id.folderName
                            val textView = view.findViewById<TextView>(R.id.folderName)
                            if (textView != null) {
                                val binding = IconLabelRowBinding(view as ConstraintLayout, imageView, textView, 0)
                                return FileViewHolder(binding, textView, imageView, callback)
                            }
                        }
                        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
                    }

                    else -> {
                        throw IllegalStateException("Unknown view holder: $viewType")
                    }
                }
            }
        }
    }

    /**
     * Binds the data at position into a holder that onCreateViewHolder made for the same mode, so
     * each cast matches the holder type built there.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each mode reads its row at position from the same place getItemCount counted it, so the
        // two methods must agree on where the rows are kept.
        when (mode) {
            0 -> {
                val currentList = list(items)
                // Rows are told apart by holder class rather than by item type, so the cast of the
                // item relies on getItemViewType and onCreateViewHolder having agreed.
                if (holder is MoreMenuSectionViewHolder) {
                    // Any other holder class in mode 0 is left unbound.
                    handleSection(holder, currentList[position] as MoreMenuSection)
                } else if (holder is MoreMenuRowViewHolder) {
                    handleRow(holder, currentList[position] as MoreMenuRow)
                }
            }

            1 -> {
                val currentList = (data as List<ReregisterStudent>)
                // Each bind builds a new listener from the current holder and student, so a
                // recycled row reports the student it now shows, not the one it showed before.
                val user = currentList[position]
                (holder as ReregisterStudentViewHolder).binding.textView.apply {
                    text = user.firstName
                    setOnClickListener(ItemClickListener(1, holder, user))
                }
            }

            2 -> {
                val currentList = (data as Array<Profile>)
                val user = currentList[position]
                (holder as StudentViewHolder).binding.textView.apply {
                    text = user.fullNameWithYear
                    setOnClickListener(ItemClickListener(2, holder, user))
                }
            }

            3 -> {
                val currentList = list(items)
                // Holder classes are checked in turn. An EmptyViewHolder matches none of them and
                // keeps its view as inflated.
                if (holder is ProfileItemViewHolder) {
                    handleType(holder, currentList[position] as ProfileViewType)
                } else if (holder is MessageViewHolder) {
                    // Rows with code 11 must be ProfileMessage entries, and their message is bound
                    // with false.
                    val message = (currentList[position] as ProfileMessage).message
                    holder.bind(message, false)
                } else if (holder is YearViewHolder) {
                    handleYearHolder(holder, currentList[position] as YearRow)
                } else if (holder is ProfileDetailViewHolder) {
                    handleDetail(holder, currentList[position] as ProfileViewType)
                } else if (holder is NoLinkedAccountViewHolder) {
                    handleNoUsers(holder, currentList[position] as NoLinkedAccount)
                } else if (holder is RegistrationViewHolder) {
                    handleRegistration(holder, currentList[position] as ProfileViewType)
                } else if (holder is PendingAccountViewHolder) {
                    handlePendingStudent(holder, currentList[position] as LinkedAccountPending)
                }
            }
            4 -> {
                val currentList = (data as List<ProfileSlots>)
                val user = currentList[position]
                (holder as TimeslotStudentViewHolder).binding.textView.apply {
                    // The text comes from the profile nested in the slots entry, while the
                    // listener carries the whole ProfileSlots.
                    text = user.profile.fullNameWithYear
                    setOnClickListener(ItemClickListener(6, holder, user))
                }
            }

            5 -> {
                val currentList = (data as List<String>)
                val option = currentList[position]
                (holder as OptionViewHolder).binding.textView.apply {
                    text = option
                    // Each option row sends its own string to the listener.
                    setOnClickListener(ItemClickListener(15, holder, option))
                }
            }

            6 -> {
                // The item is taken from the differ's current list, which is the same list
                // getItemCount counted.
                val item = (data as AsyncListDiffer<*>).currentList[position] as Test
                (holder as TestViewHolder).binding.apply {
                    titleTextView.text = item.testName
                    val locale = Locale.getDefault()
                    // The date is formatted in MEDIUM style for the device's default locale, and a
                    // new formatter is made on every bind.
                    val normalDateFormat =
                            DateFormat.getDateInstance(DateFormat.MEDIUM, locale)
                    // dueDate is taken as seconds since the Unix epoch and converted to
                    // milliseconds for Date. For example, 86400 becomes 86,400,000 ms, one day
                    // after the epoch.
                    dateTextView.text = normalDateFormat.format(Date(TimeUnit.SECONDS.toMillis(item.dueDate)))
                    resultTextView.apply {
                        text = item.result
                        // resultColour is stored without the hash, so a value such as FF0000
                        // becomes #FF0000. Color.parseColor accepts #RRGGBB or #AARRGGBB and
                        // throws IllegalArgumentException for anything else.
                        setTextColor(Color.parseColor("#${item.resultColour}"))
                    }
                    // Both branches set the listener and the chevron, so a recycled row never
                    // keeps the click handling or chevron of a linked test it showed earlier.
                    // INVISIBLE keeps the chevron's space in the layout.
                    if (item.link != null) {
                        rootLayout.setOnClickListener(ItemClickListener(16, holder, item))
                        chevronImageView.visibility = View.VISIBLE
                    } else {
                        rootLayout.setOnClickListener(null)
                        chevronImageView.visibility = View.INVISIBLE
                    }
                }
            }
            7 -> {
                // Inbox messages are bound with true, unlike profile messages in mode 3.
                val item = (data as Array<Message>)[position]
                (holder as MessageViewHolder).bind(item, true)
            }

            8 -> {
                if (holder is HeaderViewHolder) {
                    // The header gets the same fixed string at every bind and shows nothing that
                    // depends on its position.
                    holder.bind("PushPreferences")
                } else if (holder is PushPreferenceViewHolder) {
                    val item = (list(items)[position] as PushPreference).preference
                    holder.binding.apply {
                        labelTextView.text = item.label
                        // The listener is replaced before isChecked is set, so a recycled row's
                        // previous listener is not told about this change. If the switch's state
                        // differs from item.enabled, the new listener is called with the new
                        // state.
                        val listener = PreferenceCheckedListener(item, holder)
                        val preferenceSwitch = switchView
                        preferenceSwitch.setOnCheckedChangeListener(listener)
                        preferenceSwitch.isChecked = item.enabled
                    }
                }
            }

            9 -> {
                // Mode 9 reads resources from items, as getItemCount does.
                val currentList = (items as ArrayList<Resource>)
                val resource = currentList[position]
                (holder as ResourceViewHolder).binding.run {
                    labelTextView.text = resource.label
                    // The icon loads asynchronously, so the image may appear after the row is
                    // already on screen.
                    loadImage(iconImageView, resource.icon)
                    rootLayout.setOnClickListener(ItemClickListener(18, holder, resource))
                }
            }

            10 -> {
                val item = (data as List<Book>)[position]
                (holder as BookViewHolder).binding.run {
                    nameTextView.text = item.title.toString()

                    // getDrawable may return null. In that case no tint is applied and
                    // setImageDrawable clears the icon.
                    val downloadIcon = ContextCompat.getDrawable(rootLayout.context, R.drawable.ic_download)
                            ?.apply { setTint(ContextCompat.getColor(rootLayout.context, R.color.row_accent_text)) }
                    iconImageView.setImageDrawable(downloadIcon)
                    // Background, icon, listener and action button are all set on every bind, so
                    // nothing depends on what a recycled row showed before.
                    rootLayout.setBackgroundColor(ContextCompat.getColor(rootLayout.context, R.color.book_row_background))
                    rootLayout.setOnClickListener(BookClickListener(holder, item))
                    actionImageView.apply {
                        visibility = View.VISIBLE
                        val openIcon = ContextCompat.getDrawable(rootLayout.context, R.drawable.ic_open)
                                ?.apply { setTint(ContextCompat.getColor(rootLayout.context, R.color.open_icon_tint)) }
                        setImageDrawable(openIcon)
                    }
                }
            }

            else -> {
                val currentList = data as Array<File>
                val file = currentList[position]
                val icon = file.icon
                // After this cast the branch can use FileViewHolder members directly. A holder of
                // any other class throws ClassCastException here.
                holder as FileViewHolder
                loadImage(holder.iconImageView, icon)
                holder.nameTextView.text = file.name
                // The listener receives the file and the holder. The binding's root is the
                // clickable area for all three file layouts.
                holder.binding.root.setOnClickListener(FileClickListener(file, holder))
            }
        }
    }

    /**
     * Builds a Coil request with source as its data and the view as its target, then enqueues it
     * on the app-wide image loader. The call returns at once, and the image is set when loading
     * finishes.
     */
    private fun loadImage(imageView: ImageView, source: Any?) {
        val imageLoader = Coil.imageLoader(imageView.context)
        val request = ImageRequest.Builder(imageView.context)
        request.data(source)
        request.target(imageView)
        imageLoader.enqueue(request.build())
    }

    private fun handleRow(holder: MoreMenuRowViewHolder, row: MoreMenuRow) {
        holder.binding.run {
            labelTextView.text = row.title
            // An empty icon string hides the icon instead of loading nothing. The icon is not
            // left hidden for an icon string, as a recycled row may have hidden it.
            if (row.icon.isNotEmpty()) {
                iconImageView.show()
                loadImage(iconImageView, row.icon)
            } else {
                iconImageView.hide()
            }
            // A fresh click listener on each bind ties the row to the MoreMenuRow it currently
            // shows.
            rootLayout.setOnClickListener(MoreMenuRowClickListener(holder, row))
        }
    }

    private fun handleSection(holder: MoreMenuSectionViewHolder, section: MoreMenuSection) {
        // Sections only carry a title and get no click handling.
        holder.binding.titleTextView.text = section.title
    }

    private fun handleYearHolder(holder: YearViewHolder, yearRow: YearRow) {
        val profile = yearRow.profile
        with(holder.binding) {
            // The year label and year text are filled for every user type. Only students also see
            // the course fields below.
            yearLabel.text = StringProvider.getString("ProfileYearLabel", null)
            yearTextView.text = profile.academicYear
            val isStudent = profile.userType == UserType.STUDENT
            // GONE rather than INVISIBLE removes the course views and the divider from the layout,
            // so a non-student row collapses to the year alone.
            val visibility = if (isStudent) View.VISIBLE else View.GONE
            courseLabel.visibility = visibility
            courseTextView.visibility = visibility
            academicYearDivider.visibility = visibility

            // return@with leaves only the with block. For non-students, the course text and the
            // click listener are not set.
            if (!isStudent) return@with

            courseLabel.text = StringProvider.getString("ProfileCourseLabel", null)
            courseTextView.text = profile.fullLevel

            rootLayout.setOnClickListener(ItemClickListener(7, holder, profile))
        }
    }

    private fun handleNoUsers(holder: NoLinkedAccountViewHolder, item: NoLinkedAccount) {
        val profile = item.profile
        // The when is used as a value with no else, so it covers every UserType. Students get the
        // key about parents and parents get the key about students.
        val key = when (profile.userType) {
            UserType.STUDENT -> "NoLinkedParents"
            UserType.PARENT -> "NoLinkedStudents"
        }
        holder.binding.labelTextView.text = StringProvider.getString(key, null)
    }

    private fun handlePendingStudent(holder: PendingAccountViewHolder, item: LinkedAccountPending) {
        // The invited email fills the {EMAIL} placeholder in the pending label.
        val email = item.email
        holder.binding.labelTextView.text =
                StringProvider.getString("PendingInviteLabel", mapOf("{EMAIL}" to email))
    }

    private fun handleRegistration(holder: RegistrationViewHolder, type: ProfileViewType) {
        with(holder.binding) {
            when (type) {
                is RegistrationStatus -> {
                    val clickHere = StringProvider.getString("RegistrationStatusClickHere", null)
                    val status = type.account
                    // The click-here text is appended after a space and underlined from where it
                    // starts to the end. For a message "Pending" and "Tap here", the text is
                    // "Pending Tap here" and the span covers 8 to 16. indexOf finds the first
                    // occurrence, so if the message already contains the click-here text, the
                    // underline starts there instead.
                    val message = status.message + " " + clickHere
                    val spannable = SpannableString(message)
                    spannable.setSpan(UnderlineSpan(), message.indexOf(clickHere), message.length, 0)
                    labelTextView.text = spannable
                    labelTextView.setTextColor(ContextCompat.getColor(rootLayout.context, R.color.row_accent_text))
                    rootLayout.setOnClickListener(ItemClickListener(13, holder, status))
                    // The complete background is used only when the grades, course and userInfo
                    // steps are all true. Any false step gives the incomplete background.
                    rootLayout.setBackgroundResource(
                            if (status.steps.grades && status.steps.course && status.steps.userInfo) {
                                R.drawable.bg_registration_complete
                            } else {
                                R.drawable.bg_registration_incomplete
                            }
                    )
                }

                is Reregister -> {
                    val userProfile = type.userProfile
                    // The flag is a string compared to exactly "true", so any other value, such as
                    // "TRUE" or null, hides the label.
                    if (userProfile.enableFutureYearRegistration == "true") {
                        val year = userProfile.reregisterAccounts.year
                        labelTextView.text =
                                StringProvider.getString("ReregisterMessage", mapOf("{YEAR}" to year))
                        labelTextView.setTextColor(ContextCompat.getColor(rootLayout.context, R.color.reregister_text))
                        labelTextView.visibility = View.VISIBLE
                    } else {
                        labelTextView.visibility = View.GONE
                    }
                    // The row stays clickable and keeps its background even when the label is
                    // hidden.
                    rootLayout.setOnClickListener(ItemClickListener(14, type, holder))
                    rootLayout.setBackgroundResource(R.drawable.bg_reregister)
                }

                else -> Unit
            }
        }
    }

    private fun handleDetail(holder: ProfileDetailViewHolder, type: ProfileViewType) {
        with(holder.binding) {
            when (type) {
                is TimeslotDetail -> {
                    val profileSlots = type.profileSlots
                    // Parents see the student's first and last name in the title. Everyone else
                    // sees the fixed time-slot label.
                    titleTextView.text = if (type.userProfile.profile.userType == UserType.PARENT) {
                        StringProvider.getString(
                                "ProfileUserNameLabel",
                                mapOf(
                                        "{FIRST_NAME}" to profileSlots.profile.firstName,
                                        "{LAST_NAME}" to profileSlots.profile.lastName
                                )
                        )
                    } else {
                        StringProvider.getString("StudentTimeSlotLabel", null)
                    }
                    // The first slot marked selected wins. A null slot container, a null slot list
                    // or no selected slot all lead to the not-set text and its icon.
                    val selectedSlot = profileSlots.availableTimeSlots?.slots?.firstOrNull { it.selected }
                    if (selectedSlot != null) {
                        valueTextView.text = selectedSlot.label
                        // Clearing the compound drawables removes the not-set icon that a recycled
                        // row may still carry.
                        valueTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    } else {
                        valueTextView.text = StringProvider.getString("TimeslotNotSet", null)
                        valueTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_timeslot_not_set, 0, 0, 0)
                    }
                }

                is UserInfo -> {
                    val profile = type.profile
                    titleTextView.text = StringProvider.getString(
                            "ProfileUserNameLabel",
                            mapOf("{FIRST_NAME}" to profile.firstName, "{LAST_NAME}" to profile.lastName)
                    )
                    valueTextView.text = profile.email
                }

                is StudentCourse -> {
                    val profile = type.profile
                    titleTextView.text = profile.firstName
                    valueTextView.text = profile.fullLevel
                }

                is StudentReferralCode -> {
                    val profile = type.profile
                    titleTextView.text = profile.firstName
                    valueTextView.text = profile.referralCode
                }

                is OwnReferralCode -> {
                    titleTextView.text = StringProvider.getString("ProfileReferralCodeLabel", null)
                    valueTextView.text = type.profile.referralCode
                }

                is BalanceRow -> {
                    val profileBalance = type.balance
                    // Parents see the student's first name in the title. Everyone else sees a
                    // payment-status label.
                    titleTextView.text = if (type.userProfile.profile.userType == UserType.PARENT) {
                        profileBalance.profile.firstName
                    } else {
                        StringProvider.getString("ProfileStudentPaymentStatus", null)
                    }
                    // Without permission to buy credits, the row shows a warning icon and the
                    // deposit text whatever the balance is.
                    val amountText = if (!profileBalance.balance.canBuyCredits) {
                        valueTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_warning, 0, 0, 0)
                        StringProvider.getString("PayDeposit", null)
                    } else {
                        if (profileBalance.balance.balance == null) {
                            valueTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                            valueTextView.text = null
                        }
                        // A null balance returns from handleDetail and leaves the value text as it
                        // was cleared above, with no icon.
                        val balance = profileBalance.balance.balance ?: return
                        // The sign picks both the icon and the key. For example, 1 gives the OK
                        // icon and PaymentPositiveBalanceSingular with {CREDITS} set to 1, -3
                        // gives the warning icon and PaymentNegativeBalancePlural with 3, and 0
                        // gives the OK icon and PaymentNeutralBalance.
                        val intValue = balance.toInt()
                        valueTextView.setCompoundDrawablesWithIntrinsicBounds(
                                if (intValue < 0) R.drawable.ic_warning else R.drawable.ic_balance_ok, 0, 0, 0
                        )
                        val absBalance = Math.abs(intValue)
                        if (absBalance != 0) {
                            val balanceTypeLabel = if (intValue > 0) {
                                "PaymentPositive"
                            } else {
                                "PaymentNegative"
                            }
                            val balanceLabel = if (absBalance == 1) {
                                "BalanceSingular"
                            } else {
                                "BalancePlural"
                            }
                            StringProvider.getString(
                                    "$balanceTypeLabel$balanceLabel",
                                    mapOf("{CREDITS}" to "$absBalance")
                            )
                        } else {
                            StringProvider.getString("PaymentNeutralBalance", null)
                        }
                    }
                    valueTextView.text = amountText
                }

                else -> Unit
            }
        }
    }

    private fun handleType(holder: ProfileItemViewHolder, type: ProfileViewType) {
        with(holder.binding) {
            when (type) {
                is MessagesRow -> {
                    iconImageView.setImageResource(R.drawable.ic_messages)
                    titleTextView.text = StringProvider.getString("ProfileMessageTitle", null)
                    ctaTextView.text = StringProvider.getString("ProfileMessagesCTA", null)
                    // Null entries are dropped first, so a list holding only nulls counts as
                    // empty. Its CTA is then hidden and the row takes no clicks.
                    val messages = type.messages.filterNotNull()
                    if (messages.isNotEmpty()) {
                        ctaTextView.show()
                        rootLayout.setOnClickListener(ItemClickListener(9, holder, messages))
                    } else {
                        ctaTextView.hide()
                        rootLayout.setOnClickListener(null)
                    }
                }

                is AcademicYearRow -> {
                    val textRes = if (type.userType == UserType.STUDENT) {
                        "ProfileYearTitle"
                    } else {
                        "ProfileYearParentAltYear"
                    }
                    iconImageView.setImageResource(R.drawable.ic_academic_year)
                    titleTextView.text = StringProvider.getString(textRes, null)
                    val profileYearCTA = StringProvider.getString("ProfileAcademicYearCTA", null)
                    // With no alternative accounts, the CTA text is cleared and the row takes no
                    // clicks. Otherwise the listener receives the whole AcademicYearRow.
                    ctaTextView.text = if (type.alternativeAccounts.isEmpty()) {
                        null
                    } else {
                        profileYearCTA
                    }

                    if (type.alternativeAccounts.isNotEmpty()) {
                        rootLayout.setOnClickListener(ItemClickListener(12, holder, type))
                    } else {
                        rootLayout.setOnClickListener(null)
                        ctaTextView.background = null
                    }
                }

                is CourseRow -> {
                    iconImageView.setImageResource(R.drawable.ic_academic_year)
                    titleTextView.text = StringProvider.getString("ProfileYearTitleParent", null)
                    val profileCourseCTA = StringProvider.getString("ProfileCourseCTA", null)
                    // Course rows follow the academic year pattern: the CTA text and the click
                    // listener are present only when there are linked accounts.
                    ctaTextView.text =
                            if (type.linkedAccounts.isEmpty()) {
                                null
                            } else profileCourseCTA

                    if (type.linkedAccounts.isNotEmpty()) {
                        rootLayout.setOnClickListener(ItemClickListener(10, holder, type))
                    } else {
                        rootLayout.setOnClickListener(null)
                    }
                }

                is ReferralCodeRow -> {
                    iconImageView.setImageResource(R.drawable.ic_referral_code)
                    titleTextView.text = StringProvider.getString("ProfileReferralCodeLabel", null)
                    rootLayout.setOnClickListener(null)
                    ctaTextView.background = null
                }

                is TimeslotRow -> {
                    iconImageView.setImageResource(R.drawable.ic_timeslot)
                    titleTextView.text = StringProvider.getString("ProfileTimeslotTitle", null)
                    ctaTextView.text = StringProvider.getString("ProfileTimeslotCTA", null)
                    // Time slot rows are always clickable, and the row itself is passed to the
                    // listener.
                    rootLayout.setOnClickListener(ItemClickListener(8, holder, type))
                }

                is LinkedAccountsRow -> {
                    iconImageView.setImageResource(R.drawable.ic_linked_accounts)
                    val model = type.profile

                    // Students see the linked-parents texts and parents see the linked-students
                    // texts. The last argument, 0 or 1, goes to the listener along with the row.
                    val listener = if (model.userType == UserType.STUDENT) {
                        titleTextView.text = StringProvider.getString("ProfileLinkedParentsTitle", null)
                        ctaTextView.text = StringProvider.getString("ProfileLinkedParentsCTA", null)
                        LinkedAccountsClickListener(holder, type, 0)
                    } else {
                        if (model.userType != UserType.PARENT) return

                        titleTextView.text = StringProvider.getString("ProfileLinkedStudentsTitle", null)
                        ctaTextView.text = StringProvider.getString("ProfileLinkedStudentsCTA", null)
                        LinkedAccountsClickListener(holder, type, 1)
                    }
                    rootLayout.setOnClickListener(listener)
                }
                is PaymentRow -> {
                    iconImageView.setImageResource(R.drawable.ic_payment)
                    titleTextView.text = StringProvider.getString(
                            "ProfileTPaymentTitle", null
                    )
                    ctaTextView.text = StringProvider.getString(
                            "ProfilePaymentCTA", null
                    )

                    // Payment rows are always clickable, and the row itself is passed to the
                    // listener.
                    rootLayout.setOnClickListener(ItemClickListener(11, holder, type))
                }

                else -> Unit
            }
        }
    }
}
