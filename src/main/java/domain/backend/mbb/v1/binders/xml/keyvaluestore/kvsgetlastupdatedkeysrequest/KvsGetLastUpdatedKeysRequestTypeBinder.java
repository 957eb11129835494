/*
 * Fills a KvsGetLastUpdatedKeysRequestType from the body of the request element, taking its userId
 * child. parse requires the parser on the element's start tag, then pulls events one by one: text
 * is ignored, a userId start tag goes to SimpleTypeBinder, and any other child is skipped whole.
 * The first end tag reached at this level ends the loop, so each child handler must leave the
 * parser on that child's own end tag. The root request binder calls this and continues from the
 * end tag left here.
 */
package domain.backend.mbb.v1.binders.xml.keyvaluestore.kvsgetlastupdatedkeysrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.keyvaluestore.kvsgetlastupdatedkeysrequest.KvsGetLastUpdatedKeysRequestType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/*
 * Binds the inner type.
 */
public class KvsGetLastUpdatedKeysRequestTypeBinder implements IModelBinder {

	public Object parse(final BindingContext bindingContext) throws BinderException {
		try {
			XmlBindingContext context = (XmlBindingContext) bindingContext;
			KXmlParser parser = context.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// One child context is shared by all child elements, with its name reset for each one
			// before use.
			BindingContext myBindingContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/kvsGetLastUpdatedKeysRequest", parser.getName());
			int eventType;
			boolean done = false;
			parser.require(XmlPullParser.START_TAG, context.namespace, context.name);
			KvsGetLastUpdatedKeysRequestType model = new KvsGetLastUpdatedKeysRequestType();

			String text = null;
			parser.isEmptyElementTag();

			while (!done) {
				// For an empty element such as <kvsGetLastUpdatedKeysRequest/> kXML reports
				// START_TAG and then END_TAG, so the first event here ends the loop and userId is
				// never set.
				eventType = parser.next();
				text = parser.getText();

				switch (eventType) {
					case XmlPullParser.START_DOCUMENT:
						break;
					// Children consume their own end tags, so an end tag seen here closes the
					// element this method started on.
					case XmlPullParser.END_TAG:
						done = true;
						break;
					case XmlPullParser.TEXT:
						break;
					case XmlPullParser.START_TAG:
						// SimpleTypeBinder checks the tag against the context, so the name must
						// match the child being read.
						myBindingContext.name = parser.getName();
						// Any namespace prefix is stripped from an xsi:type value, so "xs:string"
						// becomes "string"; a value with no colon is kept as it is.
						String xsiitOverride = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");

						if (xsiitOverride != null) {
							int delimeterIndex = xsiitOverride.indexOf(':');

							if (delimeterIndex > -1) {
								xsiitOverride = xsiitOverride.substring(delimeterIndex + 1);
							}
						}

						if ("userId".equals(parser.getName())) {
							IModelBinder binder = new SimpleTypeBinder();
							Object child = binder.parse(myBindingContext);
							// A null result is stored as an empty string; if userId appears twice,
							// the later value replaces the earlier one.
							model.setUserId((child == null) ? "" : (String) child);
						} else {
							// The name is read before skipping, since skipSubTree moves the parser
							// to the skipped element's end tag.
							String name = parser.getName();
							parser.skipSubTree();
							Log.d(getClass().getName(), "Unknown element: " + name);
						}
						break;
				}
			}

			// Confirms the loop stopped on this element's own end tag, not on one with another
			// name or namespace.
			parser.require(XmlPullParser.END_TAG, context.namespace, context.name);
			context.model = model;
			return model;
		} catch (NumberFormatException e) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException ioe) {
			Log.e(getClass().getName(), "I/O error while binding", ioe);
			throw new BinderException(ioe.getMessage(), ioe);
		} catch (XmlPullParserException e) {
			Log.e(getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
}
