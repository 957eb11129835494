/*
 * Reads a CrankInhibitionParms element from its attributes alone. engineLockTimeToWait is parsed
 * as a long, and the two flags for crank inhibition when armed and on GSM jamming go through
 * Booleans.parseBoolean. Attributes are copied while the parser is on the start tag. The content
 * is then walked with next(), skipping every child, until the element's end tag, which is
 * validated before the model is returned.
 */
package domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vtsprofile;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.CrankInhibitionParms;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class CrankInhibitionParmsBinder implements IModelBinder {
	public Object parse(final BindingContext ctx) throws BinderException {
		try {
			XmlBindingContext context = (XmlBindingContext)ctx;
			
			KXmlParser parser = context.parser;
			
			// With namespace processing on, getNamespace reports the element's resolved URI, which
			// the require call compares with context.namespace.
			parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
			
			//Context for nested elements in the vtsProfile namespace
			BindingContext nestedContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/vtsProfile", parser.getName());
			
			parser.require(KXmlParser.START_TAG, context.namespace, context.name);
			
			CrankInhibitionParms model = new CrankInhibitionParms();
			
			
			//Parse attributes - if any
			int attributeCount = parser.getAttributeCount();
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
			// Each pass handles exactly one parser event; events other than start tag, end tag and
			// text fall through the switch, and the loop reads the next one.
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
	    				// Every child is skipped whole, whatever its xsi type; the log records
	    				// only its local name.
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
			// A non-numeric engineLockTimeToWait ends binding here instead of leaving the field
			// unset.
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
	
	private void handleAttribute( KXmlParser parser, CrankInhibitionParms model, int i) throws XmlPullParserException, IOException {
		String name = parser.getAttributeName(i);
		
		if("engineLockTimeToWait".equals(name)) {
			// For example, engineLockTimeToWait='300' sets 300, while '300s' throws
			// NumberFormatException, which parse catches.
			model.setEngineLockTimeToWait( Long.parseLong(parser.getAttributeValue(i)));
		}
		else if("enableCrankInhibitionOnArmed".equals(name)) {
			// Whatever Booleans.parseBoolean returns for the raw value is stored; an absent
			// attribute never reaches this setter.
			model.setEnableCrankInhibitionOnArmed( Booleans.parseBoolean(parser.getAttributeValue(i)));
		}
		else if("enableCrankInhibitionOnGSMJamming".equals(name)) {
			model.setEnableCrankInhibitionOnGSMJamming( Booleans.parseBoolean(parser.getAttributeValue(i)));
		}
	}
}
