package chip;

import com.google.android.material.chip.Chip;

import app.accessibility.ChipAccessibilityHost;

/**
 * Stand-in for Material's Chip.ChipTouchHelper, the chip's explore-by-touch
 * helper (virtual id 0 the chip, 1 its close icon).
 */
public abstract class ChipDelegate extends ChipAccessibilityHost {
    public final Chip chip;

    public ChipDelegate(Chip chip) {
        // The chip is both the host view passed up and the one kept as chip.
        super(chip);
        this.chip = chip;
    }
}
