package domain.backend.mbb.v1.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Base64 codec over Lists of Byte objects, using the standard alphabet and '=' padding.
 */
public class Base64 {

	private static final String base64Alphabet =
		"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
	private static final char BASE64_PADDING = '=';

	private static HashMap base64decoder = new HashMap();

	static {
		// create a static map to help us decode base64 string
		for (int i = 0; i < 64; i++) {
			// Reverse lookup from character to its 6-bit value; characters not in the map are
			// skipped while decoding, which is how whitespace is tolerated.
			base64decoder.put(new Character(base64Alphabet.charAt(i)), new Integer(i));
		}
	}

	/**
	 * return a Byte-Object for an unsigned value
	 * @param unsignedInput	The unsigned value
	 * @return the signed byte value
	 */
	private static Byte getByte(int unsignedInput) {
		if ((unsignedInput <= 255) && (unsignedInput >= 0)) {
			if (unsignedInput > 127) {
				// Maps 128..255 to the signed byte range, for example 200 becomes -56.
				return new Byte((byte) (unsignedInput - 256));
			} else {
				return new Byte((byte) unsignedInput);
			}
		} else {
			throw new RuntimeException("Illegal Value to convert to Byte");
		}
	}

	/**
	 * decode function.
	 * @param data The base64 encoded String. White Space is allowed.
	 * @return a list of bytes, or null if the input ends with a single dangling character.
	 */
	public static List decode(String data) {
		List current = null;
		Character c = null;
		int char_count = 0;
		int bits = 0;

		if (current == null) {
			current = new ArrayList();
		}
		current.clear();

		for (int i = 0; i < data.length(); i++) {
			c = new Character(data.charAt(i));
			// Decoding stops at the first '=', so anything after it is ignored.
			if (c.charValue() == BASE64_PADDING) {
				break;
			}

			Integer decodedVal = (Integer) base64decoder.get(c);
			if (decodedVal != null) {
				bits += decodedVal.intValue();

				// After four characters the 24 collected bits hold three bytes. Between characters
				// the value is shifted left by 6.
				if (++char_count == 4) {
					current.add(getByte(bits>>16));
					current.add(getByte((bits>>8) & 0xFF));
					current.add(getByte(bits & 0xFF));
					char_count = 0;
					bits = 0;
				} else {
					bits = bits << 6;
				}
			}
		}

		// This check has an empty body and affects nothing.
		if ((char_count > 0) && (c.charValue() != BASE64_PADDING)) {
		}
		switch (char_count) {
			case 1:
				{
					// A single leftover character carries only 6 bits, not enough for one byte, so
					// the whole result is null.
					return null;
				}
			case 2:
				{
					// Two characters leave 12 bits already shifted once, for a total of 18.
					// Shifting right by 10 keeps the top 8 bits as one byte.
					current.add(getByte(bits>>10));
					break;
				}
			case 3:
				{
					// Three characters leave 24 bits after the shift, so the top two bytes are
					// taken the same way as a full group.
					current.add(getByte(bits>>16));
					current.add(getByte((bits>>8) & 0xFF));
					break;
				}
			default:
				break;
		}
		return current;
	}

	/**
	 * write a Chunk of up to 3 input bytes.
	 * @param buf The char Array to set the values to.
	 * @param it An Iterator pointing to the first Byte to encode.
	 * @param count Number of bytes to encode.
	 * @param start The start index in <code>buf</code> to write the
	 * resulting char values into.
	 */
	private static void writeChunk(char[] buf, Iterator it, int count, int start) {
		if (count < 1) {
			return;
		}
		byte b0 = ((Byte) it.next()).byteValue();
		// The mask drops the sign bits that come from shifting a negative byte right.
		int nextBase64 = (b0>>2) & 0x3F;
		buf[start] = base64Alphabet.charAt(nextBase64);
		if (count > 1) {
			byte b1 = ((Byte) it.next()).byteValue();
			// The low 2 bits of b0 are joined with the high 4 bits of b1, for example 0x4D,0x61
			// gives index 22.
			nextBase64 = ((((b0 & 0x3)<<4) + ((b1 >> 4) & 0xF)));
			buf[start + 1] = base64Alphabet.charAt(nextBase64);
			if (count > 2) {
				byte b2 = ((Byte) it.next()).byteValue();
				nextBase64 = (((b1 & 0xF) << 2) + ((b2 >> 6) & 0x3));
				buf[start + 2] = base64Alphabet.charAt(nextBase64);
				nextBase64 = b2 & 0x3F;
				buf[start + 3] = base64Alphabet.charAt(nextBase64);
			} else {
				// For a trailing pair the missing third byte counts as zero, so only the low 4
				// bits of b1 are used and one '=' follows.
				nextBase64 = (b1 & 0xF) << 2;
				buf[start + 2] = base64Alphabet.charAt(nextBase64);
				buf[start + 3] = BASE64_PADDING;
			}
		} else {
			nextBase64 = ((b0 & 0x3)<<4);
			buf[start + 1] = base64Alphabet.charAt(nextBase64);
			buf[start + 2] = BASE64_PADDING;
			buf[start + 3] = BASE64_PADDING;
		}
	}

	/**
	 * encode function.
	 * @param current The list of bytes to encode.
	 * @return The resulting base64 encoded String, without
	 * any whitespace (like newline).
	 */
	public static String encode(List current) {
		// exact output length: 4 chars for every started group of 3 bytes
		int out_len = (current.size() / 3) * 4;
		// For example, 4 bytes give 4 + 4 = 8 characters, and an empty list gives an empty string.
		if (current.size() % 3 > 0) {
			out_len = out_len + 4;
		}

		char[] buf = new char[out_len];

		Iterator it = current.iterator();
		int i;
		for (i = 0; i < current.size() / 3; i++) {
			writeChunk(buf, it, 3, 4 * i);
		}
		int rest = current.size() % 3;
		if (rest > 0) {
			// The iterator continues from where the full groups stopped, so the chunk index i must
			// be the final loop value.
			writeChunk(buf, it, rest, 4 * i);
		}

		return new String(buf);
	}

}
