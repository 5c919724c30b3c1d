package app.ui.handlers

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.bindings.FormOptionRowBinding
import app.bindings.SectionHeaderBinding
import com.torvobex.android.util.forms.model.FormOption
import com.torvobex.android.util.forms.model.FormOptionViewType
import o0.I_2
import o0.f0_2

/**
 * OptionAdapter is created with the full list of items, and each row click passes its FormOption
 * to listener.
 */
class OptionAdapter(
    val options: List<FormOptionViewType>,
    val listener: (FormOption) -> Unit
) : I_2<f0_2>() {

    override fun a(): Int {
        return options.size
    }

    /**
     * The returned view type picks the holder in h: 0 builds ItemViewModel, 1 builds
     * CallbackViewModel, and any other value throws.
     */
    override fun c(position: Int): Int {
        return options[position].viewType
    }

    override fun f(holder: f0_2, position: Int) {
        when (holder) {
            is ItemViewModel -> {
                // Every ItemViewModel position must hold a Section; a Row here throws
                // ClassCastException.
                val char = (options[position] as FormOptionViewType.Section).char
                holder.binding.titleTextView.text = char.toString()
            }
            is CallbackViewModel -> {
                val formOption = (options[position] as FormOptionViewType.Row).formOption
                val image = formOption.image
                val binding = holder.binding
                if (image != null) {
                    B6.m_2.g0(binding.formOptionImageView)
                    val imageView = binding.formOptionImageView
                    val imageLoader = y0.a_2.a(imageView.context)
                    val request = I0.f_2(imageView.context)
                    request.c = image
                    request.c(imageView)
                    request.b()
                    imageLoader.b(request.a())
                } else {
                    B6.m_2.J(binding.formOptionImageView)
                }
                binding.formOptionNameTextView.text = formOption.name
                // Set on every bind so a reused row reports the option it now shows.
                binding.root.setOnClickListener(OptionClickListener(0, holder, formOption))
            }
        }
    }

    override fun h(parent: RecyclerView, viewType: Int): f0_2 {
        return when (viewType) {
            0 -> ItemViewModel(
                SectionHeaderBinding.inflate(B6.m_2.P(parent), parent)
            )
            1 -> {
                val view = B6.m_2.P(parent).inflate(2131558502, parent, false)
                // Id reported if a required child view is missing
                var missingId = 2131362075
                val imageView = A2.b.x(view, 2131362075) as ImageView?
                if (imageView != null) {
                    missingId = 2131362076
                    val textView = A2.b.x(view, 2131362076) as TextView?
                    if (textView != null) {
                        return CallbackViewModel(
                            FormOptionRowBinding(view as ConstraintLayout, imageView, textView, 0),
                            listener
                        )
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: ".concat(view.resources.getResourceName(missingId))
                )
            }
            else -> error("Unknown view holder: $viewType")
        }
    }

}
