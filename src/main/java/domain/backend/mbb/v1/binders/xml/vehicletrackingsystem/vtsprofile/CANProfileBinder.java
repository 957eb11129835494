/*
 * Reads a CANProfile element with six attributes: basicFunction, speedDegradation,
 * crankInhibition, carAlarm, ignition and requiresDriverCard, each converted with
 * Booleans.parseBoolean. Child elements carry nothing for this model and are skipped with a debug
 * log. The method starts on the element's start tag, which it checks against the context, and
 * finishes on the matching end tag, so a parent binder can resume its own loop afterwards.
 */
package domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vtsprofile;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.CANProfile;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class CANProfileBinder implements IModelBinder {
	public Object parse(final BindingContext ctx) throws BinderException {
		try {
			XmlBindingContext context = (XmlBindingContext)ctx;
			
			KXmlParser parser = context.parser;
			
			parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
			
			//Context for nested elements in the vtsProfile namespace
			BindingContext nestedContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/vtsProfile", parser.getName());
			
			// Checked against the caller's context; a mismatch raises XmlPullParserException,
			// which is logged and wrapped in BinderException below.
			parser.require(KXmlParser.START_TAG, context.namespace, context.name);
			
			CANProfile model = new CANProfile();
			
			
			//Parse attributes - if any
			int attributeCount = parser.getAttributeCount();
			// Each index from 0 to attributeCount - 1 is handed to handleAttribute; for example,
			// three attributes give calls with 0, 1 and 2.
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
	        			// A null result means the child has no xsi type attribute; an unprefixed
	        			// value is left as it is.
	        			if(type != null) {
	        				int prefixIdx = type.indexOf(':');
	        				if(prefixIdx > -1) {
	        					type = type.substring(prefixIdx+1);
	        				}
	        			}	        			
	        			
	        			//Unknown tag - skip and log
	        			String unknownTag = parser.getName();
	    				parser.skipSubTree();
	    				Log.d(this.getClass().getName(), new StringBuffer().append("Unknown element: ").append(unknownTag).toString());
	        			break;
	        			
	        		// Ends the loop; the require after the loop then confirms that this is the
	        		// element's own closing tag.
	        		case KXmlParser.END_TAG:
	        			finished = true;
	        			break;
	        			
	        		case KXmlParser.TEXT:
	        			ignoreWhitespace = true;
	        			break;
				}
	        }
			
			parser.require(KXmlParser.END_TAG, context.namespace, context.name);
			// The model is also stored on the caller's context, alongside the return value.
			context.model = model;
			
			return model;
		

		} catch(NumberFormatException e) {
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch(IOException e) {
			// Read failures from the underlying input surface here and are wrapped like the other
			// errors.
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch(XmlPullParserException e) {
			Log.e(this.getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
	
	private void handleAttribute( KXmlParser parser, CANProfile model, int i) throws XmlPullParserException, IOException {
		String name = parser.getAttributeName(i);
		
		// Names are compared exactly and case-sensitively; the chain picks at most one setter per
		// attribute, and unknown names fall through without effect.
		if("basicFunction".equals(name)) {
			model.setBasicFunction( Booleans.parseBoolean(parser.getAttributeValue(i)));
		}
		else if("speedDegradation".equals(name)) {
			model.setSpeedDegradation( Booleans.parseBoolean(parser.getAttributeValue(i)));
		}
		else if("crankInhibition".equals(name)) {
			model.setCrankInhibition( Booleans.parseBoolean(parser.getAttributeValue(i)));
		}
		else if("carAlarm".equals(name)) {
			model.setCarAlarm( Booleans.parseBoolean(parser.getAttributeValue(i)));
		}
		else if("ignition".equals(name)) {
			model.setIgnition( Booleans.parseBoolean(parser.getAttributeValue(i)));
		}
		else if("requiresDriverCard".equals(name)) {
			model.setRequiresDriverCard( Booleans.parseBoolean(parser.getAttributeValue(i)));
		}
	}
}
