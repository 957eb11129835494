package domain.backend.mbb.v1.binders.xml.onlinelogbook.onlinelogbookentryrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlinelogbook.onlinelogbookentryrequest.OLBsubmitStateType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binding implementation for the submitStateType enumeration (OLBsubmitStateType)
 *
 */
public class OLBsubmitStateTypeBinder implements IModelBinder {

	/* (non-Javadoc)
	 * @see domain.backend.mbb.v1.binders.IModelBinder#parse(domain.backend.mbb.v1.binders.BindingContext)
	 */
	public Object parse(BindingContext context) throws BinderException {
		// Reads one enumeration element. The value comes from the element's text through
		// OLBsubmitStateType.fromString. The parser must start on the element's start tag and ends
		// on its end tag.
		try {
			/* Retrieve binding context */
			XmlBindingContext xmlContext = (XmlBindingContext)context;
						
			/* Retrieve instance of parser from context */
			KXmlParser parser = xmlContext.parser;
			
			/* Set correct feature for parser */
			parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
			
			/* Enumeration value, stays null if nothing was read */
			OLBsubmitStateType model = null;
			
			/** ----- Bind enumeration content ----- */
			/* Parser must be currently pointing to the start tag of the enumeration element */
			parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
			
			/** Only read the value if the current tag is the expected element */
			if (parser.getName().equals(xmlContext.name)) {
				
				/* Determine what value is set for this enumeration type */
				model = OLBsubmitStateType.fromString(parser.nextText());
			}
			
			/** ----- convert and return instance if no errors were thrown ----- */
			parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);
			// nextText leaves the parser on the element's end tag, which the require above checks.
			// If the element holds a nested element instead of text, nextText throws and the error
			// is wrapped below.
			xmlContext.model = model;
			return model;
		}
		
		/* Wrap Xml Pull Parser exceptions */
		catch (XmlPullParserException hiddenXmlException) {
			
			// Failures are logged and rethrown as BinderException, so callers see one exception
			// type.
			Log.e(getClass().getName(), "Failed to parse XML input", hiddenXmlException);
			throw new BinderException(hiddenXmlException.getMessage(), hiddenXmlException);
		}
		
		/* Catch I/O exeptions from the parser */
		catch (IOException streamException) {
			Log.e(getClass().getName(), "I/O error while binding", streamException);
			throw new BinderException(streamException.getMessage(), streamException);
		}
		
	}

}
