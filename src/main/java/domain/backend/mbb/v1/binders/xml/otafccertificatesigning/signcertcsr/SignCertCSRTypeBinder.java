/*
 * Binds an element into a SignCertCSRType whose data lives only in attributes. Certificate,
 * Challenge and ECFP attribute values are Base64-decoded into the model, and any other attribute
 * is ignored. Every child element is skipped and logged, and the event loop ends on the first end
 * tag, which must be this element's own. Errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.otafccertificatesigning.signcertcsr;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.otafccertificatesigning.signcertcsr.SignCertCSRType;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SignCertCSRTypeBinder implements IModelBinder {
	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext cx = (XmlBindingContext) context;
			KXmlParser parser = cx.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			BindingContext subContext = new XmlBindingContext(parser, null,
					"http://www.vw.com/mbb/signCertCSR", parser.getName());
			parser.require(XmlPullParser.START_TAG, cx.namespace, cx.name);
			SignCertCSRType signCertCSRType = new SignCertCSRType();

			// Attributes can only be read while the start tag is the current event, so this must
			// run before the loop calls next().
			for (int i = 0; i < parser.getAttributeCount(); i++)
				handleAttribute(parser, signCertCSRType, i);

			boolean isEmptyElement = parser.isEmptyElementTag();
			boolean isEndTag = false;
			boolean hasContent = false;

			while (!isEndTag) {
				int token = parser.next();
				String data = parser.getText();
				switch (token) {
				case XmlPullParser.END_TAG:
					isEndTag = true;
					break;
				case XmlPullParser.TEXT:
					hasContent = true;
					break;
				case XmlPullParser.START_TAG:
					subContext.name = parser.getName();
					String type = parser.getAttributeValue(
							"http://www.w3.org/2001/XMLSchema-instance", "type");
					// drop the namespace prefix of xsi:type
					if (type != null) {
						int pos = type.indexOf(':');
						if (pos > -1)
							type = type.substring(pos + 1);
					}
					{
						String tagName = parser.getName();
						// Every child, whatever its name, is passed over with skipSubTree, which
						// stops on its end tag so the loop continues with the next sibling.
						parser.skipSubTree();
						Log.d(getClass().getName(), "Unknown element: " + tagName);
					}
					break;
				}
			}
			// Throws unless the end tag that stopped the loop closes this element.
			parser.require(XmlPullParser.END_TAG, cx.namespace, cx.name);

			cx.model = signCertCSRType;
			return cx.model;
		} catch (NumberFormatException e) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (XmlPullParserException e) {
			Log.e(getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

	/**
	 * Sets at most one field per call, chosen by the attribute's local name.
	 */
	private void handleAttribute(KXmlParser parser, SignCertCSRType signCertCSRType, int i)
			throws XmlPullParserException, IOException {
		String name = parser.getAttributeName(i);
		// With namespace processing on, getAttributeName gives the local name, so a prefixed
		// attribute matches too; matching is case-sensitive.
		if ("Certificate".equals(name)) {
			signCertCSRType.setCertificate(Base64.decode(parser.getAttributeValue(i)));
		} else if ("Challenge".equals(name)) {
			signCertCSRType.setChallenge(Base64.decode(parser.getAttributeValue(i)));
		} else if ("ECFP".equals(name)) {
			signCertCSRType.setECFP(Base64.decode(parser.getAttributeValue(i)));
		}
	}
}
