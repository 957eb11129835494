/*
 * Reads one XML element into an AlarmConfiguration. The caller leaves the shared KXmlParser on the
 * element's start tag and puts the expected namespace and name in an XmlBindingContext. parse
 * checks that tag and copies the type, enablesTracking, alarmReason and enablesTheftDissuasion
 * attributes through handleAttribute. It then steps through the content, skipping every child
 * element with a debug log, until it reaches the element's own end tag. The parser is left on that
 * end tag, and the model is both returned and stored on the context; parser, I/O and number errors
 * are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vtsprofile;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.AlertReasonType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.AlertType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.AlarmConfiguration;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class AlarmConfigurationBinder implements IModelBinder {
	public Object parse(final BindingContext ctx) throws BinderException {
		try {
			XmlBindingContext context = (XmlBindingContext)ctx;
			
			KXmlParser parser = context.parser;
			
			parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
			
			//Context for nested elements in the vtsProfile namespace
			BindingContext nestedContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/vtsProfile", parser.getName());
			
			// Entry precondition: unless the current event is a start tag with the namespace and
			// name from the context, this throws XmlPullParserException, which is wrapped below.
			parser.require(KXmlParser.START_TAG, context.namespace, context.name);
			
			AlarmConfiguration model = new AlarmConfiguration();
			
			
			//Parse attributes - if any
			int attributeCount = parser.getAttributeCount();
			// Attributes can only be read while the parser is on the start tag, so they must be
			// copied before the first next() below moves past it.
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
	        				// Strips a prefix from the type value; for example, 'x:Alarm' has its
	        				// colon at index 1 and becomes 'Alarm'.
	        				if(prefixIdx > -1) {
	        					type = type.substring(prefixIdx+1);
	        				}
	        			}	        			
	        			
	        			//Unknown tag - skip and log
	        			String unknownTag = parser.getName();
	    				// After this call the parser sits on the child's end tag, so the END_TAG
	    				// case never sees that tag.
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
			
			parser.require(KXmlParser.END_TAG, context.namespace, context.name);
			context.model = model;
			
			return model;
		

		} catch(NumberFormatException e) {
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
	
	private void handleAttribute(KXmlParser parser, AlarmConfiguration model, int i) throws XmlPullParserException, IOException {
		String name = parser.getAttributeName(i);
		
		// With namespace processing on, names are compared by local part; any other attribute is
		// ignored without a log entry.
		if("type".equals(name)) {
			model.setType( AlertType.fromString( parser.getAttributeValue(i) ));
		}
		else if("enablesTracking".equals(name)) {
			model.setEnablesTracking( Booleans.parseBoolean( parser.getAttributeValue(i) ));
		}
		else if("alarmReason".equals(name)) {
			model.setAlarmReason( AlertReasonType.fromString( parser.getAttributeValue(i) ));
		}
		else if("enablesTheftDissuasion".equals(name)) {
			model.setEnablesTheftDissuasion( Booleans.parseBoolean( parser.getAttributeValue(i) ));
		}
	}
}
