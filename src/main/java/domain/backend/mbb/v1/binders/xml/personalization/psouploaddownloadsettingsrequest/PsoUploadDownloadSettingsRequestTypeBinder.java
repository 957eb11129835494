/*
 * Reads the body of the request type element. After confirming the start tag, it pulls events
 * until the first end tag at its own level and dispatches each child start tag by local name to a
 * nested binder. syncGroupNumberListDl goes to SyncGroupNumberListDlTypeBinder, and
 * syncGroupSettingsDataListUl goes to the common-types SyncGroupSettingsDataListTypeBinder. Any
 * other child is skipped whole and logged. One child context, fixed to the request namespace, is
 * reused for every child with only its name changed. Each nested binder must leave the parser on
 * its own end tag so that next() resumes at the following sibling.
 */
package domain.backend.mbb.v1.binders.xml.personalization.psouploaddownloadsettingsrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.personalization.psocommontypes.SyncGroupSettingsDataListTypeBinder;
import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupSettingsDataListType;
import domain.backend.mbb.v1.models.personalization.psouploaddownloadsettingsrequest.PsoUploadDownloadSettingsRequestType;
import domain.backend.mbb.v1.models.personalization.psouploaddownloadsettingsrequest.SyncGroupNumberListDlType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Parser for XML elements of type PsoUploadDownloadSettingsRequestType
 * using <code>kXML 2</code>.
 */
public class PsoUploadDownloadSettingsRequestTypeBinder implements IModelBinder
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
			"http://www.vw.com/mbb/psoUploadDownloadSettingsRequest",
			parser.getName());

		// check namespace and name
		parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);

		PsoUploadDownloadSettingsRequestType model = new PsoUploadDownloadSettingsRequestType();

		int event;
	    boolean done = false;

	    boolean isEmptyTag = parser.isEmptyElementTag();

	    String txt = "";
		while (!done)
		{
			event = parser.next();
			txt = parser.getText();

			// Only start and end tags drive the loop; text and other events between children are
			// ignored.
			switch (event) {
			// The first end tag seen here is this element's own, because each child subtree is
			// consumed before the loop resumes. An empty element such as <x/> reaches this on the
			// first call, leaving no child set on the model.
			case KXmlParser.END_TAG:
				done = true;
				break;

			case KXmlParser.START_TAG:
				// The shared child context takes the child's name, so the nested binder's require
				// checks this exact tag.
				childContext.name = parser.getName();
				String typeAttr = parser.getAttributeValue(
					"http://www.w3.org/2001/XMLSchema-instance",
					"type");
				if (typeAttr != null) {
					// Strips a namespace prefix from xsi:type, so "p:SomeType" becomes "SomeType".
					// A value without a colon stays whole.
					int colonPos = typeAttr.indexOf(':');
					if (colonPos > -1) {
						typeAttr = typeAttr.substring(colonPos + 1);
					}
				}

				if ("syncGroupNumberListDl".equals(parser.getName()))
				{
				     IModelBinder binder = new SyncGroupNumberListDlTypeBinder();
				     Object obj = binder.parse(childContext);
				     // A repeated child calls the setter again, so only its last occurrence is
				     // kept.
				     model.setSyncGroupNumberListDl((SyncGroupNumberListDlType) obj);
				}
				else if ("syncGroupSettingsDataListUl".equals(parser.getName()))
				{
				     IModelBinder binder = new SyncGroupSettingsDataListTypeBinder();
				     Object obj = binder.parse(childContext);
				     model.setSyncGroupSettingsDataListUl((SyncGroupSettingsDataListType) obj);
				}
				else {
				     String elementName = parser.getName();
				     // skipSubTree moves the parser to this child's matching end tag, so no
				     // descendant end tag can end the loop early.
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

		// Confirms that the end tag that stopped the loop belongs to this element in the caller's
		// namespace.
		parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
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
}

// EOF
