package lib.Utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * ReplaceTags and b replace tags the same way: the test runs both.
 */
public class ReplaceTagsTest {

    @Test
    public void tagsAreReplaced() {
        String[] keys = {"b", "name"};
        String[] values = {"*", "Bob"};
        String text = "</name> says <b> &name; <x>";
        assertEquals("Bob says * Bob ?", ReplaceTags.replaceTags(text, keys, values, "?"));
        assertEquals("Bob says * Bob ?", b.replaceTags(text, keys, values, "?"));
    }
}
