/*
 * Binds an empty XML element to a new RAHTimerErrorRequest. The start tag must match the namespace
 * and name in the caller's context, each attribute index is passed to handleAttribute, and the
 * very next tag must be the matching end tag. The model is then recorded on the context and
 * returned. XML, I/O and number errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remoteauxiliaryheating.remoteauxiliaryheatingsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remoteauxiliaryheating.remoteauxiliaryheatingsync.RAHTimerErrorRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class RAHTimerErrorRequestBinder implements IModelBinder {

	public RAHTimerErrorRequestBinder() {
	}

	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext bindingContext = (XmlBindingContext) context;
			KXmlParser      parser = bindingContext.parser;

			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			new XmlBindingContext(parser, null, "http://www.vw.com/mbb/remoteAuxiliaryHeating", parser.getName());
			// require throws XmlPullParserException when the current event is not a start tag with
			// the context's namespace and name; the catch below turns it into a BinderException.
			parser.require(XmlPullParser.START_TAG, bindingContext.namespace, bindingContext.name);
			RAHTimerErrorRequest model = new RAHTimerErrorRequest();
			int     attribs = parser.getAttributeCount();

			for (int index = 0; index < attribs; ++index) {
				handleAttribute(parser, model, index);
			}
			// Moves past whitespace to the next tag; any text or child element makes this call or
			// the following require fail, so only an empty element binds.
			parser.nextTag();
			parser.require(XmlPullParser.END_TAG, bindingContext.namespace, bindingContext.name);
			// The model is both stored on the caller's context and returned, so callers can read
			// it either way.
			bindingContext.model = model;
			return model;
		} catch (NumberFormatException err) {
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", err);
			throw new BinderException(err.getMessage(), err);
		} catch (IOException err) {
			Log.e(this.getClass().getName(), "I/O error while binding", err);
			throw new BinderException(err.getMessage(), err);
		} catch (XmlPullParserException err) {
			Log.e(this.getClass().getName(), "Failed to parse XML input", err);
			throw new BinderException(err.getMessage(), err);
		}
	}

	/**
	 * The attribute name is read and dropped; the model gains no values from attributes.
	 */
	private void handleAttribute(KXmlParser parser, RAHTimerErrorRequest model, int index) throws XmlPullParserException, IOException {
		parser.getAttributeName(index);
	}
}
