package Common;

public class Convert {
    // The character at i, or 0 when i is past the end of s
    public static char GetChar(String s, int i) {
        // Only the upper end is checked; a negative i still throws.
        if (i>=s.length()) {
            return 0;
        }
        return s.charAt(i);
    }
}
