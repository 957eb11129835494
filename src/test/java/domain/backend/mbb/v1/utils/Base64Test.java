/*
 * Checks Base64 encoding and decoding of byte lists, including padding, whitespace and a truncated
 * input.
 */
package domain.backend.mbb.v1.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class Base64Test {

	/**
	 * The int-to-byte cast wraps values above 127, so 0xFF is stored as -1.
	 */
	private static List<Byte> bytes(int... values) {
		List<Byte> list = new ArrayList<Byte>();
		for (int v : values) {
			list.add((byte) v);
		}
		return list;
	}

	@Test
	public void encodesAndDecodesEveryPaddingCase() {
		// Three bytes need no padding, two bytes need one equals sign, and four bytes make one
		// full group plus one byte with two equals signs.
		String[] encoded = { "TWFu", "TWE=", "//79/A==" };
		List<?>[] decoded = { bytes('M', 'a', 'n'), bytes('M', 'a'), bytes(0xFF, 0xFE, 0xFD, 0xFC) };
		for (int i = 0; i < encoded.length; i++) {
			assertEquals(encoded[i], Base64.encode(decoded[i]));
			assertEquals(decoded[i], Base64.decode(encoded[i]));
		}
	}

	@Test
	public void decodingSkipsWhiteSpaceAndGivesNullForADanglingCharacter() {
		// The newline and space between groups are skipped, so both groups decode into one list of
		// five bytes.
		assertEquals(bytes('M', 'a', 'n', 'M', 'a'), Base64.decode("TWFu\n TWE="));
		// Five characters leave one character after a full group, and decode gives null rather
		// than a partial list.
		assertNull(Base64.decode("TWFuT"));
	}
}
