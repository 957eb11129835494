/*
 * Fills a KvsGetLastUpdatedKeysResponseType from the response element's body: a userId value and a
 * list of lastUpdatedKey strings. parse requires the parser on the element's start tag, then reads
 * events in a loop, ignoring text, sending the two known child names to SimpleTypeBinder and
 * skipping any other child whole. Because each child handler ends on its own end tag, the first
 * end tag the loop sees closes this element and stops it. The root response binder calls this and
 * resumes from that end tag.
 */
package domain.backend.mbb.v1.binders.xml.keyvaluestore.kvsgetlastupdatedkeysresponse;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.keyvaluestore.kvsgetlastupdatedkeysresponse.KvsGetLastUpdatedKeysResponseType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/*
 * Binds the inner type.
 */
public class KvsGetLastUpdatedKeysResponseTypeBinder implements IModelBinder {

	public Object parse(final BindingContext bindingContext) throws BinderException {
		try {
			XmlBindingContext context = (XmlBindingContext) bindingContext;
			KXmlParser parser = context.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// A single child context is reused for every child, with its name reset before each
			// one is read.
			BindingContext myBindingContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/kvsGetLastUpdatedKeysResponse", parser.getName());
			int eventType;
			boolean done = false;
			parser.require(XmlPullParser.START_TAG, context.namespace, context.name);
			KvsGetLastUpdatedKeysResponseType model = new KvsGetLastUpdatedKeysResponseType();

			String text = null;
			parser.isEmptyElementTag();

			while (!done) {
				// An empty response element yields START_TAG then END_TAG from kXML, so the loop
				// ends at once, with no list created and no userId set.
				eventType = parser.next();
				text = parser.getText();

				switch (eventType) {
					case XmlPullParser.START_DOCUMENT:
						break;
					case XmlPullParser.END_TAG:
						done = true;
						break;
					case XmlPullParser.TEXT:
						break;
					case XmlPullParser.START_TAG:
						myBindingContext.name = parser.getName();
						// The prefix up to the first colon of an xsi:type value is removed, e.g.
						// "xs:string" becomes "string".
						String xsiitOverride = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");

						if (xsiitOverride != null) {
							int delimeterIndex = xsiitOverride.indexOf(':');

							if (delimeterIndex > -1) {
								xsiitOverride = xsiitOverride.substring(delimeterIndex + 1);
							}
						}

						if ("lastUpdatedKey".equals(parser.getName())) {
							// The list is created on the first lastUpdatedKey only, so a response
							// with none of them never gets a list from this method.
							if (model.getLastUpdatedKey() == null) {
								model.setLastUpdatedKey(new ArrayList<String>());
							}
							
							IModelBinder binder = new SimpleTypeBinder();
							Object child = binder.parse(myBindingContext);
							// Keys are appended in document order and null results become empty
							// strings; for children lastUpdatedKey "k1", userId "u",
							// lastUpdatedKey "k2" the list is ["k1", "k2"] and userId is "u".
							model.getLastUpdatedKey().add((child == null) ? "" : (String) child);
						} else if ("userId".equals(parser.getName())) {
							IModelBinder binder = new SimpleTypeBinder();
							Object child = binder.parse(myBindingContext);
							// A repeated userId overwrites the earlier value, and a null result is
							// stored as an empty string.
							model.setUserId((child == null) ? "" : (String) child);
						} else {
							String name = parser.getName();
							// skipSubTree consumes the unknown element up to its matching end tag,
							// so tags nested inside it cannot end the loop early.
							parser.skipSubTree();
							Log.d(getClass().getName(), "Unknown element: " + name);
						}
						break;
				}
			}

			// Throws unless the end tag that stopped the loop matches the caller's namespace and
			// name.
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
