/*
 * Binds one element into a VehicleUsers model by reading a namespace-aware kXML pull parser. Each
 * readableName child is handed to ReadableNameBinder through a shared sub-context on the same
 * parser and appended to the model's list. Any other child element is skipped and logged at debug
 * level. The loop stops at the first end tag at this level, which require then checks is this
 * element's own. The model is stored on the context before it is returned.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.privilegedusers;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.privilegedusers.ReadableName;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.privilegedusers.VehicleUsers;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * The class <code>VehicleUsersBinder</code> is for binding the XML data into an
 * instance of the {@link VehicleUsers} class.
 * 
 * 
 */
public class VehicleUsersBinder implements IModelBinder {

	/**
	 * @see domain.backend.mbb.v1.binders.IModelBinder#parse(domain.backend.mbb.v1.binders.BindingContext)
	 */
	public Object parse(BindingContext context) throws BinderException {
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
			VehicleUsers model = new VehicleUsers();

			// iterate over the parts of the class
			boolean emptyElementTag = parser.isEmptyElementTag();
			boolean foundText = false;
			for (boolean done = false; !done; ) {
				int eventType = parser.next();
				String readText = parser.getText();
				
				switch (eventType) {
					case XmlPullParser.START_TAG:
						// The child binder calls require against this name and the fixed
						// rolesAndRights namespace, so a readableName child in any other namespace
						// fails with an XmlPullParserException.
						subContext.name = parser.getName();

						// Check the schema type
						String schemaType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
						if (schemaType != null) {
							// For an xsi:type of "ns1:ReadableName", indexOf gives 3 and
							// substring(4) leaves "ReadableName".
							int i = schemaType.indexOf(':');
							if (i > -1) {
								schemaType = schemaType.substring(i + 1);
							}
						}

						// ReadableNameBinder consumes the child through its own end tag, so the
						// next call to next() resumes after that child.
						if ("readableName".equals(parser.getName())) {
							IModelBinder binder = new ReadableNameBinder();
							ReadableName modelComplex = (ReadableName)binder.parse(subContext);
							// The list is created only on the first readableName child, so an
							// element with no such children leaves the list null rather than
							// empty.
							if (model.getReadableName() == null) {
								model.setReadableName(new ArrayList<ReadableName>());
							}
							model.getReadableName().add(modelComplex);
						} else {
							String elementString = parser.getName();
							parser.skipSubTree();
							Log.d(getClass().getName(), "Unknown element: " + elementString);
						}
						break;
					case XmlPullParser.END_TAG:
						// Child end tags are consumed by the child binder or by skipSubTree, so
						// any end tag reached here closes this element.
						done = true;
						break;
					case XmlPullParser.TEXT:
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
			// Each failure is logged under this class name and rethrown as a BinderException that
			// keeps the original cause.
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

}
