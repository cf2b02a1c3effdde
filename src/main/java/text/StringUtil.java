package text;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.split.DelimitedSequence;
import app.split.DelimitedSplitFunction;

import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

/**
 * Kotlin's string helpers the listeners call: indexOf, split on chars, and the GIF and prefix
 * tests.
 */
public final class StringUtil {
    private StringUtil() {
    }

    /** Kotlin's indexOf$default: mask 2 leaves the start index at 0. */
    public static int indexOf(CharSequence text, char c, boolean ignoreCase, int mask) {
        // The mask is not read; the search always starts at index 0, which is what mask 2 asks
        // for.
        return StringsKt.indexOf(text, c, 0, ignoreCase);
    }

    /** Splits the text at each of the chars, as Kotlin's split(vararg Char) does. */
    public static List<String> split(CharSequence text, char[] delimiters) {
        List<String> parts = new ArrayList<>();
        // Start index 0 and limit 0 cover the whole text with no cap on parts, so adjacent
        // delimiters give empty strings.
        Iterator ranges = new DelimitedSequence(text, 0, 0, new DelimitedSplitFunction(delimiters, false, 0)).iterator();
        while (ranges.hasNext()) {
            IntRange range = (IntRange) ranges.next();
            // IntRange is inclusive, so getLast() + 1 is the exclusive end: "a,b" gives ranges
            // 0..0 and 2..2, parts "a" and "b".
            parts.add(text.subSequence(range.getFirst(), range.getLast() + 1).toString());
        }
        return parts;
    }

    public static boolean isGif(String name) {
        // Case-insensitive, so "X.GIF" matches; a name shorter than 4 chars gives a negative
        // offset, and regionMatches returns false rather than throwing.
        return name.regionMatches(true, name.length() - 4, ".gif", 0, 4);
    }

    public static boolean startsWith(String text, String prefix) {
        return text.startsWith(prefix);
    }
}
