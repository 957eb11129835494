/*
 * Reads a single text-only element and converts its text with Ltype.fromString. It checks the
 * start tag and reads the text with nextText, which leaves the parser on the end tag. It then
 * checks that end tag and stores the result on the context.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.licensemanagement.license;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.licensemanagement.license.Ltype;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class LtypeBinder implements IModelBinder {
	
	public LtypeBinder() {
	}

	
	public Object parse(BindingContext context) throws BinderException {
		try{
			XmlBindingContext xmlContext = (XmlBindingContext)context;
			KXmlParser parser = xmlContext.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			
			Ltype ltype = null;
			
			// Precondition: the parser sits on a start tag matching the caller's namespace and
			// name.
			parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
			
			if (parser.getName().equals(xmlContext.name)) {
				// nextText throws if the element holds child elements; the exception becomes a
				// BinderException. An empty element yields an empty string for fromString.
				ltype = Ltype.fromString(parser.nextText());
			}
			// After nextText the parser is on the end tag, so this check confirms the element
			// closed with the expected namespace and name.
			parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
			xmlContext.model = ltype;
			return ltype;			
		}
		catch(IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}
		catch(XmlPullParserException e) {
			Log.e(getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
	
}
