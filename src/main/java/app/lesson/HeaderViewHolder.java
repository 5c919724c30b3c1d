/*
 * Holds a header row's binding and fills its title and description from Settings strings named
 * after a key.
 */
package app.lesson;

import app.bindings.HeaderItemBinding;

import android.widget.TextView;

import com.torvobex.android.util.Settings;

import androidx.recyclerview.widget.RecyclerView;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {

    public final HeaderItemBinding binding;
    public HeaderViewHolder(HeaderItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

    /**
     * For key "intro" this reads "introTitle" and "introDescription" with null as the default, so
     * a missing string sets null text.
     */
    public final void bind(String key) {
        TextView textView = binding.title;
        textView.setText(Settings.getString(key.concat("Title"), null));
        String description = Settings.getString(key.concat("Description"), null);
        binding.description.setText(description);
    }
}
