package k;

import androidx.appcompat.widget.Toolbar;

/**
 * Missing from the first commit: AppCompat's Toolbar.OnMenuItemClickListener under its shortened
 * name (d.C_2 implements it).
 */
public interface g1_2 extends Toolbar.OnMenuItemClickListener {
}
