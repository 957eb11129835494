package domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vehicletrackingsystemsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vehicletrackingsystemsync.VTSErrorRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds XML elements into objects of type VTSErrorRequest
 */
public class VTSErrorRequestBinder implements IModelBinder {
	/**
	 * Binds a VTSErrorRequest. Apart from passing over its attributes, this binder reads no
	 * content.
	 */
	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext xmlBindingContext = (XmlBindingContext) context;
			KXmlParser xmlParser = xmlBindingContext.parser;
			// Namespace processing is switched on so that require can check the namespace URI and
			// the local name.
			xmlParser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			// Create new binding context
			BindingContext childContext;
			// This child context is built but never passed to another binder here.
			childContext = new XmlBindingContext(
					xmlParser,
					null,
					"http://www.vw.com/mbb/vehicleTrackingSystem",
					xmlParser.getName());

			// Check element
			xmlParser.require(XmlPullParser.START_TAG,
					xmlBindingContext.namespace,
					xmlBindingContext.name);

			// Create new model
			VTSErrorRequest model = new VTSErrorRequest();

			// Handle attributes
			int attributeCount = xmlParser.getAttributeCount();
			// The loop visits each attribute by index; an element with no attributes makes no
			// calls.
			for (int i = 0; i < attributeCount; i++)
				handleAttribute(xmlParser, model, i);

			// Check final element
			xmlParser.nextTag();
			xmlParser.require(XmlPullParser.END_TAG,
					xmlBindingContext.namespace,
					xmlBindingContext.name);

			// Set the parsed model to the context and return it
			xmlBindingContext.model = model;

			// The model is stored on the caller's context as well as returned.
			return model;
		}

		catch (NumberFormatException e) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			// Every caught failure is logged and wrapped in BinderException with the original
			// exception as the cause.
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
	}

	/**
	 * Handles an XML attribute.
	 * 
	 * @param xmlParser
	 *            XML parser containing the data to handle
	 * @param model
	 *            Model to attach the parsed attribute value to
	 * @param index
	 *            Attribute index.
	 * @throws XmlPullParserException
	 *             If the attribute cannot be handled properly.
	 * @throws IOException
	 *             If an I/O error occurs in the underlying reader
	 */
	private void handleAttribute(KXmlParser xmlParser, VTSErrorRequest model, int index)
			throws XmlPullParserException, IOException {
		String name = xmlParser.getAttributeName(index);

	}
}
