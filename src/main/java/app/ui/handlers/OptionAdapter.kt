/*
 * Shows a list of FormOptionViewType items in a RecyclerView as either section headers or
 * selectable rows. Each item's viewType picks the holder built in onCreateViewHolder, and
 * onBindViewHolder then fills that holder by its class. The viewType and the subclass must agree
 * (0 with Section, 1 with Row), or binding fails on the cast. Rows load an optional image with
 * Coil, show the option's name and get a click handler built from the holder and the option. The
 * same listener is handed to every row holder.
 */
package app.ui.handlers

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.bindings.FormOptionRowBinding
import app.bindings.PlainItemBinding
import app.functions.Action
import coil.Coil
import coil.request.ImageRequest
import com.torvobex.android.R
import com.torvobex.android.util.forms.model.FormOption
import com.torvobex.android.util.forms.model.FormOptionViewType
import extensions.hide
import extensions.layoutInflater
import extensions.show

class OptionAdapter(
    val options: List<FormOptionViewType>,
    val listener: Action
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return options.size
    }

    /**
     * The returned view type picks the holder in onCreateViewHolder: 0 builds
     * FormOptionSectionViewHolder, 1 builds FormOptionRowViewHolder, and any other value throws.
     */
    override fun getItemViewType(position: Int): Int {
        return options[position].viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FormOptionSectionViewHolder -> {
                // Every FormOptionSectionViewHolder position must hold a Section; a Row here
                // throws ClassCastException.
                val char = (options[position] as FormOptionViewType.Section).char
                holder.binding.titleTextView.text = char.toString()
            }
            is FormOptionRowViewHolder -> {
                val formOption = (options[position] as FormOptionViewType.Row).formOption
                val image = formOption.image
                val binding = holder.binding
                // Visibility is set on both branches because holders are recycled; otherwise a row
                // with no image could keep the image view shown from an earlier item.
                if (image != null) {
                    binding.formOptionImageView.show()
                    val imageView = binding.formOptionImageView
                    // The request is only enqueued, so the image arrives asynchronously into the
                    // view after this method returns.
                    val imageLoader = Coil.imageLoader(imageView.context)
                    val request = ImageRequest.Builder(imageView.context)
                    request.data(image)
                    request.target(imageView)
                    imageLoader.enqueue(request.build())
                } else {
                    binding.formOptionImageView.hide()
                }
                binding.formOptionNameTextView.text = formOption.name
                // A new click handler is attached on every bind so that a recycled row reports its
                // current option, not the one it was first bound to.
                binding.root.setOnClickListener(ClickDispatcher(0, holder, formOption))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> FormOptionSectionViewHolder(
                PlainItemBinding.inflate(parent.layoutInflater(), parent)
            )
            1 -> {
                val view = parent.layoutInflater().inflate(R.layout.form_option_row, parent, false)
                // Id reported if a required child view is missing
                var missingId = R.id.formOptionImageView
                val imageView = view.findViewById<ImageView>(R.id.formOptionImageView)
                if (imageView != null) {
                    missingId = R.id.formOptionNameTextView
                    val textView = view.findViewById<TextView>(R.id.formOptionNameTextView)
                    if (textView != null) {
                        return FormOptionRowViewHolder(
                            FormOptionRowBinding(view as ConstraintLayout, imageView, textView, 0),
                            listener
                        )
                    }
                }
                // Reached only when one of the two child views is absent from the inflated row
                // layout; getResourceName turns the numeric id into a readable resource name for
                // the message.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
            else -> error("Unknown view holder: $viewType")
        }
    }

}
