/*
 * Reads an AutoZoneParms element: its movementSpeedTreshold, autoZoneSize and autoZoneThreshold
 * attributes are parsed as long values, and any child elements are skipped and logged. The caller
 * supplies the parser positioned on the start tag, plus the expected namespace and name. parse
 * validates both ends of the element and leaves the parser on its end tag.
 */
package domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vtsprofile;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.AutoZoneParms;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class AutoZoneParmsBinder implements IModelBinder {
	public Object parse(final BindingContext ctx) throws BinderException {
		try {
			XmlBindingContext context = (XmlBindingContext)ctx;
			
			KXmlParser parser = context.parser;
			
			// Namespace processing makes getName return the local name and getNamespace the URI,
			// and the require checks below compare these against the context.
			parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
			
			//Context for nested elements in the vtsProfile namespace
			BindingContext nestedContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/vtsProfile", parser.getName());
			
			parser.require(KXmlParser.START_TAG, context.namespace, context.name);
			
			AutoZoneParms model = new AutoZoneParms();
			
			
			//Parse attributes - if any
			int attributeCount = parser.getAttributeCount();
			// Runs over every attribute on the start tag before next() moves the parser away; with
			// zero attributes the loop is simply skipped.
			for(int i=0; i< attributeCount; ++i) {
				handleAttribute(parser, model, i);
			}
			
			//Parse subtagsByQName - if any
			boolean isEmpty = parser.isEmptyElementTag();
	        int event = 0;
			String text = null;
			String type = null;
			boolean finished = false;
			boolean ignoreWhitespace = false;
			while(! finished) {
	        	//Loop until the tag ends
	        	event = parser.next();
	        	text = parser.getText();
				
				switch(event) {
	        		case KXmlParser.START_TAG:
	        			nestedContext.name = parser.getName();
	        			
	        			//Interested in type attribute, if present
	        			type = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
	        			if(type != null) {
	        				int prefixIdx = type.indexOf(':');
	        				if(prefixIdx > -1) {
	        					type = type.substring(prefixIdx+1);
	        				}
	        			}	        			
	        			
	        			//Unknown tag - skip and log
	        			String unknownTag = parser.getName();
	    				// skipSubTree consumes the child, including anything nested in it, and
	    				// stops on the child's end tag, so the loop only ends on this element's
	    				// end tag.
	    				parser.skipSubTree();
	    				Log.d(this.getClass().getName(), new StringBuffer().append("Unknown element: ").append(unknownTag).toString());
	        			break;
	        			
	        		case KXmlParser.END_TAG:
	        			finished = true;
	        			break;
	        			
	        		case KXmlParser.TEXT:
	        			ignoreWhitespace = true;
	        			break;
				}
	        }
			
			// Throws XmlPullParserException if the event that ended the loop is not the end tag of
			// the expected element.
			parser.require(KXmlParser.END_TAG, context.namespace, context.name);
			context.model = model;
			
			return model;
		

		} catch(NumberFormatException e) {
			// Reached when an attribute value is not a decimal long, such as '12.5' or an empty
			// value; the BinderException keeps the message and cause.
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch(IOException e) {
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch(XmlPullParserException e) {
			Log.e(this.getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
	
	private void handleAttribute( KXmlParser parser, AutoZoneParms model, int i) throws XmlPullParserException, IOException {
		String name = parser.getAttributeName(i);
		
		if("movementSpeedTreshold".equals(name)) {
			// Long.parseLong accepts an optional sign and decimal digits, so '30' gives 30 and
			// '-5' gives -5; values outside the long range also throw NumberFormatException.
			model.setMovementSpeedTreshold( Long.parseLong(parser.getAttributeValue(i)));
		}
		else if("autoZoneSize".equals(name)) {
			model.setAutoZoneSize( Long.parseLong(parser.getAttributeValue(i)));
		}
		else if("autoZoneThreshold".equals(name)) {
			model.setAutoZoneThreshold( Long.parseLong(parser.getAttributeValue(i)));
		}
	}
}
