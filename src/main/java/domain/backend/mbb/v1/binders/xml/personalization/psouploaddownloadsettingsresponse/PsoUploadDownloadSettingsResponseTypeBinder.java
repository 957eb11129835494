/*
 * Reads the body of the response type element into a PsoUploadDownloadSettingsResponseType. It
 * loops over events until its own end tag and routes each child by local name. Two simple children
 * go through SimpleTypeBinder: a failure-report string and a backend timestamp converted by
 * DatatypeHandler. Two list children are delegated to common-types binders. Unknown children are
 * skipped with their subtrees and logged. A single child context in the response namespace is
 * reused for each child. Every nested binder must stop on its own end tag so that the loop resumes
 * at the next sibling.
 */
package domain.backend.mbb.v1.binders.xml.personalization.psouploaddownloadsettingsresponse;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.personalization.psocommontypes.SyncGroupMetaDataListTypeBinder;
import domain.backend.mbb.v1.binders.xml.personalization.psocommontypes.SyncGroupSettingsDataListTypeBinder;
import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupMetaDataListType;
import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupSettingsDataListType;
import domain.backend.mbb.v1.models.personalization.psouploaddownloadsettingsresponse.PsoUploadDownloadSettingsResponseType;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Parser for XML elements of type PsoUploadDownloadSettingsResponseType
 * using <code>kXML 2</code>.
 */
public class PsoUploadDownloadSettingsResponseTypeBinder implements IModelBinder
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
		parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

		// create new binding context for parsing child elements
		XmlBindingContext childContext = new XmlBindingContext(
			parser,
			null,
			"http://www.vw.com/mbb/psoUploadDownloadSettingsResponse",
			parser.getName());

		// check namespace and name
		parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);

		PsoUploadDownloadSettingsResponseType model = new PsoUploadDownloadSettingsResponseType();

		int event;
	    boolean done = false;

	    boolean isEmptyTag = parser.isEmptyElementTag();

	    String txt = "";
		while (!done)
		{
			event = parser.next();
			txt = parser.getText();

			switch (event) {
			// Child subtrees are fully consumed before the loop continues, so the first end tag
			// seen here is this element's own. An empty element reaches it immediately.
			case KXmlParser.END_TAG:
				done = true;
				break;

			case KXmlParser.START_TAG:
				// The reused child context is renamed to the current child so the nested binder
				// checks the right tag.
				childContext.name = parser.getName();
				String typeAttr = parser.getAttributeValue(
					"http://www.w3.org/2001/XMLSchema-instance",
					"type");
				if (typeAttr != null) {
					// Drops any prefix from xsi:type, so "p:SomeType" yields "SomeType". Without a
					// colon the value is kept.
					int colonPos = typeAttr.indexOf(':');
					if (colonPos > -1) {
						typeAttr = typeAttr.substring(colonPos + 1);
					}
				}

				if ("reportFailedSyncGroups".equals(parser.getName()))
				{
				     SimpleTypeBinder binder = new SimpleTypeBinder();
				     Object obj = binder.parse(childContext);
				     // A null result is stored as an empty string, so once this element appears
				     // the field is not null.
				     model.setReportFailedSyncGroups(obj == null ? "" : (String) obj);
				}
				else if ("syncBackendTimestamp".equals(parser.getName()))
				{
					SimpleTypeBinder binder = new SimpleTypeBinder();
					Object obj = binder.parse(childContext);
					// The text is cast to String and converted by DatatypeHandler.parseDateTime. A
					// later duplicate element replaces the earlier timestamp.
					model.setSyncBackendTimestamp(DatatypeHandler.parseDateTime((String)obj));
				}
				else if ("syncGroupMetaDataListUl".equals(parser.getName()))
				{
					IModelBinder binder = new SyncGroupMetaDataListTypeBinder();
					Object obj = binder.parse(childContext);
					model.setSyncGroupMetaDataListUl((SyncGroupMetaDataListType) obj);
				}
				else if ("syncGroupSettingsDataListDl".equals(parser.getName()))
				{
					// This is the same settings-list binder the request type uses, so both sides
					// share one parsing of that list.
					IModelBinder binder = new SyncGroupSettingsDataListTypeBinder();
					Object obj = binder.parse(childContext);
					model.setSyncGroupSettingsDataListDl((SyncGroupSettingsDataListType) obj);
				}
				else {
				     String elementName = parser.getName();
				     // skipSubTree advances to the unknown child's matching end tag, keeping its
				     // descendants from ending the loop.
				     parser.skipSubTree();
				     Log.d(getClass().getName(), "Unknown element: " + elementName);
				}
				break;

			case KXmlParser.TEXT:
				break;

			default:
				break;
			}
		}

		// Confirms that the end tag that stopped the loop is this element's, in the caller's
		// namespace.
		parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
		// The caller reads the result either from the return value or from its context's model
		// field.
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

}// Class PsoUploadDownloadSettingsResponseTypeBinder

// EOF
