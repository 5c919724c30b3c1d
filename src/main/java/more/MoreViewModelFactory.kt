/*
 * Gives the More tab a view model factory, reached through the repository's companion, that builds
 * its view model over a new MoreRepositoryImpl.
 */
package more

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torvobex.android.more.MoreRepository
import com.torvobex.android.more.MoreRepositoryImpl
import com.torvobex.android.more.MoreViewModel

/** The More tab's view model on the REST repository. */
fun MoreRepository.Companion.viewModelFactory(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
    // modelClass is ignored and a MoreViewModel is always returned, so the cast is unchecked.
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = MoreViewModel(MoreRepositoryImpl()) as T
}
