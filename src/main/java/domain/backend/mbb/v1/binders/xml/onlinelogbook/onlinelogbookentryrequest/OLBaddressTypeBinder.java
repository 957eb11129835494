package domain.backend.mbb.v1.binders.xml.onlinelogbook.onlinelogbookentryrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlinelogbook.onlinelogbookentryrequest.OLBaddressType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binding implementation for the address class (OLBaddressType)
 *
 */
public class OLBaddressTypeBinder implements IModelBinder {

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * domain.backend.mbb.v1.binders.IModelBinder#parse(domain.backend.mbb.v1
	 * .binders.BindingContext)
	 */
	public Object parse(BindingContext context) throws BinderException {
		// Parses one address element from the shared parser. On return the parser sits on this
		// element's own end tag, so the caller's loop carries on with the next sibling. Parser,
		// I/O and number errors are logged and rethrown as BinderException.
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
			OLBaddressType model = new OLBaddressType();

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
			// Only direct children are read here. Each child binder or skipSubTree consumes the
			// child's whole subtree, so the first END_TAG seen in this loop is this element's own
			// end tag.
			while (!done) {

				/* Parse the next child event */
				int eventType = parser.next();
				parser.getText();

				switch (eventType) {
				/* If we got an END_TAG, this element is finished */
				case XmlPullParser.END_TAG:
					// An empty address element yields END_TAG on the first next(), so the model is
					// returned with every field left unset rather than set to empty strings.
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
						// Drops a namespace prefix from the xsi:type value. For example,
						// "ns1:addressType" becomes "addressType", and a value without a colon
						// stays as it is.
						int pos = subElementType.indexOf(':');
						
						if (pos > -1) {
							subElementType = subElementType.substring(pos + 1);
						}
					}

					/**
					 * Look if we have child elements which can be mapped to a
					 * field. Otherwise ignore them.
					 */
					if ("country".equals(parser.getName())) /** Bind child with name country - String */ {
						/* Simple child element, use the built in type binder for String */
						SimpleTypeBinder binder = new SimpleTypeBinder();
						// childContext.name was set to this tag just above, so the simple binder
						// reads this child's text up to its end tag.
						Object propValue = binder.parse(childContext);

					/* Handle NULL values by assigning an empty string instead */
						if (propValue == null) {
							// A child that is present but yields null is stored as "". Only a
							// child that is absent leaves its field null.
							propValue = "";
						}
						model.setCountry((String) propValue);
					}
					else if ("nameOfTown".equals(parser.getName())) /** Bind child with name nameOfTown - String */ {
						/* Simple child element, use the built in type binder for String */
						SimpleTypeBinder binder = new SimpleTypeBinder();
						Object propValue = binder.parse(childContext);

					/* Handle NULL values by assigning an empty string instead */
						if (propValue == null) {
							propValue = "";
						}
						model.setNameOfTown((String) propValue);
					}
					else if ("stateAbbreviation".equals(parser.getName())) /** Bind child with name stateAbbreviation - String */ {
						/* Simple child element, use the built in type binder for String */
						SimpleTypeBinder binder = new SimpleTypeBinder();
						Object propValue = binder.parse(childContext);

					/* Handle NULL values by assigning an empty string instead */
						if (propValue == null) {
							propValue = "";
						}
						model.setStateAbbreviation((String) propValue);
					}
					else if ("streetName".equals(parser.getName())) /** Bind child with name streetName - String */ {
						/* Simple child element, use the built in type binder for String */
						SimpleTypeBinder binder = new SimpleTypeBinder();
						Object propValue = binder.parse(childContext);

					/* Handle NULL values by assigning an empty string instead */
						if (propValue == null) {
							propValue = "";
						}
						model.setStreetName((String) propValue);
					}
					else if ("streetNumber".equals(parser.getName())) /** Bind child with name streetNumber - String */ {
						/* Simple child element, use the built in type binder for String */
						SimpleTypeBinder binder = new SimpleTypeBinder();
						Object propValue = binder.parse(childContext);

					/* Handle NULL values by assigning an empty string instead */
						if (propValue == null) {
							propValue = "";
						}
						model.setStreetNumber((String) propValue);
					}
					else if ("ZIP".equals(parser.getName())) /** Bind child with name ZIP - String */ {
						/* Simple child element, use the built in type binder for String */
						SimpleTypeBinder binder = new SimpleTypeBinder();
						Object propValue = binder.parse(childContext);

					/* Handle NULL values by assigning an empty string instead */
						if (propValue == null) {
							propValue = "";
						}
						model.setZIP((String) propValue);
					}

					else {
						/*
						 * No tag matched any type mappings we have, then
						 * silently ignore this
						 */
						String propName = parser.getName();

						/* Jump to end of sub-tree */
						parser.skipSubTree();
						// The name was captured before skipSubTree, because afterwards the parser
						// points at the skipped element's end tag.
						Log.d(getClass().getName(), new StringBuffer(
								"Unknown element: ").append(propName).toString());
					}
					break;
				case XmlPullParser.TEXT:
					// Text between child elements, such as indentation whitespace, is not bound to
					// any field.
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
			// The model is also stored on the caller's context as well as returned.
			return model;
		}

		/* Catch conversion errors */
		catch (NumberFormatException keyExeption) {
			// Number conversion errors are wrapped the same way as parser errors, so callers only
			// ever see BinderException.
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
