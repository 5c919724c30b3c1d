package signatures;

import java.util.ArrayList;

import app.engine.Pair;

/**
 * Stand-in for kotlin-reflect's
 * SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder (an inner class of
 * the served one) as SlotPair.putDescriptor reads it: the function name, the (descriptor, info) pair of
 * each parameter in order, and the return pair, "V" with no info until a block sets it.
 */
public final class FunctionSignatureBuilder {
    public final Object owner;
    public final String functionName;
    /**
     * Parameters are read in the order they are added, so that order must match the signature.
     */
    public final ArrayList<Pair<String, TypeInfo>> parameters = new ArrayList<>();
    /**
     * "V" is the JVM descriptor for void, so a function counts as returning nothing until a block
     * sets it.
     */
    public Pair<String, TypeInfo> returnType = new Pair<>("V", null);

    public FunctionSignatureBuilder(Object owner, String functionName) {
        this.owner = owner;
        this.functionName = functionName;
    }
}
