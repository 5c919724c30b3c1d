package viewmodel

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.ui.events.NavigateBack
import app.ui.events.ProgressState
import app.ui.events.ShowMessage
import com.torvobex.android.base.BaseFragment
import helpers.Analytics

/**
 * BaseFragment's observers, kinds 0 and 1 of app.ui.events.ObserverAdapter (which stays out of the
 * build until its ClickHandler does): 0 shows or hides the progress animation, 1 runs view actions
 * (back, message).
 */
class FragmentObserver(val kind: Int, private val fragment: BaseFragment<*>) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val lottie = fragment.baseBinding.baseProgressLottieView
        when {
            kind == 0 && value == ProgressState.shown -> { Analytics.showProgress(lottie); lottie.playAnimation() }
            kind == 0 && value == ProgressState.hidden -> { Analytics.hideProgress(lottie); lottie.cancelAnimation() }
            kind == 1 && value == NavigateBack.INSTANCE -> fragment.findNavController().popBackStack()
            kind == 1 && value is ShowMessage -> Analytics.showMessage(value.message)
        }
    }
}
