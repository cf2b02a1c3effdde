package text;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

public class StringUtilTest {
    /** The save and share listeners' GIF test: the name before any '?' query. */
    private static boolean gif(String name) {
        return StringUtil.isGif(StringUtil.indexOf(name, '?', false, 2) >= 0 ? StringUtil.split(name, new char[]{'?'}).get(0) : name);
    }

    @Test
    public void gifDetectionIgnoresQueryAndCase() {
        assertTrue(gif("a.gif?alt=media&token=1"));
        assertFalse(gif("a.png?x=gif"));
        assertTrue(gif("images/B.GIF"));
        assertFalse(gif("a.png"));
        assertFalse(gif("gif"));
        assertEquals(Arrays.asList("a", "b", "", "c", ""), StringUtil.split("a?b??c?", new char[]{'?'}));
    }
}
