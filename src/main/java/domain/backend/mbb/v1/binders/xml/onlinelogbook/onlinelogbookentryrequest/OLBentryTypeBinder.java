package domain.backend.mbb.v1.binders.xml.onlinelogbook.onlinelogbookentryrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlinelogbook.onlinelogbookentryrequest.OLBentryType;
import domain.backend.mbb.v1.models.onlinelogbook.onlinelogbookentryrequest.OLBpointType;
import domain.backend.mbb.v1.models.onlinelogbook.onlinelogbookentryrequest.OLBsubmitStateType;
import domain.backend.mbb.v1.models.onlinelogbook.onlinelogbookentryrequest.OLBtripType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binding implementation for the entry class (OLBentryType)
 *
 */
public class OLBentryTypeBinder implements IModelBinder {

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * domain.backend.mbb.v1.binders.IModelBinder#parse(domain.backend.mbb.v1
	 * .binders.BindingContext)
	 */
	public Object parse(BindingContext context) throws BinderException {
		// Parses one entry element, delegating nested points and enumerations to their own binders
		// on the same parser. On return the parser sits on this element's end tag. Errors are
		// logged and rethrown as BinderException.
		try {
			/* Retrieve binding context */
			XmlBindingContext xmlContext = (XmlBindingContext) context;

			/* Retrieve instance of parser from context */
			KXmlParser parser = xmlContext.parser;

			/* Set correct feature for parser */
			parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);

			/* Create new binding context for child binder */
			BindingContext childContext = new XmlBindingContext(parser, null,
					"http://www.vw.com/mbb/onlineLogbookEntryRequest",
					parser.getName());

			/*
			 * Parser must be currently pointing to a start tag of a complexType
			 */
			parser.require(XmlPullParser.START_TAG, xmlContext.namespace,
					xmlContext.name);

			/* Create new instance of the used class */
			OLBentryType model = new OLBentryType();

			/** ----- Bind child elements and text ----- */
			/*
			 * Empty elements also report an END_TAG, so the loop below
			 * handles them as well
			 */
			parser.isEmptyElementTag();
			boolean done = false;

			/* xsi:type of the current child element, without prefix */
			String subElementType;

			boolean gotText = false;
			// Each branch must leave the parser on the current child's end tag. Otherwise that end
			// tag would be taken as this element's end and stop the loop early.
			while (!done) {

				/* Parse the next child event */
				int eventType = parser.next();
				parser.getText();

				switch (eventType) {
				/* If we got an END_TAG, this element is finished */
				case XmlPullParser.END_TAG:
					// An empty entry element ends the loop at once and leaves every field unset.
					done = true;
					break;

				/*
				 * Every text element will be ignored, we use sub elements for
				 * fields.
				 */
				case XmlPullParser.START_TAG:
					/* determine what subtype the current tag has */
					childContext.name = parser.getName();
					subElementType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
					
					/* type attribute will be prefixed */
					if (subElementType != null) {
						// Strips a namespace prefix, for example "ns1:pointType" becomes
						// "pointType". A value with no colon is left unchanged.
						int pos = subElementType.indexOf(':');
						
						if (pos > -1) {
							subElementType = subElementType.substring(pos + 1);
						}
					}

					/**
					 * Look if we have child elements which can be mapped to a
					 * field. Otherwise ignore them.
					 */
					if ("comment".equals(parser.getName())) /** Bind child with name comment - String */ {
						/* Simple child element, use the built in type binder for String */
						SimpleTypeBinder binder = new SimpleTypeBinder();
						Object propValue = binder.parse(childContext);

					/* Handle NULL values by assigning an empty string instead */
						if (propValue == null) {
							// A present but null-valued string child becomes "". An absent child
							// keeps its field null.
							propValue = "";
						}
						model.setComment((String) propValue);
					}
					else if ("contact".equals(parser.getName())) /** Bind child with name contact - String */ {
						/* Simple child element, use the built in type binder for String */
						SimpleTypeBinder binder = new SimpleTypeBinder();
						Object propValue = binder.parse(childContext);

					/* Handle NULL values by assigning an empty string instead */
						if (propValue == null) {
							propValue = "";
						}
						model.setContact((String) propValue);
					}
					else if ("purpose".equals(parser.getName())) /** Bind child with name purpose - String */ {
						/* Simple child element, use the built in type binder for String */
						SimpleTypeBinder binder = new SimpleTypeBinder();
						Object propValue = binder.parse(childContext);

					/* Handle NULL values by assigning an empty string instead */
						if (propValue == null) {
							propValue = "";
						}
						model.setPurpose((String) propValue);
					}
					else if ("startPoint".equals(parser.getName())) /** Bind child with name startPoint - OLBpointType */ {
						/* As the child is a complex type, another binder is needed */
						IModelBinder binder = new OLBpointTypeBinder();
						// The point binder requires the parser on this child's start tag, which is
						// the current position, and it consumes up to the matching end tag.
						Object propValue = binder.parse(childContext);
						model.setStartPoint((OLBpointType) propValue);
					}
					else if ("stopPoint".equals(parser.getName())) /** Bind child with name stopPoint - OLBpointType */ {
						/* As the child is a complex type, another binder is needed */
						IModelBinder binder = new OLBpointTypeBinder();
						Object propValue = binder.parse(childContext);
						model.setStopPoint((OLBpointType) propValue);
					}
					else if ("submitState".equals(parser.getName())) /** Bind child with name submitState - OLBsubmitStateType */ {
						/* As the child is an enumeration, another binder is needed */
						IModelBinder binder = new OLBsubmitStateTypeBinder();
						// Enumeration binders can return null. Unlike the string fields, no empty
						// default is applied here.
						Object propValue = binder.parse(childContext);
						model.setSubmitState((OLBsubmitStateType) propValue);
					}
					else if ("tripType".equals(parser.getName())) /** Bind child with name tripType - OLBtripType */ {
						/* As the child is an enumeration, another binder is needed */
						IModelBinder binder = new OLBtripTypeBinder();
						Object propValue = binder.parse(childContext);
						model.setTripType((OLBtripType) propValue);
					}

					else {
						/*
						 * No tag matched any type mappings we have, then
						 * silently ignore this
						 */
						String propName = parser.getName();

						/* Jump to end of sub-tree */
						parser.skipSubTree();
						// propName is read before skipping, since the parser then points at the
						// end tag of the skipped element.
						Log.d(getClass().getName(), new StringBuffer(
								"Unknown element: ").append(propName).toString());
					}
					break;
				case XmlPullParser.TEXT:
					// Text between child elements is not bound to any field.
					gotText = true;
					break;

				default:
					break;
				}
			}

			/* Parser must now be pointing to the end tag of this element */
			parser.require(XmlPullParser.END_TAG, xmlContext.namespace,
					xmlContext.name);

			/** ----- convert and return instance if no errors were thrown ----- */

			xmlContext.model = model;
			// The result is stored on the caller's context as well as returned.
			return model;
		}

		/* Catch conversion errors */
		catch (NumberFormatException keyExeption) {
			Log
					.e(getClass().getName(),
							"Error while trying to parse string into a number",
							keyExeption);
			throw new BinderException(keyExeption.getMessage(), keyExeption);
		}

		/* Wrap Xml Pull Parser exceptions */
		catch (XmlPullParserException hiddenXmlException) {

			Log.e(getClass().getName(), "Failed to parse XML input",
					hiddenXmlException);
			throw new BinderException(hiddenXmlException.getMessage(),
					hiddenXmlException);
		}

		/* Catch I/O exeptions from the parser */
		catch (IOException streamException) {
			Log.e(getClass().getName(), "I/O error while binding",
					streamException);
			throw new BinderException(streamException.getMessage(),
					streamException);
		}

	}

}
