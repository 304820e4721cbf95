package lib.Utils;

import calrarel.CalraRel;

/**
 * Classe d'utilitaires
 * 
 */
public class ReplaceTags
{
	// Signale le chargement de la classe au gestionnaire CalraRel
	static
	{
		CalraRel.classLoaded("lib.Utils.ReplaceTags");
	}

	public ReplaceTags()
	{
	}

	/**
	 * Remplace les tags du type <key>, </key> et &key; par la chaine de remplacement
	 */
	public static String replaceTags(String message, String[] replace, String[] replacewith, String alttext)
	{
		// Holds the text put in place of the current tag. It is set again for every tag found
		// before it is used.
		String replacement = "";
		int i, start = 0;

		// Remplace les tags </key> par la chaine de remplacement
		while( ( message.indexOf("</", start)>-1 ) & ( message.indexOf(">", message.indexOf("</", start))>-1 ) )
		{
			start = message.indexOf("</", start);
			// Keys are tried in array order and the first key contained in the tag's text wins, so
			// "bold" matches a key "b". If no key matches, alttext is used.
			for( i=0 ; i<replace.length ; i++ )
			{
				if( message.substring(start+2,message.indexOf(">", start)).indexOf(replace[i])>-1 )
				{
					replacement = replacewith[i];
					// Setting i past the end stops the key loop, so a later key cannot replace the
					// match already found.
					i = replace.length;
				}
				else
				{
					replacement = alttext;
				}
			}
			// The tag and its closing '>' are dropped. For example, "a</b>c" with key "b" and
			// value "X" gives "aXc".
			message = message.substring(0,start) + replacement + message.substring(message.indexOf(">", start)+1);
			// The search goes on after the text put in, so a replacement is not searched again.
			start += replacement.length();
		}

		// Remplace les tags <key> par la chaine de remplacement
		start = 0;
		while( ( message.indexOf("<", start)>-1 ) & ( message.indexOf(">", message.indexOf("<", start))>-1 ) )
		{
			start = message.indexOf("<", start);
			for( i=0 ; i<replace.length ; i++ )
			{
				if( message.substring(start+1,message.indexOf(">", start)).indexOf(replace[i])>-1 )
				{
					replacement = replacewith[i];
					i = replace.length;
				}
				else
				{
					replacement = alttext;
				}
			}
			message = message.substring(0,start) + replacement + message.substring(message.indexOf(">", start)+1);
			start += replacement.length();
		}

		// Remplace les tags &key; par la chaine de remplacement
		start = 0;
		while( ( message.indexOf("&", start)>-1 ) & ( message.indexOf(";", message.indexOf("&", start))>-1 ) )
		{
			start = message.indexOf("&", start);
			for( i=0 ; i<replace.length ; i++ )
			{
				if( message.substring(start+1,message.indexOf(";", start)).indexOf(replace[i])>-1 )
				{
					replacement = replacewith[i];
					i = replace.length;
				}
				else
				{
					replacement = alttext;
				}
			}
			message = message.substring(0,start) + replacement + message.substring(message.indexOf(";", start)+1);
			start += replacement.length();
		}

		// The result is returned once each loop finds no further tag after the text it put in.
		return message;
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("lib.Utils.ReplaceTags");
	}

	public static void staticSuperCleaningRoutine()
	{
	}
}
