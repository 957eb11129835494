/*
 * Tests the binder for a text-only element: it returns the element text, stores the same value in
 * the context and leaves the parser on the end tag. A child element in place of text must make it
 * fail.
 */
package domain.backend.mbb.v1.binders.xml;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;

import org.junit.Test;
import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;

import domain.backend.mbb.v1.binders.BinderException;

public class SimpleTypeBinderTest {

	private static final String NS = "http://www.vw.com/mbb/honkAndFlash";

	/**
	 * Every context here expects an element named "counter" in NS, with null in its second
	 * position.
	 */
	private static XmlBindingContext contextOn(String xml) throws Exception {
		KXmlParser parser = new KXmlParser();
		parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
		parser.setInput(new StringReader(xml));
		// Moves the parser onto the root start tag before the binder sees it.
		parser.nextTag();
		return new XmlBindingContext(parser, null, NS, "counter");
	}

	@Test
	public void bindsTheTextOfTheElement() throws Exception {
		XmlBindingContext context = contextOn("<counter xmlns=\"" + NS + "\">42</counter>");
		assertEquals("42", new SimpleTypeBinder().parse(context));
		assertEquals("42", context.model);
		// The binder must consume through the closing tag, so callers continue after the element.
		assertEquals(XmlPullParser.END_TAG, context.parser.getEventType());
	}

	@Test(expected = BinderException.class)
	public void childElementIsRejected() throws Exception {
		// Text wrapped in a child element is not plain text, so the binder must throw.
		new SimpleTypeBinder().parse(contextOn("<counter xmlns=\"" + NS + "\"><value>42</value></counter>"));
	}
}
