package proto;

/**
 * Stand-in for Tink's KeyData.KeyMaterialType for the app's proto.KeyData (the
 * served enum is a nested class of the final served KeyData, so this name cannot sit in its package).
 */
public enum KeyData$KeyMaterialType {
    /**
     * Declaration order fixes ordinal() and values(); UNKNOWN_KEYMATERIAL is the value KeyData
     * starts with.
     */
    UNKNOWN_KEYMATERIAL, SYMMETRIC, ASYMMETRIC_PRIVATE, ASYMMETRIC_PUBLIC, REMOTE
}
