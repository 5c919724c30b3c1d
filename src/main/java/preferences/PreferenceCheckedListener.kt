package preferences

import android.widget.CompoundButton
import com.torvobex.android.push.model.Preference

/** Keeps the preference's enabled flag in step with its switch. */
class PreferenceCheckedListener(private val preference: Preference, holder: PushPreferenceViewHolder) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Changes the preference object only; nothing is saved here.
        preference.enabled = isChecked
    }
}
