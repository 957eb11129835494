/*
 * Binds one element whose text is a ParkingLights value. After the start tag is checked against
 * the context's namespace and name, the text is read and handed to ParkingLights.fromString, and
 * the parser must then be on the same element's end tag. The value is written to the context and
 * returned, and failures surface as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotevehiclestatus.rvs;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.ParkingLights;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * This class implements the logic of mapping the XML schema which is defined with
 * the class {@link ParkingLights} to an object of this class.
 */
public class ParkingLightsBinder implements IModelBinder {

    public Object parse(BindingContext context) throws BinderException {
        try {
            XmlBindingContext typedContext = (XmlBindingContext)context;
			KXmlParser parser = typedContext.parser;
			// Namespace-aware parsing on the shared parser lets require() check the namespace URI
			// rather than a prefix.
			parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES,
					true);

          	ParkingLights model = null;
          	parser.require(XmlPullParser.START_TAG, typedContext.namespace,
					typedContext.name);

              String tagName = parser.getName();
              if (tagName.equals(typedContext.name)) {
                  // Reading the text with nextText() is what moves the parser from the start tag
                  // to the end tag checked next.
                  model = ParkingLights.fromString(parser.nextText());
              }

            parser.require(XmlPullParser.END_TAG, typedContext.namespace,
					typedContext.name);

            typedContext.model = model;
            return model;
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(),e);
        } catch (XmlPullParserException e) {
           Log.e(getClass().getName(), "Failed to parse XML input", e);
           throw new BinderException(e.getMessage(),e);
        }
    }
}
