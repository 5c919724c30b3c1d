package progress

import androidx.recyclerview.widget.DiffUtil
import com.torvobex.android.progress.model.Test

/**
 * The DiffUtil.ItemCallback over Test results, under the name AsyncListDiffer's diff callback
 * (app.json.MultiCallback) casts to; TestDiffCallback is its instance.
 * Test results are the same item, and the same content, when they are equal.
 */
open class TestItemCallback : DiffUtil.ItemCallback<Test>() {
    /**
     * With no id to compare, an edited result counts as a new item, so its row is removed and
     * inserted.
     */
    override fun areItemsTheSame(oldItem: Test, newItem: Test) = oldItem == newItem

    override fun areContentsTheSame(oldItem: Test, newItem: Test) = oldItem == newItem
}
