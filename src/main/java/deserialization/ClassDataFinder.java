package deserialization;

import names.ClassId;

/**
 * Missing from the first commit: kotlin-reflect's ClassDataFinder over the app's ClassId.
 */
public interface ClassDataFinder {
    ClassData findClassData(ClassId classId);
}
