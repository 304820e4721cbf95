/*
 * Reads a "key = value" resource into a Hashtable on the first get and answers lookups from it,
 * decoding values from UTF-8 by hand. load reads the stream byte by byte: readKey collects bytes
 * up to '=' or a line feed, readValue decodes the rest of that line, and both share one
 * StringBuffer and the endFile flag. Any exception while loading sets error, after which load and
 * get fail with an empty result. unload drops the table, so the next get reads the file again.
 */
package lib.Resources;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UTFDataFormatException;
import java.util.Hashtable;

import calrarel.CalraRel;

/**
 * Klasse zum Lesen von Stringressourcen aus UTF8-kodierten
 * Ressourcendateien. Die Ressourcen des Formats key = value werden eingelesen
 * und fuer den Zugriff uber Hashtable zur Verfuegung gestellt.
 */
public class ResourcesUTF8 {
    /**
     * Only the first '=' on a line splits it; readValue keeps any later one in the value.
     */
    public static final char DELIMITER = '=';

    private Hashtable hashtable;
    /**
     * Shared by readKey and readValue; load creates a fresh one because unload sets it to null.
     */
    private StringBuffer buffer = new StringBuffer();
    /**
     * Set at end of stream, or by getByte when a multi-byte sequence is cut short; once set,
     * readKey and readValue return null.
     */
    private boolean endFile = false;
    private String fileName;
    private boolean load = false;
    /**
     * Set by a failed load and never cleared, so the resource is not read again.
     */
    private boolean error = false;

    static {
        CalraRel.classLoaded("lib.Resources.ResourcesUTF8");
    }

    public ResourcesUTF8(String localizedFileName) {
        load = false;
        this.fileName = localizedFileName;
    }

    public String get(String key) {
        if (!load) {
            if (!load()) {
                // A missing key and a failed load both give "" rather than null.
                return "";
            }
        }
        String str = (String) hashtable.get(key);
        if (str != null) {
            return str;
        }
        return "";
    }

    public void unload() {
        hashtable = null;
        load = false;
        endFile = true;

        buffer = null;
    }

    public boolean load() {
        if (error) {
            return false;
        }
        DataInputStream dis = null;
        try {
            InputStream is = getInputStream();
            if (is == null) {
                return false;
            }
            dis = new DataInputStream(is);
            hashtable = new Hashtable();
            endFile = false;
            buffer = new StringBuffer();
            // Keys are taken as single bytes, so only ASCII keys match; a line without '=' ends
            // its key at the line feed and the next line becomes its value, while an empty or
            // blank key skips reading a value.
            String k = readKey(dis);
            while (k != null) {
                String key = k.trim();
                if (key.length() > 0) {
                    String value = readValue(dis);
                    if (value != null) {
                        // trim also strips a carriage return left before the line feed.
                        value = value.trim();
                        hashtable.put(key, value);
                    }
                }
                k = readKey(dis);
            }
            dis.close();
            load = true;
        } catch (Exception e) {
            // Any exception, including a bad UTF-8 sequence, throws away everything read so far.
            error = true;
            unload();
            return false;
        } finally {
            if (dis != null) {
                try {
                    dis.close();
                } catch (IOException ex) {
                }
            }
        }
        return true;
    }

    private InputStream getInputStream() {
        if (error) {
            return null;
        }

        return CalraRel.getResourceAsStream(getClass(), fileName,"lib.Resources.ResourcesUTF8");
    }


    /**
     * Reads a key up to the delimiter or the end of the line.
     *
     * @param dataInputStream DataInputStream
     * @return String, or null at the end of the file
     * @throws IOException
     */
    private String readKey(DataInputStream dataInputStream) throws IOException {
        if (endFile) {
            return null;
        }
        int c = -1;
        buffer.setLength(0);
        while (((c = dataInputStream.read()) > 0) &&
                (c != 0x0A) &&
                (c != DELIMITER)) {
            buffer.append((char) c);
        }
        // A key cut off by end of stream is dropped, not returned.
        if (c == -1) {
            endFile = true;
            return null;
        }
        return buffer.toString();
    }

    private String readValue(InputStream dataInputStream) throws IOException {
        if (endFile) {
            return null;
        }
        int b1;
        int b2;
        buffer.setLength(0);
        // A zero byte, a line feed or end of stream ends the value.
        while (((b1 = dataInputStream.read()) > 0) && (b1 != 0x0A)) {
            int i = b1 & 0xFF;
            // The top four bits of the lead byte choose the sequence length: 0xC3 0xA9 takes case
            // 12 and gives (0x03 << 6) | 0x29 = 0xE9.
            switch (i >> 4) {
                // ASCII: 1 byte
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                    // 0xxxxxxx
                    buffer.append((char) i);
                    break;
                // 2 bytes
                case 12:
                case 13:
                    // 110x xxxx  10xx xxxx
                    b2 = getByte(dataInputStream);
                    if ((b2 & 0xC0) != 0x80) {
                        throw new UTFDataFormatException();
                    }
                    buffer.append((char) (((i & 0x1F) << 6) | (b2 & 0x3F)));
                    break;
                // 3 bytes
                case 14:
                    // 1110 xxxx  10xx xxxx  10xx xxxx
                    b2 = getByte(dataInputStream);
                    int b3 = getByte(dataInputStream);
                    if (((b2 & 0xC0) != 0x80) || ((b3 & 0xC0) != 0x80)) {
                        throw new UTFDataFormatException();
                    }
                    buffer.append((char) (((i & 0x0F) << 12) |
                            ((b2 & 0x3F) << 6) |
                            ((b3 & 0x3F) << 0)));
                    break;
                // 10xx xxxx, 1111 xxxx
                default:
                    throw new UTFDataFormatException();
            }
        }
        return buffer.toString();
    }

    /**
     * getByte
     *
     * @param inputStream InputStream
     * @return int
     * @throws IOException
     * @throws UTFDataFormatException
     */
    private int getByte(InputStream inputStream) throws IOException, UTFDataFormatException {
        int b = inputStream.read();
        // End of stream or a line feed inside a sequence marks the file ended and fails the load.
        if ((b < 0) || (b == 0x0A)) {
            endFile = true;
            throw new UTFDataFormatException();
        }
        return b;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("lib.Resources.ResourcesUTF8");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
