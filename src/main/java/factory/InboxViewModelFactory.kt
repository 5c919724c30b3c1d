package factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torvobex.android.push.PushRepository
import com.torvobex.android.push.model.Message
import inbox.InboxViewModel

/** Builds the inbox's view model on its messages and the shared push repository. */
class InboxViewModelFactory(private val messages: Array<Message>) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = InboxViewModel(messages, PushRepository.instance) as T
}
