/*
 * Reads one ecu element into an EcuType by walking its direct children. ecuId and
 * protectedFunctionLogin are each parsed by SimpleTypeBinder and stored as strings, and anything
 * else is skipped with a debug log. EcuListTypeBinder calls it with the parser on the ecu start
 * tag, and its loop relies on this method returning with the parser on the matching end tag.
 */
package domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdatespecialfunctionloginresponse;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatespecialfunctionloginresponse.EcuType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class EcuTypeBinder implements IModelBinder {
    
    public EcuTypeBinder() {
    }

	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext xmlContext = (XmlBindingContext)context;
			KXmlParser binderContextParser = xmlContext.parser;
			binderContextParser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
			BindingContext childContext = new XmlBindingContext(
				binderContextParser,
				null,
				"http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginResponse",
				binderContextParser.getName()
			);

			// Throws unless the parser is on a start tag with the context's namespace and name, so
			// a caller that has already moved past the ecu start tag fails here.
			binderContextParser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);

			EcuType model = new EcuType();

			binderContextParser.isEmptyElementTag();

			// Dispatch to the correct child element binder
			boolean finished = false;
			boolean textSet = false;
			int centralXmlEventType;
			// The loop stops at the first END_TAG returned by next(); the require after the loop
			// then checks that this tag is ecu's own.
			while(! finished) {
				centralXmlEventType = binderContextParser.next();
				String text = binderContextParser.getText();
				switch(centralXmlEventType) {

					case KXmlParser.START_TAG:{
						childContext.name = binderContextParser.getName();
						String xsi_type = binderContextParser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
						if(xsi_type != null) {
							int colonPos = xsi_type.indexOf(':');
							if(colonPos > -1) {
								xsi_type = xsi_type.substring(colonPos+1);
							}
						}

			 			// Simple
			 			if("ecuId".equals(binderContextParser.getName())) {
			 				IModelBinder binder = new SimpleTypeBinder();
			 				Object val = binder.parse(childContext);
			 				// A null result becomes "", so an empty ecuId is stored as an empty
			 				// string. A repeated ecuId overwrites the earlier one, and an absent
			 				// one leaves setEcuId uncalled.
			 				model.setEcuId( (val == null ? "" : (String)val) );
			 			} 

			 			// Simple
			 			else if("protectedFunctionLogin".equals(binderContextParser.getName())) {
			 				IModelBinder binder = new SimpleTypeBinder();
			 				Object val = binder.parse(childContext);
			 				// Same rule as ecuId: null maps to "" and the last occurrence wins.
			 				model.setProtectedFunctionLogin( (val == null ? "" : (String)val) );
			 			} 

						else {
							String unknownName = binderContextParser.getName();
							// skipSubTree moves past the whole unknown element, nested content
							// included, so its children never reach this switch.
							binderContextParser.skipSubTree();
							Log.d(getClass().getName(), "Unknown element: " + unknownName);
						}

					} break;
					case KXmlParser.END_TAG: {
						finished = true;
					} break;
					case KXmlParser.TEXT: {
						textSet = true;
					} break;
					default: {
					} break;
				}
			}
	
			binderContextParser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
	
			xmlContext.model = model;
			return model;
		} catch(NumberFormatException e) {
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

}
