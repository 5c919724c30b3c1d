/*
 * Labels a year with its successor's digits from the third onward, so "999" gives "999/00";
 * formatCurrentYear gives the same label.
 */
package helpers

/**
 * School-year labels: "2023" gives "2023/24".
 */
object YearFormatter {
    @JvmStatic
    fun formatYear(year: String): String = "$year/${(year.toInt() + 1).toString().substring(2)}"

    @JvmStatic
    fun formatCurrentYear(year: String): String = formatYear(year)
}
