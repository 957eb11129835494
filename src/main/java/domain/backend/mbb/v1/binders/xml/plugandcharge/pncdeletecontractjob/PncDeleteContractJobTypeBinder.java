/*
 * Fills a PncDeleteContractJobType from the children of the element the parser is positioned on.
 * After checking the start tag, it pulls events until the first END_TAG it meets at its own level,
 * binding each known child through SimpleTypeBinder: contractMemoryIndex and sessionCounterMbb are
 * parsed as longs, and ocspResponse and ocspSignerCert are Base64-decoded. One child context is
 * shared and renamed for every child, and unknown children are skipped whole. On return the parser
 * rests on the element's closing tag, which the calling binder's own end-tag check depends on.
 */
package domain.backend.mbb.v1.binders.xml.plugandcharge.pncdeletecontractjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pncdeletecontractjob.PncDeleteContractJobType;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class PncDeleteContractJobTypeBinder implements IModelBinder {

	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext xmlContext = (XmlBindingContext) context;
			KXmlParser parser = xmlContext.parser;

			//TODO: Will we have to use a resolver for the namespace prefixes if they are equal in different namespaces? 
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			XmlBindingContext childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/pncDeleteContractJob", parser.getName());

			parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);

			PncDeleteContractJobType model = new PncDeleteContractJobType(); 

			// Now we iterate over the attributes of this XML element
			int count = parser.getAttributeCount();
			for (int i = 0; i < count; i++) {
				this.handleAttribute(parser, model, i);
			}


			// element; an empty element tag is followed directly by its END_TAG event
			parser.isEmptyElementTag();
			boolean done = false;
			boolean charactersHandled = false;

			// Any END_TAG reached here ends the loop, so every child handler must leave the parser
			// on that child's own closing tag. The next call to next() then steps past it instead
			// of treating it as the end of this element.
			while (!done) {
				int eventType = parser.next();
				parser.getText();

				switch (eventType) {
				case XmlPullParser.START_TAG:
					// The shared child context is renamed before each child, so the nested binder
					// checks the right start tag.
					childContext.name = parser.getName();

					String type = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
					if (type != null) {
						// Keeps only the local part of an xsi:type value; for example, "xsd:long"
						// becomes "long".
						int index = type.indexOf(':');
						if (index > -1) {
							type = type.substring(index + 1);
						}
					}
					

					// simple type
					if ("contractMemoryIndex".equals(parser.getName())) {
						SimpleTypeBinder binder = new SimpleTypeBinder();
						Object o = binder.parse(childContext);
						// Text such as "42" becomes 42L. Non-numeric text raises
						// NumberFormatException, which is wrapped below as BinderException and
						// aborts the whole bind.
						model.setContractMemoryIndex(Long.parseLong((String) o));

						// simple type
					} else if ("ocspResponse".equals(parser.getName())) {
						SimpleTypeBinder binder = new SimpleTypeBinder();
						Object o = binder.parse(childContext);
						// The text content is Base64-decoded before it is stored; ocspSignerCert
						// below is handled the same way.
						model.setOcspResponse(Base64.decode((String) o));

						// simple type
					} else if ("ocspSignerCert".equals(parser.getName())) {
						SimpleTypeBinder binder = new SimpleTypeBinder();
						Object o = binder.parse(childContext);
						model.setOcspSignerCert(Base64.decode((String) o));

						// simple type
					} else if ("sessionCounterMbb".equals(parser.getName())) {
						SimpleTypeBinder binder = new SimpleTypeBinder();
						Object o = binder.parse(childContext);
						model.setSessionCounterMbb(Long.parseLong((String) o));

					} else {
						String name = parser.getName();
						// skipSubTree consumes the whole unknown element and leaves the parser on
						// its closing tag, so that tag is stepped over rather than ending the
						// loop.
						parser.skipSubTree();
						Log.d(getClass().getName() , "Unknown element: " + name);
					}
					break;
				case XmlPullParser.TEXT:
					charactersHandled = true;
					break;
				case XmlPullParser.END_TAG:
					done = true;
					break;
				}

			}

			parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
			xmlContext.model = model;
			return model;
		} catch (NumberFormatException e) {
			Log.e(getClass().getName() , "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(getClass().getName() , "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (XmlPullParserException e) {
			Log.e(getClass().getName() , "Failed to parse XML input", e); 
			throw new BinderException(e.getMessage(), e);
		}
	}

	private void handleAttribute(KXmlParser parser, PncDeleteContractJobType model, int index) throws XmlPullParserException, IOException {
		parser.getAttributeName(index);
	}
}
