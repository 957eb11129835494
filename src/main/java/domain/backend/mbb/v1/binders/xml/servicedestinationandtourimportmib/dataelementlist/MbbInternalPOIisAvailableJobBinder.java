/*
 * Binds a wrapper element into an MbbInternalPOIisAvailableJob without a child loop of its own.
 * When the context's name is POIisAvailableJob, the same element is passed to
 * POIisAvailableJobBinder. That binder reads the element through to its end tag, and its result is
 * set on the wrapper. The closing require then finds the parser on that end tag.
 */
package domain.backend.mbb.v1.binders.xml.servicedestinationandtourimportmib.dataelementlist;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.dataelementlist.MbbInternalPOIisAvailableJob;
import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.dataelementlist.POIisAvailableJob;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class MbbInternalPOIisAvailableJobBinder implements IModelBinder {

	
	public Object parse(final BindingContext context) throws BinderException {

		try {
			XmlBindingContext xmlContext = (XmlBindingContext) context;
		    KXmlParser parser = xmlContext.parser;
		    parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
		    
		    IModelBinder mdlBinder = null;
		    BindingContext bindingCtx = null;
		    
		    // Built from the current element's name, so the delegate sees the same tag this method
		    // was called on, and its own start-tag require passes.
		    bindingCtx = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/dataElementList", parser.getName());
		    
		    parser.require(XmlPullParser.START_TAG, xmlContext.namespace,
		    		xmlContext.name);
		    
		    MbbInternalPOIisAvailableJob gps = new MbbInternalPOIisAvailableJob();
		    
		    //TODO: Attribute handling
		    for (int i = 0; i < parser.getAttributeCount(); i++) {
		    	handleAttribute(parser, gps, i);
		    }
		    
			// For any other name nothing advances the parser, so the require below sees a start
			// tag, throws XmlPullParserException, and the call ends in a BinderException.
			if ("POIisAvailableJob".equals(xmlContext.name)) {
				mdlBinder = new POIisAvailableJobBinder();
				
				Object childModel = mdlBinder.parse(bindingCtx);
				gps.setPOIisAvailableJob((POIisAvailableJob)childModel);
			}
		    
		    parser.require(XmlPullParser.END_TAG, xmlContext.namespace,
                    xmlContext.name);
		    
			xmlContext.model = gps;
			
			// The same object is placed on the context and returned.
			return gps;
		} catch (NumberFormatException e) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (XmlPullParserException e) {
			Log.e(getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

	private void handleAttribute(KXmlParser parser, MbbInternalPOIisAvailableJob gps, int i) throws XmlPullParserException, IOException {
		
		String attributeName = parser.getAttributeName(i);
		
	}
	

}
