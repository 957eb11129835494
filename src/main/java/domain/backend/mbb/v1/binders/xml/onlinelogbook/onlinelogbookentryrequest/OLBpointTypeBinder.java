package domain.backend.mbb.v1.binders.xml.onlinelogbook.onlinelogbookentryrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes.GeoCoordinateBinder;
import domain.backend.mbb.v1.models.onlinelogbook.onlinelogbookentryrequest.OLBaddressType;
import domain.backend.mbb.v1.models.onlinelogbook.onlinelogbookentryrequest.OLBpointType;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.GeoCoordinate;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binding implementation for the point class (OLBpointType)
 *
 */
public class OLBpointTypeBinder implements IModelBinder {

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * domain.backend.mbb.v1.binders.IModelBinder#parse(domain.backend.mbb.v1
	 * .binders.BindingContext)
	 */
	public Object parse(BindingContext context) throws BinderException {
		// Parses one point element, including its nested address and geo coordinate. On return the
		// parser sits on this element's end tag. Conversion and parser errors surface as
		// BinderException.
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
			OLBpointType model = new OLBpointType();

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
			// Child binders consume their whole subtree, so the first END_TAG this loop sees
			// belongs to this point element.
			while (!done) {

				/* Parse the next child event */
				int eventType = parser.next();
				parser.getText();

				switch (eventType) {
				/* If we got an END_TAG, this element is finished */
				case XmlPullParser.END_TAG:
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
						// Removes a prefix from the xsi:type value, e.g. "ns1:geo" becomes "geo".
						int pos = subElementType.indexOf(':');
						
						if (pos > -1) {
							subElementType = subElementType.substring(pos + 1);
						}
					}

					/**
					 * Look if we have child elements which can be mapped to a
					 * field. Otherwise ignore them.
					 */
					if ("address".equals(parser.getName())) /** Bind child with name address - OLBaddressType */ {
						/* As the child is a complex type, another binder is needed */
						IModelBinder binder = new OLBaddressTypeBinder();
						Object propValue = binder.parse(childContext);
						model.setAddress((OLBaddressType) propValue);
					}
					else if ("dateTime".equals(parser.getName())) /** Bind child with name dateTime - String */ {
						/* Simple child element, use the built in type binder for String */
						SimpleTypeBinder binder = new SimpleTypeBinder();
						Object propValue = binder.parse(childContext);
						// There is no empty-string default here. The raw value, even if null, goes
						// straight to DatatypeHandler.parseDateTime.
						model.setDateTime(DatatypeHandler.parseDateTime((String) propValue));
					}
					else if ("geo".equals(parser.getName())) /** Bind child with name geo - GeoCoordinate */ {
						/* As the child is a complex type, another binder is needed */
						IModelBinder binder = new GeoCoordinateBinder();
						Object propValue = binder.parse(childContext);
						model.setGeo((GeoCoordinate) propValue);
					}
					else if ("mileage".equals(parser.getName())) /** Bind child with name mileage - String */ {
						/* Simple child element, use the built in type binder for String */
						SimpleTypeBinder binder = new SimpleTypeBinder();
						Object propValue = binder.parse(childContext);
						// Mileage must be decimal digits within long range, e.g. "12345" becomes
						// 12345L. A null, empty or non-numeric value throws NumberFormatException,
						// which is rethrown below as BinderException.
						model.setMileage(Long.parseLong(((String) propValue)));
					}

					else {
						/*
						 * No tag matched any type mappings we have, then
						 * silently ignore this
						 */
						String propName = parser.getName();

						/* Jump to end of sub-tree */
						parser.skipSubTree();
						// The name is captured before skipSubTree, because after skipping the
						// parser points at the end tag.
						Log.d(getClass().getName(), new StringBuffer(
								"Unknown element: ").append(propName).toString());
					}
					break;
				case XmlPullParser.TEXT:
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
			// This is the path taken when mileage is not a valid long.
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
