/*
 * Immutable key-value string pair with equality and hashing over both strings; both must be
 * non-null for equals and hashCode to work.
 */
package crashlytics.report;

import app.compat.CompatHelpers;

public final class CustomAttribute extends CustomAttributeBase
{
    public final String key;
    public final String value;
    
    public CustomAttribute(final String key, final String value) {
        this.key = key;
        this.value = value;
    }
    
    @Override
    public final boolean equals(final Object o) {
        final boolean same = o == this;
        if (same) {
            return true;
        }
        if (!(o instanceof CustomAttributeBase)) {
            return false;
        }
        final CustomAttributeBase other = (CustomAttributeBase) o;
        if (!this.key.equals(((CustomAttribute)other).key)) {
            return false;
        }
        return this.value.equals(((CustomAttribute)other).value);
    }
    
    @Override
    public final int hashCode() {
        // The hash is (key hash XOR 1000003) times 1000003, XOR the value hash, with int overflow
        // wrapping.
        return (this.key.hashCode() ^ 0xF4243) * 1000003 ^ this.value.hashCode();
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("CustomAttribute{key=");
        sb.append(this.key);
        sb.append(", value=");
        return CompatHelpers.appendAndBuild(sb, this.value, "}");
    }
}
