package layout;

/**
 * Stand-in for recyclerview's ViewBoundsCheck.BoundFlags (package-private in the
 * served recyclerview). flags holds four 4-bit groups, one per comparison (child start with parent
 * start, child start with parent end, child end with parent start, child end with parent end), each
 * a set of 1 greater, 2 equal, 4 less; matches is true when every group that is set allows its
 * comparison's outcome.
 */
public final class BoundFlags {
    public int flags;
    public int parentStart;
    public int parentEnd;
    public int childStart;
    public int childEnd;

    private static int compare(int x, int y) {
        if (x > y) {
            return 1;
        }
        // Each outcome is a single bit, so one group can allow several, e.g. 3 for greater or
        // equal.
        return x == y ? 2 : 4;
    }

    public boolean matches() {
        return allows(0, compare(childStart, parentStart)) && allows(4, compare(childStart, parentEnd))
                && allows(8, compare(childEnd, parentStart)) && allows(12, compare(childEnd, parentEnd));
    }

    private boolean allows(int shift, int outcome) {
        // An unset group places no constraint. With flags 0x2, childStart equal to parentStart
        // passes, while childStart less than parentStart fails.
        return (flags & (7 << shift)) == 0 || (flags & (outcome << shift)) != 0;
    }
}
