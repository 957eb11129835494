/*
 * Binds the outer request element into a PsoUploadDownloadSettingsRequest. It checks the start
 * tag, then hands that same start tag to PsoUploadDownloadSettingsRequestTypeBinder through a
 * child context, and finally checks that the parser stands on the matching end tag. The caller's
 * context must hold the parser positioned on that start tag, along with the expected namespace and
 * element name. The built model is both returned and stored into that context. Parser and number
 * errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.personalization.psouploaddownloadsettingsrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.personalization.psouploaddownloadsettingsrequest.PsoUploadDownloadSettingsRequest;
import domain.backend.mbb.v1.models.personalization.psouploaddownloadsettingsrequest.PsoUploadDownloadSettingsRequestType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Parser for XML elements of type PsoUploadDownloadSettingsRequest
 * using <code>kXML 2</code>.
 */
public class PsoUploadDownloadSettingsRequestBinder implements IModelBinder
{

/**
 * Parse XML string to get corresponding Object.
 */
public Object parse(BindingContext context) throws BinderException
{
	Object returnModel = null;

	try {
		XmlBindingContext xmlContext = (XmlBindingContext) context;
		KXmlParser parser = xmlContext.parser;
		// Namespace processing is switched on so that require compares namespace URIs rather than
		// raw prefixes.
		parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

		// create new binding context for parsing child elements
		XmlBindingContext childContext = new XmlBindingContext(
			parser,
			null,
			"http://www.vw.com/mbb/psoUploadDownloadSettingsRequest",
			parser.getName());

		// check namespace and name
		parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);

		PsoUploadDownloadSettingsRequest model = new PsoUploadDownloadSettingsRequest();

		// parse attributes
		int attCount = parser.getAttributeCount();
		for (int index = 0; index < attCount; ++index) {
			handleAttribute(parser, model, index);
		}

		// parse elements
		if ("psoUploadDownloadSettingsRequest".equals(xmlContext.name))
		{
			// The parser is not advanced before this call, so the type binder sees the same start
			// tag. It reads up to this element's end tag and leaves the parser there.
			IModelBinder binder = new PsoUploadDownloadSettingsRequestTypeBinder();
			Object obj = binder.parse(childContext);
			model.setPsoUploadDownloadSettingsRequest((PsoUploadDownloadSettingsRequestType) obj);
		}

		// Both paths meet here. After the type binder, the parser sits on the element's end tag.
		// If the name test failed, the parser is still on the start tag, so this check throws and
		// the caller gets a BinderException.
		parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
		// The chained assignment stores the model in the caller's context and also returns it.
		returnModel = xmlContext.model = model;

	}
	catch (NumberFormatException e) {
		Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
		throw new BinderException(e.getMessage(), e);
	}
	catch (IOException e) {
		Log.e(getClass().getName(), "I/O error while binding", e);
		throw new BinderException(e.getMessage(), e);
	}
	catch (XmlPullParserException e) {
		Log.e(getClass().getName(), "Failed to parse XML input", e);
		throw new BinderException(e.getMessage(), e);
	}

	return returnModel;
}

/**
 * Called once for each attribute index, from 0 to the attribute count minus one. With no
 * attributes it is never called.
 */
private void handleAttribute(KXmlParser parser, PsoUploadDownloadSettingsRequest model, int index)
	throws XmlPullParserException, IOException
{
	// attributes are read but not bound to the model
	parser.getAttributeName(index);
}
}

// EOF
