package yearselect

import com.torvobex.android.profile.model.AlternativeAccount

/** The academic-year sheet, as its list's callback (BooksViewModel in AcademicYearSelectAdapter): a year was picked. */
interface AcademicYearSelectListener {
    /**
     * Called with the picked entry as an AlternativeAccount.
     */
    fun selectAccount(account: AlternativeAccount)
}
