/*
 * Checks that ClassManager's reinitClass and cleanClass, given any listed name, leave that name in
 * CalraRel.loadedClasses exactly once, and that an unlisted name adds nothing. The names are the
 * strings the classes report, which are not always their own class names: BitmapFont reports
 * lib.Font.c and TextUtils reports lib.Utils.c.
 */
package calrarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ClassManagerTest {

    private static final String[] NAMES = {
        "lib.Font.CopyOfSampleFont", "lib.Font.SampleFont", "lib.GraphicControls.Emotions",
        "lib.GraphicControls.MessageBox", "lib.GraphicControls.TextList", "lib.Resources.ImageList",
        "lib.Resources.ResourcesUTF8", "lib.Utils.ReplaceTags", "lib.Utils.Utils", "snirc.Database",
        "snirc.HttpIrc", "snirc.IrcConnection", "snirc.Listener", "snirc.snirc", "snirc.SocketIrc",
        "snirc.TextArea", "snirc.UIHandler", "snirc.Utils", "snirc.Window", "lib.Font.b", "lib.Font.c",
        "lib.GraphicControls.b", "lib.GraphicControls.d", "lib.GraphicControls.h", "lib.Resources.b",
        "lib.Resources.c", "lib.Utils.b", "lib.Utils.c", "snirc.b", "snirc.c", "snirc.d", "snirc.e",
        "snirc.f", "snirc.g", "snirc.h", "snirc.i", "snirc.j", "snirc.m"
    };

    @Test
    public void reinitClassRecordsEachListedName() {
        for (int i = 0; i < NAMES.length; i++) {
            // Removing the name first means the check below sees it recorded anew, not left over
            // from an earlier load.
            CalraRel.loadedClasses.removeElement(NAMES[i]);
            ClassManager.reinitClass(NAMES[i]);
            ClassManager.cleanClass(NAMES[i]);
            // the static block and staticClinitSuperClone both reported it, and it is kept once
            assertTrue(NAMES[i], CalraRel.loadedClasses.contains(NAMES[i]));
            assertEquals(CalraRel.loadedClasses.indexOf(NAMES[i]), CalraRel.loadedClasses.lastIndexOf(NAMES[i]));
        }
        int size = CalraRel.loadedClasses.size();
        // Differs from snirc.snirc only in case, so the list's size must stay the same.
        ClassManager.reinitClass("snirc.Snirc");
        assertEquals(size, CalraRel.loadedClasses.size());
    }
}
