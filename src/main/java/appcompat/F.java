/*
 * Plain holder of one boolean and one long, with no methods.
 */
package appcompat;

public final class F {
    public boolean a;
    public long b;
}
