package app.engine;

/**
 * Stand-in for kotlin.Pair as SlotPair reads it, through the fields first and second (the served Pair
 * keeps them private behind getFirst/getSecond).
 */
public final class Pair<A, B> {
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public String toString() {
        // Prints as (first, second), for example (a, 1).
        return "(" + first + ", " + second + ")";
    }
}
