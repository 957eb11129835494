/*
 * Collects the repeated syncGroupNumber children of a list element into a list of Long on a
 * SyncGroupNumberListDlType. It expects the parser on the element's start tag and walks events
 * until the element's own end tag. Each syncGroupNumber text is converted through SimpleTypeBinder
 * and the Long constructor, and any other child is skipped. On return the parser sits on that end
 * tag, which lets the calling type binder continue with the next sibling.
 */
package domain.backend.mbb.v1.binders.xml.personalization.psouploaddownloadsettingsrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.personalization.psouploaddownloadsettingsrequest.SyncGroupNumberListDlType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Parser for XML elements of type SyncGroupNumberListDlType
 * using <code>kXML 2</code>.
 */
public class SyncGroupNumberListDlTypeBinder implements IModelBinder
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

			SyncGroupNumberListDlType model = new SyncGroupNumberListDlType();

			int event;
			boolean done = false;

			boolean isEmptyTag = parser.isEmptyElementTag();

			String txt = "";
			while (!done)
			{
				event = parser.next();
				txt = parser.getText();

				switch (event)
				{
					// This end tag is the element's own, because every child subtree is consumed
					// before the loop resumes. For an empty element it arrives on the first call.
					case KXmlParser.END_TAG:
						done = true;
						break;

					case KXmlParser.START_TAG:
						// The child context is reused, with only its name updated, for every
						// syncGroupNumber child.
						childContext.name = parser.getName();
						String typeAttr = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
						if (typeAttr != null)
						{
							int colonPos = typeAttr.indexOf(':');
							if (colonPos > -1)
							{
								typeAttr = typeAttr.substring(colonPos + 1);
							}
						}

						if ("syncGroupNumber".equals(parser.getName()))
						{
							// The list is created lazily, so an element without syncGroupNumber
							// children leaves the list null rather than empty.
							if (model.getSyncGroupNumber()==null) {
								model.setSyncGroupNumber(new ArrayList());
							}

							SimpleTypeBinder binder = new SimpleTypeBinder();
							Object obj = binder.parse(childContext);
							// Values are appended in document order, so children "3" and "7" give
							// [3, 7]. Text such as "x7", or a null result, makes the Long
							// constructor throw NumberFormatException, which is reported below as
							// a BinderException.
							model.getSyncGroupNumber().add(new Long((String)obj));
						}
						else
						{
							String elementName = parser.getName();
							// Unknown children are skipped with their whole subtree, so their
							// descendants cannot end the loop early.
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

			parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
			returnModel = xmlContext.model = model;

		}
		catch (NumberFormatException e)
		{
			// Among the shown calls, the syncGroupNumber conversion to Long is what raises this
			// exception.
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		}
		catch (IOException e)
		{
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}
		catch (XmlPullParserException e)
		{
			Log.e(getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}

		return returnModel;
	}
}// Class SyncGroupNumberListDlTypeBinder

// EOF
