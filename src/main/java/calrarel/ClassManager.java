/*
 * Maps a fully qualified class name string to a static hook on that class: reinitClass calls the
 * class's staticClinitSuperClone and cleanClass calls its staticSuperCleaningRoutine. Both methods
 * walk one chain of exact, case-sensitive string comparisons over the same names in the same
 * order, and stop at the first match. A name not in the chain does nothing and raises no error. A
 * class can only be reached through these methods if a branch for it is added to both chains.
 */
package calrarel;

/**
 * Declared abstract and given only static methods, so it is never instantiated and is used only
 * through the two static calls.
 */
public abstract class ClassManager
{
	//<editor-fold defaultstate="collapsed" desc=" public static void reinitClass(String className) ">
	public static void reinitClass(String className)
	{
		// A null className throws NullPointerException here, because equals is called on it. A
		// name with extra spaces or different case matches no branch and returns silently. For
		// example, reinitClass("lib.Utils.ReplaceTags") fails seven tests, matches the eighth, and
		// runs only ReplaceTags.staticClinitSuperClone.
		if (className.equals("lib.Font.CopyOfSampleFont"))
		{
			// Each call runs that class's staticClinitSuperClone. For the classes shown here, that
			// reports the class as loaded to CalraRel again.
			lib.Font.CopyOfSampleFont.staticClinitSuperClone();
		}
		else if (className.equals("lib.Font.SampleFont"))
		{
			lib.Font.SampleFont.staticClinitSuperClone();
		}
		else if (className.equals("lib.GraphicControls.Emotions"))
		{
			lib.GraphicControls.Emotions.staticClinitSuperClone();
		}
		else if (className.equals("lib.GraphicControls.MessageBox"))
		{
			lib.GraphicControls.MessageBox.staticClinitSuperClone();
		}
		else if (className.equals("lib.GraphicControls.TextList"))
		{
			lib.GraphicControls.TextList.staticClinitSuperClone();
		}
		else if (className.equals("lib.Resources.ImageList"))
		{
			lib.Resources.ImageList.staticClinitSuperClone();
		}
		else if (className.equals("lib.Resources.ResourcesUTF8"))
		{
			lib.Resources.ResourcesUTF8.staticClinitSuperClone();
		}
		else if (className.equals("lib.Utils.ReplaceTags"))
		{
			lib.Utils.ReplaceTags.staticClinitSuperClone();
		}
		else if (className.equals("lib.Utils.Utils"))
		{
			lib.Utils.Utils.staticClinitSuperClone();
		}
		else if (className.equals("snirc.Database"))
		{
			snirc.Database.staticClinitSuperClone();
		}
		else if (className.equals("snirc.HttpIrc"))
		{
			snirc.HttpIrc.staticClinitSuperClone();
		}
		else if (className.equals("snirc.IrcConnection"))
		{
			snirc.IrcConnection.staticClinitSuperClone();
		}
		else if (className.equals("snirc.Listener"))
		{
			snirc.Listener.staticClinitSuperClone();
		}
		else if (className.equals("snirc.snirc"))
		{
			// The key is the class snirc inside package snirc. It differs from "snirc.Utils" and
			// "lib.Utils.Utils", so each of those three names reaches its own class.
			snirc.snirc.staticClinitSuperClone();
		}
		else if (className.equals("snirc.SocketIrc"))
		{
			snirc.SocketIrc.staticClinitSuperClone();
		}
		else if (className.equals("snirc.TextArea"))
		{
			snirc.TextArea.staticClinitSuperClone();
		}
		else if (className.equals("snirc.UIHandler"))
		{
			snirc.UIHandler.staticClinitSuperClone();
		}
		else if (className.equals("snirc.Utils"))
		{
			snirc.Utils.staticClinitSuperClone();
		}
		else if (className.equals("snirc.Window"))
		{
			snirc.Window.staticClinitSuperClone();
		}
		else if (className.equals("lib.Font.b"))
		{
			lib.Font.b.staticClinitSuperClone();
		}
		else if (className.equals("lib.Font.c"))
		{
			// The string key and the called class differ here. "lib.Font.c" reaches
			// lib.Font.BitmapFont, while the string "lib.Font.BitmapFont" matches no branch and
			// calls nothing.
			lib.Font.BitmapFont.staticClinitSuperClone();
		}
		else if (className.equals("lib.GraphicControls.b"))
		{
			lib.GraphicControls.b.staticClinitSuperClone();
		}
		else if (className.equals("lib.GraphicControls.d"))
		{
			// Key and target differ here. The key "lib.GraphicControls.d" leads to AlertCanvas;
			// the next branch's key "lib.GraphicControls.h" leads to ListControl.
			lib.GraphicControls.AlertCanvas.staticClinitSuperClone();
		}
		else if (className.equals("lib.GraphicControls.h"))
		{
			lib.GraphicControls.ListControl.staticClinitSuperClone();
		}
		else if (className.equals("lib.Resources.b"))
		{
			// Key and target differ here. The key "lib.Resources.b" runs ImageFrames, while
			// "lib.Resources.c" just below runs the class c of the same name.
			lib.Resources.ImageFrames.staticClinitSuperClone();
		}
		else if (className.equals("lib.Resources.c"))
		{
			lib.Resources.c.staticClinitSuperClone();
		}
		else if (className.equals("lib.Utils.b"))
		{
			lib.Utils.b.staticClinitSuperClone();
		}
		else if (className.equals("lib.Utils.c"))
		{
			// The key "lib.Utils.c" runs TextUtils, and "lib.Utils.b" just above runs the class b.
			// The b class has its own copy of replaceTags and reports itself to CalraRel under
			// "lib.Utils.b".
			lib.Utils.TextUtils.staticClinitSuperClone();
		}
		else if (className.equals("snirc.b"))
		{
			snirc.b.staticClinitSuperClone();
		}
		else if (className.equals("snirc.c"))
		{
			snirc.c.staticClinitSuperClone();
		}
		else if (className.equals("snirc.d"))
		{
			snirc.d.staticClinitSuperClone();
		}
		else if (className.equals("snirc.e"))
		{
			snirc.e.staticClinitSuperClone();
		}
		else if (className.equals("snirc.f"))
		{
			snirc.f.staticClinitSuperClone();
		}
		else if (className.equals("snirc.g"))
		{
			snirc.g.staticClinitSuperClone();
		}
		else if (className.equals("snirc.h"))
		{
			snirc.h.staticClinitSuperClone();
		}
		else if (className.equals("snirc.i"))
		{
			snirc.i.staticClinitSuperClone();
		}
		else if (className.equals("snirc.j"))
		{
			snirc.j.staticClinitSuperClone();
		}
		else if (className.equals("snirc.m"))
		{
			// The chain has no final else, so an unknown name falls through and the method returns
			// without any call.
			snirc.m.staticClinitSuperClone();
		}
	}

