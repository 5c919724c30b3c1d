package deserialization;

import names.ClassId;

/**
 * Stand-in for kotlin-reflect's ClassDataFinder over the app's ClassId.
 */
public interface ClassDataFinder {
    /**
     * Keyed by the app's ClassId, not kotlin-reflect's own.
     */
    ClassData findClassData(ClassId classId);
}
