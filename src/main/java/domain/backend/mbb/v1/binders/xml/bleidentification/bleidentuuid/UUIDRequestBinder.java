package domain.backend.mbb.v1.binders.xml.bleidentification.bleidentuuid;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.bleidentification.bleidentuuid.UUIDRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds a UUIDRequest; no child elements are read, so only an element that closes right after its
 * start tag passes.
 */
public class UUIDRequestBinder implements IModelBinder {

	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			XmlBindingContext binderContext = (XmlBindingContext)bindingContext;
			KXmlParser parser = binderContext.parser;
			
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			XmlBindingContext nextContext = new XmlBindingContext(
					parser, null, "http://www.vw.com/mbb/bleident", parser.getName());
			parser.require(XmlPullParser.START_TAG, binderContext.namespace, binderContext.name);
			UUIDRequest obj = new UUIDRequest();

			// Visit each attribute of the element
			int numAttr = parser.getAttributeCount();
			for (int i = 0; i < numAttr; i++) {
				handleAttribute(parser, obj, i);
			}

			// The parser moves on to the next tag, which must be the END_TAG of the same name.
			parser.nextTag();
			parser.require(XmlPullParser.END_TAG, binderContext.namespace, binderContext.name);
			binderContext.model = obj;
			return obj;
		} catch (NumberFormatException nfe) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
			throw new BinderException(nfe.getMessage(), nfe);
		} catch (IOException ioe) {
			Log.e(getClass().getName(), "I/O error while binding", ioe);
			throw new BinderException(ioe.getMessage(), ioe);
		} catch (XmlPullParserException xpe) {
			Log.e(getClass().getName(), "Failed to parse XML input", xpe);
			throw new BinderException(xpe.getMessage(), xpe);
		}
	}

	/**
	 * Called for each attribute of the element. Attributes are currently ignored.
	 * 
	 * @param parser KXmlParser instance
	 * @param model Bound model
	 * @param attrIndex Attribute index
	 */
	private void handleAttribute(KXmlParser parser, UUIDRequest model, int attrIndex) throws XmlPullParserException, IOException {
		String attrName = parser.getAttributeName(attrIndex);
	}
}
