/*
 * Reads a list element into an AlarmConfigurationListType by handing each alarmConfiguration child
 * to AlarmConfigurationBinder and collecting the results in document order. Both binders share one
 * KXmlParser: the child binder consumes its element up to its end tag, and this loop then
 * continues with next(). Other child elements are skipped and logged. The loop stops at the list's
 * own end tag, which is then checked.
 */
package domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vtsprofile;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.AlarmConfiguration;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.AlarmConfigurationListType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class AlarmConfigurationListTypeBinder implements IModelBinder {
	public Object parse(final BindingContext ctx) throws BinderException {
		try {
			XmlBindingContext context = (XmlBindingContext)ctx;
			
			KXmlParser parser = context.parser;
			
			parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
			
			//Context for nested elements in the vtsProfile namespace
			BindingContext nestedContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/vtsProfile", parser.getName());
			
			parser.require(KXmlParser.START_TAG, context.namespace, context.name);
			
			AlarmConfigurationListType model = new AlarmConfigurationListType();
			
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
	        			
	        			// The child binder requires the vtsProfile namespace through
	        			// nestedContext, so an alarmConfiguration child in another namespace makes
	        			// it throw a BinderException, which passes through the catch blocks below
	        			// unchanged.
	        			if("alarmConfiguration".equals(parser.getName())) {
	        				Object child = new AlarmConfigurationBinder().parse(nestedContext);
	        				
	        				// The list is created on the first matching child, so an element
	        				// without such children leaves it at the model's default; for example,
	        				// two children give a list of size 2.
	        				if(model.getAlarmConfiguration() == null) {
	        					model.setAlarmConfiguration(new ArrayList<>());
	        				}
	        				
	        				// The cast holds because AlarmConfigurationBinder returns the
	        				// AlarmConfiguration it built.
	        				model.getAlarmConfiguration().add((AlarmConfiguration)child);
	        			} else {
	        				//Unknown tag - skip and log
	        				String unknownTag = parser.getName();
	        				parser.skipSubTree();
	        				Log.d(this.getClass().getName(), new StringBuffer().append("Unknown element: ").append(unknownTag).toString());
	        			}
	        			break;
	        			
	        		// Each child, matched or skipped, is consumed up to its own end tag, so the
	        		// next end tag seen here closes the list.
	        		case KXmlParser.END_TAG:
	        			finished = true;
	        			break;
	        			
	        		case KXmlParser.TEXT:
	        			ignoreWhitespace = true;
	        			break;
				}
	        }
			
			// Leaves the parser on the list's end tag for the caller.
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
	
}
