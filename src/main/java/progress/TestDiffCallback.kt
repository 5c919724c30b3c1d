package progress

import androidx.recyclerview.widget.DiffUtil
import com.torvobex.android.progress.model.Test

/** Test results are the same item, and the same content, when they are equal. */
object TestDiffCallback : DiffUtil.ItemCallback<Test>() {
    override fun areItemsTheSame(oldItem: Test, newItem: Test) = oldItem == newItem

    override fun areContentsTheSame(oldItem: Test, newItem: Test) = oldItem == newItem
}