	//</editor-fold>
	//<editor-fold defaultstate="collapsed" desc=" public static void cleanClass(String className) ">
	public static void cleanClass(String className)
	{
		// Needs the same name strings as reinitClass. A class missing here can still be
		// reinitialised, but cleanClass on its name does nothing, with no error to show it.
		if (className.equals("lib.Font.CopyOfSampleFont"))
		{
			lib.Font.CopyOfSampleFont.staticSuperCleaningRoutine();
		}
		else if (className.equals("lib.Font.SampleFont"))
		{
			lib.Font.SampleFont.staticSuperCleaningRoutine();
		}
		else if (className.equals("lib.GraphicControls.Emotions"))
		{
			lib.GraphicControls.Emotions.staticSuperCleaningRoutine();
		}
		else if (className.equals("lib.GraphicControls.MessageBox"))
		{
			lib.GraphicControls.MessageBox.staticSuperCleaningRoutine();
		}
		else if (className.equals("lib.GraphicControls.TextList"))
		{
			lib.GraphicControls.TextList.staticSuperCleaningRoutine();
		}
		else if (className.equals("lib.Resources.ImageList"))
		{
			lib.Resources.ImageList.staticSuperCleaningRoutine();
		}
		else if (className.equals("lib.Resources.ResourcesUTF8"))
		{
			lib.Resources.ResourcesUTF8.staticSuperCleaningRoutine();
		}
		else if (className.equals("lib.Utils.ReplaceTags"))
		{
			// The ReplaceTags cleaning routine has an empty body, so this branch ends with no
			// visible effect. The same is true of the "lib.Utils.b" branch.
			lib.Utils.ReplaceTags.staticSuperCleaningRoutine();
		}
		else if (className.equals("lib.Utils.Utils"))
		{
			lib.Utils.Utils.staticSuperCleaningRoutine();
		}
		else if (className.equals("snirc.Database"))
		{
			snirc.Database.staticSuperCleaningRoutine();
		}
		else if (className.equals("snirc.HttpIrc"))
		{
			snirc.HttpIrc.staticSuperCleaningRoutine();
		}
		else if (className.equals("snirc.IrcConnection"))
		{
			snirc.IrcConnection.staticSuperCleaningRoutine();
		}
		else if (className.equals("snirc.Listener"))
		{
			snirc.Listener.staticSuperCleaningRoutine();
		}
		else if (className.equals("snirc.snirc"))
		{
			snirc.snirc.staticSuperCleaningRoutine();
		}
		else if (className.equals("snirc.SocketIrc"))
		{
			snirc.SocketIrc.staticSuperCleaningRoutine();
		}
		else if (className.equals("snirc.TextArea"))
		{
			snirc.TextArea.staticSuperCleaningRoutine();
		}
		else if (className.equals("snirc.UIHandler"))
		{
			snirc.UIHandler.staticSuperCleaningRoutine();
		}
		else if (className.equals("snirc.Utils"))
		{
			snirc.Utils.staticSuperCleaningRoutine();
		}
		else if (className.equals("snirc.Window"))
		{
			snirc.Window.staticSuperCleaningRoutine();
		}
		else if (className.equals("lib.Font.b"))
		{
			lib.Font.b.staticSuperCleaningRoutine();
		}
		else if (className.equals("lib.Font.c"))
		{
			// As in reinitClass, "lib.Font.c" is routed to BitmapFont's cleaning routine, so the
			// name-to-class mapping must be kept the same in both methods.
			lib.Font.BitmapFont.staticSuperCleaningRoutine();
		}
		else if (className.equals("lib.GraphicControls.b"))
		{
			lib.GraphicControls.b.staticSuperCleaningRoutine();
		}
		else if (className.equals("lib.GraphicControls.d"))
		{
			lib.GraphicControls.AlertCanvas.staticSuperCleaningRoutine();
		}
		else if (className.equals("lib.GraphicControls.h"))
		{
			lib.GraphicControls.ListControl.staticSuperCleaningRoutine();
		}
		else if (className.equals("lib.Resources.b"))
		{
			lib.Resources.ImageFrames.staticSuperCleaningRoutine();
		}
		else if (className.equals("lib.Resources.c"))
		{
			lib.Resources.c.staticSuperCleaningRoutine();
		}
		else if (className.equals("lib.Utils.b"))
		{
			lib.Utils.b.staticSuperCleaningRoutine();
		}
		else if (className.equals("lib.Utils.c"))
		{
			// "lib.Utils.c" is routed to TextUtils here too, keeping this chain in step with the
			// reinitClass branch for the same key.
			lib.Utils.TextUtils.staticSuperCleaningRoutine();
		}
		else if (className.equals("snirc.b"))
		{
			snirc.b.staticSuperCleaningRoutine();
		}
		else if (className.equals("snirc.c"))
		{
			snirc.c.staticSuperCleaningRoutine();
		}
		else if (className.equals("snirc.d"))
		{
			snirc.d.staticSuperCleaningRoutine();
		}
		else if (className.equals("snirc.e"))
		{
			snirc.e.staticSuperCleaningRoutine();
		}
		else if (className.equals("snirc.f"))
		{
			snirc.f.staticSuperCleaningRoutine();
		}
		else if (className.equals("snirc.g"))
		{
			snirc.g.staticSuperCleaningRoutine();
		}
		else if (className.equals("snirc.h"))
		{
			snirc.h.staticSuperCleaningRoutine();
		}
		else if (className.equals("snirc.i"))
		{
			snirc.i.staticSuperCleaningRoutine();
		}
		else if (className.equals("snirc.j"))
		{
			snirc.j.staticSuperCleaningRoutine();
		}
		else if (className.equals("snirc.m"))
		{
			// Last branch of the chain. Unmatched names, including real class names that appear
			// only as targets such as "lib.GraphicControls.ListControl", reach no routine.
			snirc.m.staticSuperCleaningRoutine();
		}
	}
	//</editor-fold>

}
