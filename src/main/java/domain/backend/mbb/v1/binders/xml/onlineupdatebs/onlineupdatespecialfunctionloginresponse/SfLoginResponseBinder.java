/*
 * Binds the root sfLoginResponse element into an SfLoginResponse wrapper. It checks the start tag
 * and walks its attributes. Then, only when the context name is sfLoginResponse, it hands the same
 * start tag to SfLoginResponseTypeBinder, which consumes the element's content and end tag before
 * the closing check.
 */
package domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdatespecialfunctionloginresponse;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatespecialfunctionloginresponse.SfLoginResponse;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatespecialfunctionloginresponse.SfLoginResponseType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SfLoginResponseBinder implements IModelBinder {
    
    public SfLoginResponseBinder() {
    }

	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext xmlContext = (XmlBindingContext)context;
			KXmlParser binderContextParser = xmlContext.parser;
			binderContextParser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
			// The child context takes the current tag's name, so SfLoginResponseTypeBinder
			// re-checks this same start tag, but against the fixed response namespace rather than
			// the caller's.
			BindingContext childContext = new XmlBindingContext(
				binderContextParser,
				null,
				"http://www.vw.com/mbb/onlineUpdateSpecialFunctionLoginResponse",
				binderContextParser.getName()
			);

			binderContextParser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);

			SfLoginResponse model = new SfLoginResponse();

			int attCount = binderContextParser.getAttributeCount();

			// Set attributes
			for (int i=0;i<attCount;++i) {
				handleAttribute(binderContextParser, model, i);
			}
			
			
			// Dispatch to the correct child element binder
			if("sfLoginResponse".equals(xmlContext.name)) {
				IModelBinder binder = new SfLoginResponseTypeBinder();
				
				Object value = binder.parse(childContext);
				model.setSfLoginResponse( (SfLoginResponseType)value );

			}
	

	
			// Passes because SfLoginResponseTypeBinder returns with the parser on this element's
			// end tag.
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

	private void handleAttribute(KXmlParser binderContextParser, SfLoginResponse model, int i) throws XmlPullParserException, IOException {
		String attName = binderContextParser.getAttributeName(i);
		// Unrecognized attribute
	}

}
