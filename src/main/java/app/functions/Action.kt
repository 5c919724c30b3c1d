package app.functions

import com.torvobex.android.util.forms.model.FormOption

/**
 * What an option row runs when tapped (ClickDispatcher kind 0 calls perform with the row's
 * option).
 */
fun interface Action {
    /**
     * Called with the option of the tapped row. As a fun interface it can be written as a lambda.
     */
    fun perform(option: FormOption)
}
