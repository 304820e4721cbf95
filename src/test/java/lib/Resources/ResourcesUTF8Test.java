/*
 * Checks that ResourcesUTF8 reads key and value pairs from a resource as UTF-8, non-ASCII
 * characters included, and returns an empty string for an unknown key or an absent file.
 */
package lib.Resources;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ResourcesUTF8Test {

    @Test
    public void readsKeysAndValues() {
        ResourcesUTF8 res = new ResourcesUTF8("/strings.txt");
        assertEquals("Caf\u00e9 \u20ac5", res.get("title"));
        assertEquals("second", res.get("greeting"));
        assertEquals("end", res.get("last"));
        assertEquals("", res.get("missing"));
    }

    @Test
    public void missingFileGivesEmptyStrings() {
        assertEquals("", new ResourcesUTF8("/missing.txt").get("title"));
    }
}
