package calrarel.misc;

/**
 * A screen whose key handling CalraRel calls: the key methods of the Canvas hand their keys on
 * through CalraRel to these.
 */
public interface PublicKeys
{
	/**
	 * Each of these gets the key code the Canvas received, unchanged.
	 */
	public void __keyPressed(int key);

	public void __keyRepeated(int key);

	public void __keyReleased(int key);
}
