/*
 * Checks XmlUtils for encoding. A kdom document with non-ASCII text must be written with its text
 * intact even when the JVM default charset is Latin-1. Parsers built from byte streams must follow
 * a declared encoding or read an undeclared ASCII stream, and a long UTF-8 document must come back
 * whole.
 */
package domain.backend.mbb.v1.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStreamReader;

import org.kxml2.io.KXmlParser;
import org.kxml2.kdom.Document;
import org.kxml2.kdom.Element;
import org.kxml2.kdom.Node;
import org.junit.Test;

public class XmlUtilsTest {

	/**
	 * Builds a one-element document whose text holds é, a character encoded differently in UTF-8
	 * and Latin-1, and returns XmlUtils.toString of it.
	 */
	private static String documentWithAccent() {
		Document doc = new Document();
		Element root = doc.createElement(null, "a");
		root.addChild(Node.TEXT, "caf\u00e9");
		doc.addChild(Node.ELEMENT, root);
		return XmlUtils.toString(doc);
	}

	/** Run in a JVM whose default charset is not UTF-8: prints whether the text survived. */
	public static void main(String[] args) {
		// Entry point for the child JVM; it checks only the tail, so the XML declaration does not
		// affect the printed result.
		System.out.print(documentWithAccent().endsWith("<a>caf\u00e9</a>"));
	}

	@Test
	public void documentWithNonAsciiTextIsDecodedAsUtf8WhateverTheDefaultCharset() throws Exception {
		assertEquals("<?xml version='1.0' encoding='UTF-8' ?><a>caf\u00e9</a>", documentWithAccent());

		// Starts a second JVM on the same class path with the default charset forced to
		// ISO-8859-1, running main above; its one output line must be "true" and its exit code 0,
		// so the document text survives under that charset too.
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		Process latin1 = new ProcessBuilder(java, "-Dfile.encoding=ISO-8859-1",
				"-cp", System.getProperty("java.class.path"), XmlUtilsTest.class.getName())
				.redirectErrorStream(true).start();
		String output = new BufferedReader(new InputStreamReader(latin1.getInputStream(), "UTF-8")).readLine();
		assertEquals(0, latin1.waitFor());
		assertEquals("true", output);
	}

	@Test
	public void parserFollowsTheEncodingHeaderOrFallsBackWithoutOne() throws Exception {
		KXmlParser declared = XmlUtils.getParserFromInput(new ByteArrayInputStream(
				"<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?><a>caf\u00e9</a>".getBytes("ISO-8859-1")));
		declared.nextTag();
		assertEquals("caf\u00e9", declared.nextText());

		KXmlParser undeclared = XmlUtils.getParserFromInput(new ByteArrayInputStream("<a>cafe</a>".getBytes("US-ASCII")));
		undeclared.nextTag();
		assertEquals("cafe", undeclared.nextText());

		// An existing parser passed in comes back as the same instance, while a String input gives
		// null.
		assertSame(declared, XmlUtils.getParserFromInput(declared));
		assertNull(XmlUtils.getParserFromInput("<a>cafe</a>"));
	}

	@Test
	public void largeDocumentIsReadFromItsStart() throws Exception {
		StringBuilder text = new StringBuilder();
		// 10000 é characters take 20000 bytes in UTF-8, and the whole text must come back starting
		// from its first character.
		for (int i = 0; i < 10000; i++) {
			text.append('\u00e9');
		}
		KXmlParser parser = XmlUtils.getParserFromInput(new ByteArrayInputStream(
				("<?xml version=\"1.0\" encoding=\"UTF-8\"?><a>" + text + "</a>").getBytes("UTF-8")));
		parser.nextTag();
		assertEquals(text.toString(), parser.nextText());
	}
}
