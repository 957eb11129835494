package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.privilegedusers;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.privilegedusers.ReadableName;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.privilegedusers.VehicleUserType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * The class <code>ReadableNameBinder</code> is for binding the XML data into an
 * instance of the {@link ReadableName} class.
 * 
 * 
 */
public class ReadableNameBinder implements IModelBinder {

	/**
	 * @see domain.backend.mbb.v1.binders.IModelBinder#parse(domain.backend.mbb.v1.binders.BindingContext)
	 */
	public Object parse(BindingContext context) throws BinderException {
		// Binds a text-only element into primitiveTypeValue and its optional vehicleUserType
		// attribute. Child elements are skipped.
		try {
			XmlBindingContext iocontext = (XmlBindingContext) context;
			KXmlParser parser = iocontext.parser;
			
			// enable namespace support
			parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

			// create the parsing context instance for the model element
			BindingContext subContext = new XmlBindingContext(parser, null,"http://www.vw.com/mbb/rolesAndRights", parser.getName());

			// make sure it's the expected element that we are binding to
			parser.require(XmlPullParser.START_TAG, iocontext.namespace, iocontext.name);

			// create instance of the model class
			ReadableName model = new ReadableName();
			
			// handle attributes
			int attributeCount = parser.getAttributeCount();
			// Attributes are handled before the loop below advances the parser, because they are
			// only available while the parser is on the start tag.
			for (int i = 0; i < attributeCount; i++ ) {
				handleAttribute(parser, model, i);
			}

			// iterate over the parts of the class
			boolean emptyElementTag = parser.isEmptyElementTag();
			// Tracks whether any TEXT event arrived, so the END_TAG branch can tell an element
			// with no text content apart from one that had text.
			boolean foundText = false;
			// Runs until the first END_TAG at this level. Each child element is fully consumed by
			// skipSubTree, so a child's end tag never ends this loop.
			for (boolean done = false; !done; ) {
				int eventType = parser.next();
				// The text is captured for every event. The null check below turns a missing value
				// into "".
				String readText = parser.getText();
				
				switch (eventType) {
					case XmlPullParser.START_TAG:
						// Once a child has started, subContext.name no longer equals context.name.
						// From then on, later text is not written into the model.
						subContext.name = parser.getName();

						// Check the schema type
						String schemaType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
						if (schemaType != null) {
							// Strips a namespace prefix, so "p:Name" gives index 1 and the result
							// "Name". A value without ':' is kept as is.
							int i = schemaType.indexOf(':');
							if (i > -1) {
								schemaType = schemaType.substring(i + 1);
							}
						}

						String elementString = parser.getName();
						// Leaves the parser on the child's end tag, so the next call to next()
						// continues with this element's remaining content.
						parser.skipSubTree();
						Log.d(getClass().getName(), "Unknown element: " + elementString);
						break;
						
					case XmlPullParser.END_TAG:
						// just set the model to an empty text node the element was closed immediately and the 
						// implied text node was set
						if ((emptyElementTag || !foundText) && context.name.equals(subContext.name)) {
							// For an element such as <x/> or <x></x>, this sets the value to ""
							// instead of leaving it unset.
							model.setPrimitiveTypeValue(readText != null ? readText : "");
						}
						done = true;
						break;
					case XmlPullParser.TEXT:
						// Set the text of the current element to the implied text node
						if (context.name.equals(subContext.name)) {
							// If text comes in several TEXT events, each one overwrites the
							// previous, so the last piece wins.
							model.setPrimitiveTypeValue(readText != null ? readText : "");
						}
						foundText = true;
						break;
				}
			}

			// end parsing
			parser.require(XmlPullParser.END_TAG, iocontext.namespace, iocontext.name);

			// assign the model attribute for deferred binding mechanism
			iocontext.model = model;
			
			return model;			
		} catch (NumberFormatException error) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", error);
			throw new BinderException(error.getMessage(), error);
		} catch (IOException error) {
			Log.e(getClass().getName(), "I/O error while binding", error);
			throw new BinderException(error.getMessage(), error);
		} catch (XmlPullParserException error) {
			Log.e(getClass().getName(), "Failed to parse XML input", error);
			throw new BinderException(error.getMessage(), error);
		}		
	}

	/**
	 * Only the unprefixed name "vehicleUserType" is mapped. Any other attribute is ignored.
	 */
	private void handleAttribute(
			KXmlParser parser, 
			ReadableName model, 
			int index) throws XmlPullParserException, IOException {

		String qualifiedName = parser.getAttributeName(index);
		if ("vehicleUserType".equals(qualifiedName)) {
			// What an unrecognised value turns into is decided by VehicleUserType.fromString.
			model.setVehicleUserType(VehicleUserType.fromString(parser.getAttributeValue(index)));
		}
	}
	
}
