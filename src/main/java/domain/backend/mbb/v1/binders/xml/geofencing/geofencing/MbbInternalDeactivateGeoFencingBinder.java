/*
 * Turns one XML element into an MbbInternalDeactivateGeoFencing model, reading from a kXML pull
 * parser that is shared with the caller and already sits on the element's start tag. After the
 * start tag is checked, handleAttribute sees each attribute. If the context's name is
 * deactivateGeoFencing, DeactivateGeoFencingBinder reads the wrapped value from the same parser
 * position. The closing tag is then required, and the model is set on the context and returned.
 */
package domain.backend.mbb.v1.binders.xml.geofencing.geofencing;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.geofencing.geofencing.DeactivateGeoFencing;
import domain.backend.mbb.v1.models.geofencing.geofencing.MbbInternalDeactivateGeoFencing;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class MbbInternalDeactivateGeoFencingBinder implements IModelBinder {

	// Constructors
	public MbbInternalDeactivateGeoFencingBinder() {
		// Nothing
	}

	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			XmlBindingContext context = (XmlBindingContext) bindingContext;
			KXmlParser parser = context.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			BindingContext childContext;
			// parser.getName() is read while the parser still sits on this element, so the child
			// context names the same tag, now qualified by the geofencing namespace.
			childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/geoFencing", parser.getName());		
			parser.require(XmlPullParser.START_TAG, context.namespace, context.name);
			MbbInternalDeactivateGeoFencing model = new MbbInternalDeactivateGeoFencing();			
			/* Handle all attributes */	
			int length;
			length = parser.getAttributeCount();
			for(int i = 0; i < length; i++) {
				handleAttribute(parser, model, i );
			}			
			//We may be dealing with a complex type that inherits from a complex type
			if ("deactivateGeoFencing".equals(context.name)) {		
				IModelBinder aBinder = new DeactivateGeoFencingBinder();
				Object deactivateGeoFencing;
				// The nested binder takes over on the current start tag and is expected to consume
				// the content up to the closing tag, which the require after this block checks.
				deactivateGeoFencing = aBinder.parse(childContext);
				model.setDeactivateGeoFencing((DeactivateGeoFencing) deactivateGeoFencing);
			}
			parser.require(XmlPullParser.END_TAG, context.namespace, context.name);
			context.model = model;
			return model;			 
		} catch (NumberFormatException e) {
			Log.e(getClass().getName(),"Error while trying to parse string into a number",e);
			// A bad number, an I/O failure or malformed XML is logged and rethrown as a
			// BinderException that wraps the cause.
			throw new BinderException(e.getMessage(),e);
		} catch (IOException e) {
			Log.e(getClass().getName(),"I/O error while binding",e);
			throw new BinderException(e.getMessage(),e);
		} catch (XmlPullParserException e) {
			Log.e(getClass().getName(),"Failed to parse XML input",e);
			throw new BinderException(e.getMessage(),e);
		}
	}
	
	/**
	 * The attribute name is fetched and then dropped, so attributes are read past but never copied
	 * onto the model.
	 */
	private void handleAttribute(KXmlParser parser, MbbInternalDeactivateGeoFencing model, int position) throws XmlPullParserException, IOException {
		// this type has no attributes of its own
		parser.getAttributeName(position);
	}

}
