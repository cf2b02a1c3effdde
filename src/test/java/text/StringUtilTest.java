/*
 * Checks GIF detection on file names that carry query strings, and the splitting helpers beneath
 * it: empty parts are kept, matching can ignore case, and a limit leaves the rest unsplit.
 */
package text;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.split.DelimitedSequence;
import app.split.DelimitedSplitFunction;
import kotlin.ranges.IntRange;

import org.junit.Test;

public class StringUtilTest {
    /** The save and share listeners' GIF test: the name before any '?' query. */
    private static boolean gif(String name) {
        return StringUtil.isGif(StringUtil.indexOf(name, '?', false, 2) >= 0 ? StringUtil.split(name, new char[]{'?'}).get(0) : name);
    }

    @Test
    public void gifDetectionIgnoresQueryAndCase() {
        assertTrue(gif("a.gif?alt=media&token=1"));
        // The query is dropped before the test, so "x=gif" cannot count.
        assertFalse(gif("a.png?x=gif"));
        assertTrue(gif("images/B.GIF"));
        assertFalse(gif("a.png"));
        assertFalse(gif("gif"));
        // Adjacent and trailing delimiters each yield an empty string, so "a?b??c?" gives five
        // parts.
        assertEquals(Arrays.asList("a", "b", "", "c", ""), StringUtil.split("a?b??c?", new char[]{'?'}));
    }

    @Test
    public void splitHonoursLimitAndIgnoreCase() {
        String text = "aXbxc";
        List<String> parts = new ArrayList<>();
        // With limit 2 and ignoreCase true, 'X' at index 1 splits, and the second part takes the
        // rest, including the lowercase 'x'.
        Iterator ranges = new DelimitedSequence(text, 0, 2, new DelimitedSplitFunction(new char[]{'x'}, true, 0)).iterator();
        while (ranges.hasNext()) {
            IntRange range = (IntRange) ranges.next();
            // IntRange is inclusive, so getLast() + 1 serves as the substring end.
            parts.add(text.substring(range.getFirst(), range.getLast() + 1));
        }
        assertEquals(Arrays.asList("a", "bxc"), parts);
    }
}
