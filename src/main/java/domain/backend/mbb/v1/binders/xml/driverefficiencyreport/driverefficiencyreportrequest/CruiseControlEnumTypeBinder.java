/*
 * Binds one simple XML element whose text holds a cruise control enum value. parse checks that the
 * parser sits on the start tag named in the context, reads the element text, converts it with
 * CruiseControlEnumType.fromString and checks that the parser then sits on the matching end tag.
 * The result is stored in the context's model field and also returned. I/O and XML errors are
 * logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.driverefficiencyreport.driverefficiencyreportrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.CruiseControlEnumType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class CruiseControlEnumTypeBinder implements IModelBinder {

	
    public CruiseControlEnumTypeBinder() {
     }
    
    public Object parse(BindingContext context) throws BinderException {
        try {
            
            XmlBindingContext xmlContext = (XmlBindingContext) context;
            org.kxml2.io.KXmlParser parser = xmlContext.parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

            CruiseControlEnumType model = null;

            parser.require(KXmlParser.START_TAG, xmlContext.namespace,
                    xmlContext.name);

            if (parser.getName().equals(xmlContext.name)) {
                // nextText reads the element's text and leaves the parser on its end tag, so the
                // end-tag require below passes without another next call.
                String theValue = parser.nextText();

                model = CruiseControlEnumType.fromString(theValue);
            }

            parser
                    .require(KXmlParser.END_TAG, xmlContext.namespace,
                            xmlContext.name);

            xmlContext.model = model;
            return model;
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (XmlPullParserException e) {
            Log.e(getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
    
       
}
