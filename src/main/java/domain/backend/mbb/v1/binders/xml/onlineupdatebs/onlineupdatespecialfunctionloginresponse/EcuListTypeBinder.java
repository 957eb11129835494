/*
 * Reads an ecuList element from a pull parser into an EcuListType, appending one EcuType per ecu
 * child in document order. The caller hands in an XmlBindingContext positioned on the ecuList
 * start tag. Each ecu child goes to EcuTypeBinder through a shared child context, and other
 * children are skipped. On return the parser sits on the ecuList end tag, and the model is also
 * stored on the context.
 */
package domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdatespecialfunctionloginresponse;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatespecialfunctionloginresponse.EcuListType;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatespecialfunctionloginresponse.EcuType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class EcuListTypeBinder implements IModelBinder {
    
    public EcuListTypeBinder() {
    }

	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext xmlContext = (XmlBindingContext)context;
			KXmlParser binderContextParser = xmlContext.parser;
			binderContextParser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
			// One child context serves every child element. Its name is reset at each start tag,
			// and its namespace is fixed, so each child binder's require checks the child against
			// that namespace.
			BindingContext childContext = new XmlBindingContext(
				binderContextParser,
				null,
				"http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginResponse",
				binderContextParser.getName()
			);

			binderContextParser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);

			EcuListType model = new EcuListType();

			binderContextParser.isEmptyElementTag();

			// Dispatch to the correct child element binder
			boolean finished = false;
			boolean textSet = false;
			int centralXmlEventType;
			// Child binders return on their own end tag and skipSubTree consumes unknown elements,
			// so the first END_TAG this loop meets closes ecuList itself.
			while(! finished) {
				centralXmlEventType = binderContextParser.next();
				String text = binderContextParser.getText();
				switch(centralXmlEventType) {

					case KXmlParser.START_TAG:{
						childContext.name = binderContextParser.getName();
						// A prefixed xsi:type such as "tns:EcuType" is cut to "EcuType" after the
						// colon; without a colon the value is kept whole.
						String xsi_type = binderContextParser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
						if(xsi_type != null) {
							int colonPos = xsi_type.indexOf(':');
							if(colonPos > -1) {
								xsi_type = xsi_type.substring(colonPos+1);
							}
						}

			 			if("ecu".equals(binderContextParser.getName())) {
			 				IModelBinder binder = new EcuTypeBinder();
			 				
			 				Object value = binder.parse(childContext);
			
			 				// The list is created on the first ecu child only if the model has
			 				// none yet. Three ecu children yield a list of three in order, while
			 				// an ecuList with no ecu children never calls setEcu.
			 				if(model.getEcu() ==  null) {
			 					model.setEcu( new ArrayList<>() );
			 				}
			 				model.getEcu().add( (EcuType)value );
			
			 			}				

						else {
							String unknownName = binderContextParser.getName();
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
