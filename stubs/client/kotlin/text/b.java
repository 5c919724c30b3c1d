package kotlin.text;

/**
 * Missing from the first commit: kotlin-stdlib's StringsKt under its shortened name, as Slot2 calls
 * it: u = replace(oldChar, newChar) without ignoring case.
 */
public final class b {
    private b() {
    }

    public static String u(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }
}
