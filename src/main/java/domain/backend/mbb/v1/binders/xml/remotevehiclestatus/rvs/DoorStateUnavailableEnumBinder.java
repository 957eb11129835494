/*
 * Reads one element whose text names a DoorStateUnavailableEnum value and returns the value from
 * DoorStateUnavailableEnum.fromString. The start tag is checked against the context first, and the
 * end tag is checked after the text. The value is also left in the context's model field, and
 * parse and I/O errors become BinderException after logging.
 */
package domain.backend.mbb.v1.binders.xml.remotevehiclestatus.rvs;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.DoorStateUnavailableEnum;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * This class implements the logic of mapping the XML schema which is defined with
 * the class {@link DoorStateUnavailableEnum} to an object of this class.
 */
public class DoorStateUnavailableEnumBinder implements IModelBinder {

    public Object parse(BindingContext context) throws BinderException {
        try {
            XmlBindingContext typedContext = (XmlBindingContext)context;
			KXmlParser parser = typedContext.parser;
			// Turns on namespace processing for the shared parser, which require() needs in order
			// to match the context namespace against the element's URI.
			parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES,
					true);

          	// Stays null only on the path where the name test below fails, and that path ends in
          	// an exception from the end-tag check, so null is never returned.
          	DoorStateUnavailableEnum model = null;
          	parser.require(XmlPullParser.START_TAG, typedContext.namespace,
					typedContext.name);

              String tagName = parser.getName();
              if (tagName.equals(typedContext.name)) {
                  model = DoorStateUnavailableEnum.fromString(parser.nextText());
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
