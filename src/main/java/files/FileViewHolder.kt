package files

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import binding.RootBinding
import files.fragment.FilesNavigator

/** A file, folder or section row; its layout varies, so its name and icon views are passed in. */
class FileViewHolder(
    @JvmField val binding: RootBinding,
    @JvmField val nameTextView: TextView,
    @JvmField val iconImageView: ImageView,
    @JvmField val listener: FilesNavigator
) : RecyclerView.ViewHolder(binding.root)
