/*
 * Creates a POIisAvailableJob for the current element and consumes that element's content without
 * binding any of it. Every child start tag is skipped together with its subtree and logged by
 * name, while text events are passed over. The loop ends on the element's own end tag. That tag is
 * checked against the context before the model is stored and returned, and errors are logged and
 * rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.servicedestinationandtourimportmib.dataelementlist;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.dataelementlist.POIisAvailableJob;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class POIisAvailableJobBinder implements IModelBinder {

	
	public Object parse(final BindingContext context) throws BinderException {

		try {
			XmlBindingContext xmlContext = (XmlBindingContext) context;
		    KXmlParser parser = xmlContext.parser;
		    parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
		    
		    BindingContext bindingCtx = null;
		    
		    bindingCtx = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/dataElementList", parser.getName());
		    
		    // The caller must leave the parser on a start tag whose namespace and name match the
		    // context.
		    parser.require(XmlPullParser.START_TAG, xmlContext.namespace,
		    		xmlContext.name);
		    
		    POIisAvailableJob gps = new POIisAvailableJob();
		    
		    //TODO: Attribute handling
		    for (int i = 0; i < parser.getAttributeCount(); i++) {
		    	handleAttribute(parser, gps, i);
		    }
		    
		    parser.isEmptyElementTag();
		    
		    boolean ended = false;
		    boolean dirty = false;
		    
		    // For an empty element such as <POIisAvailableJob/>, the first next() already returns
		    // END_TAG, so the loop exits at once with no children read.
		    while (!ended) {
	    		int event = parser.next();
	    		parser.getText();
	    		
	    		switch (event) {
	    		
	    		case XmlPullParser.TEXT:
	    			dirty = true;
	    			break;
	    			
	    		case XmlPullParser.START_TAG:
	    			
	    			String typeName = null;
	    			
    				bindingCtx.name = parser.getName();
	    			
    				typeName = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
	    			
    				// A prefixed value such as xsd:string is cut to string.
    				if (typeName != null) {
	    				int colon = typeName.indexOf(':');
	    				
	    				if (colon > -1) {
	    					typeName = typeName.substring(colon + 1);
	    				}
	    			}
    			    			
	    			// skipSubTree leaves the parser on the skipped child's end tag, so the END_TAG
	    			// case below is reached only by this element's closing tag.
	    			String tag = parser.getName();
	    			parser.skipSubTree();
	    			
	    			Log.d(getClass().getName(), "Unknown element: "
	    					+ tag);
	    			
	    			break;
	    			
	    		case XmlPullParser.END_TAG:
	    			ended = true;
	    			break;
	    		}
	    	}
		    
		    parser.require(XmlPullParser.END_TAG, xmlContext.namespace,
                    xmlContext.name);
			xmlContext.model = gps;
			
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

	private void handleAttribute(KXmlParser parser, POIisAvailableJob gps, int i) throws XmlPullParserException, IOException {
		
		String attributeName = parser.getAttributeName(i);
		
	}
	

}
