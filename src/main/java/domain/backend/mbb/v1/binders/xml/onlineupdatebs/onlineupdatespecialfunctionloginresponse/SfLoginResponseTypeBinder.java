/*
 * Reads the content of an sfLoginResponse element into an SfLoginResponseType, whose only
 * recognised child is ecuList; that child goes to EcuListTypeBinder, and other children are
 * skipped with a debug log. SfLoginResponseBinder calls it with the parser still on the
 * sfLoginResponse start tag. It advances the parser to that element's end tag, the position the
 * caller's final require expects.
 */
package domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdatespecialfunctionloginresponse;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatespecialfunctionloginresponse.EcuListType;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatespecialfunctionloginresponse.SfLoginResponseType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SfLoginResponseTypeBinder implements IModelBinder {
    
    public SfLoginResponseTypeBinder() {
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

			// The namespace checked here comes from the caller's child context, so the root must
			// carry the response namespace when namespace processing is on.
			binderContextParser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);

			SfLoginResponseType model = new SfLoginResponseType();

			binderContextParser.isEmptyElementTag();

			// Dispatch to the correct child element binder
			boolean finished = false;
			boolean textSet = false;
			int centralXmlEventType;
			// Each step takes one parser event. The loop ends at the first END_TAG, which is
			// sfLoginResponse's own, since EcuListTypeBinder returns on the ecuList end tag and
			// skipSubTree consumes unknown elements.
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

			 			if("ecuList".equals(binderContextParser.getName())) {
			 				IModelBinder binder = new EcuListTypeBinder();
			 				
			 				Object value = binder.parse(childContext);
			 				// A second ecuList replaces the first, since setEcuList is simply
			 				// called again.
			 				model.setEcuList( (EcuListType)value );
			
			 			}				

						else {
							String unknownName = binderContextParser.getName();
							// Unknown children are skipped whole, so text or nested elements
							// inside them never reach this switch.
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
	
			// The model is also left on the context, where the caller can read it besides the
			// return value.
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
