package app.timeslots

import androidx.recyclerview.widget.RecyclerView
import app.bindings.SimpleRowBinding

/**
 * The time slot list's message row (timeslot_message_row); the adapter sets its text.
 */
class MessageViewHolder(@JvmField val binding: SimpleRowBinding) : RecyclerView.ViewHolder(binding.root)
