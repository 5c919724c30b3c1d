package members;

/**
 * Stand-in for kotlin-reflect's MemberSignature (served, but final, with a private
 * constructor) under the name SlotPair writes: a member's name followed by its JVM descriptor, e.g.
 * "foo(I)V"; two signatures are equal when their text is.
 */
public final class MemberSignature {
    public final String signature;

    public MemberSignature(String signature) {
        this.signature = signature;
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hash use only the text, so equal signatures work as map keys.
        return other instanceof MemberSignature && ((MemberSignature) other).signature.equals(signature);
    }

    @Override
    public int hashCode() {
        return signature.hashCode();
    }

    @Override
    public String toString() {
        // e.g. "MemberSignature(signature=foo(I)V)".
        return "MemberSignature(signature=" + signature + ")";
    }
}
