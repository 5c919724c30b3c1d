package common

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row with nothing to bind (the profile list's spacer). */
class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)
