package shared

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.torvobex.android.util.FragmentViewBindingObserver
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A fragment's view binding, inflated on first use and dropped when the view is destroyed
 * (com.torvobex.android.util's binding observers).
 */
class FragmentViewBindingDelegate<T : Any>(
    val fragment: Fragment,
    private val inflate: (LayoutInflater) -> T
) : ReadOnlyProperty<Fragment, T> {
    var binding: T? = null

    init {
        // The observer is added once, at construction, against the fragment's own lifecycle.
        fragment.lifecycle.addObserver(FragmentViewBindingObserver(this))
    }

    /**
     * The binding is built lazily: while it is null, the next read inflates a new one and caches
     * it.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        binding ?: inflate(fragment.layoutInflater).also { binding = it }
}
