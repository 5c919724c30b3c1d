package rows

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row with nothing to bind (the progress list's divider). */
class SimpleRowViewHolder(view: View) : RecyclerView.ViewHolder(view)
