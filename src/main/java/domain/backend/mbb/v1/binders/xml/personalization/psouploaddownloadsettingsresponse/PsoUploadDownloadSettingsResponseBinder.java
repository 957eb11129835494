/*
 * Binds the outer response element into a PsoUploadDownloadSettingsResponse. It checks the start
 * tag, then hands that same start tag to PsoUploadDownloadSettingsResponseTypeBinder through a
 * child context fixed to the response namespace, and finally checks that the parser stands on the
 * matching end tag. The caller's context supplies the parser positioned on the start tag and the
 * expected namespace and name. The model is returned and also stored back into that context.
 * Parser and number errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.personalization.psouploaddownloadsettingsresponse;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.personalization.psouploaddownloadsettingsresponse.PsoUploadDownloadSettingsResponse;
import domain.backend.mbb.v1.models.personalization.psouploaddownloadsettingsresponse.PsoUploadDownloadSettingsResponseType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Parser for XML elements of type PsoUploadDownloadSettingsResponse
 * using <code>kXML 2</code>.
 */
public class PsoUploadDownloadSettingsResponseBinder implements IModelBinder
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
		// Namespace processing lets require match the namespace URI rather than a prefix.
		parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

		// create new binding context for parsing child elements
		XmlBindingContext childContext = new XmlBindingContext(
			parser,
			null,
			"http://www.vw.com/mbb/psoUploadDownloadSettingsResponse",
			parser.getName());

		// check namespace and name
		parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);

		PsoUploadDownloadSettingsResponse model = new PsoUploadDownloadSettingsResponse();

		// parse attributes
		int attCount = parser.getAttributeCount();
		for (int index = 0; index < attCount; ++index) {
			handleAttribute(parser, model, index);
		}

		// parse elements
		if ("psoUploadDownloadSettingsResponse".equals(xmlContext.name))
		{
			// The parser is still on the outer start tag, which the type binder checks again
			// before reading children up to the end tag.
			IModelBinder binder = new PsoUploadDownloadSettingsResponseTypeBinder();
			Object obj = binder.parse(childContext);
			model.setPsoUploadDownloadSettingsResponse((PsoUploadDownloadSettingsResponseType) obj);
		}

		// For any other element name, the parser never left the start tag, so this end-tag check
		// throws and becomes a BinderException.
		parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
		// The model is handed back both through the caller's context and as the return value.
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
 * Invoked for each attribute index in turn; the model is left unchanged.
 */
private void handleAttribute(KXmlParser parser, PsoUploadDownloadSettingsResponse model, int index)
	throws XmlPullParserException, IOException
{
	// attributes are read but not bound to the model
	parser.getAttributeName(index);
}
}

// EOF
