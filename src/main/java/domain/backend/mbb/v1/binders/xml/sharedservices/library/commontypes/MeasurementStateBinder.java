/*
 * Turns one element's text content into a MeasurementState through MeasurementState.fromString;
 * SITemperatureBinder uses the same conversion for its state attribute. The value is stored on the
 * caller's context and returned, and XML or I/O failures are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.MeasurementState;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class MeasurementStateBinder implements IModelBinder {

    public Object parse(BindingContext context) throws BinderException {

        try {
            XmlBindingContext xmlContext = (XmlBindingContext) context;
            KXmlParser parser = xmlContext.parser;

            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

            MeasurementState model = null;
            // The parser must already be on the start tag named in the context.
            parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
            if(parser.getName().equals(xmlContext.name)) {
                 // nextText consumes the text and stops on the end tag that the following require
                 // expects; content containing child elements makes it throw.
                 model = MeasurementState.fromString(parser.nextText());
            }                       
            parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);
            xmlContext.model = model;
            return model;
        }
        catch(IOException ioex) {
            Log.e(getClass().getName(), "I/O error while binding", ioex);

            throw new BinderException(ioex.getMessage(), ioex);
        }
        catch(XmlPullParserException xppex) {
            Log.e(getClass().getName(), "Failed to parse XML input", xppex);
            throw new BinderException(xppex.getMessage(), xppex);
        }
    }
}
