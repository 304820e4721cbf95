package lib.Utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * ReplaceTags and b replace tags the same way: the test runs both.
 */
public class ReplaceTagsTest {

    private static void assertReplaced(String expected, String text, String[] values) {
        String[] keys = {"b", "name"};
        assertEquals(expected, ReplaceTags.replaceTags(text, keys, values, "?"));
        assertEquals(expected, b.replaceTags(text, keys, values, "?"));
    }

    @Test
    public void tagsAreReplaced() {
        // Both </name> and &name; take the value. The unknown <x> becomes "?".
        assertReplaced("Bob says * Bob ?", "</name> says <b> &name; <x>", new String[] {"*", "Bob"});
    }

    // A '>' or ';' before its tag, and a replacement that holds a tag itself.
    @Test(timeout = 2000)
    public void tagsAreFoundInOrderAndReplacedOnce() {
        // Text inserted for a tag is not scanned again. Otherwise "<b>" would expand forever, and
        // the timeout would fail the test.
        assertReplaced("a > b; <b>x<b> Bob", "a > b; <b>x</b> &name;", new String[] {"<b>", "Bob"});
    }
}
