/*
 * Maps the text of a single element to a HeaterSource through HeaterSource.fromString and stops on
 * that element's end tag, where the parent binder's loop expects it.
 */
package domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.remoteclima;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.HeaterSource;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds a text-only element into a HeaterSource value through HeaterSource.fromString.
 */
public class HeaterSourceBinder implements IModelBinder {

    /**
     * Precondition: the parser is on the start tag the context names; a mismatch in event type,
     * namespace or name throws and becomes a BinderException.
     */
    @Override
    public Object parse(final BindingContext context) throws BinderException {
        try {
            XmlBindingContext xmlContext = XmlBindingContext.class.cast(context);
            KXmlParser parser = xmlContext.parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

            HeaterSource model = null;

            parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);

            if (parser.getName().equals(xmlContext.name)) {
                // Reads the text and advances to the closing tag; an element with no content gives
                // an empty string, and an element with children throws.
                String elementValue = parser.nextText();

                model = HeaterSource.fromString(elementValue);


            }

            parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);

            xmlContext.model = model;

            return model;


        }
        catch (final IOException ioe) {
            // fromString is called outside the caught types, so any runtime exception it throws
            // reaches the caller unwrapped.
            Log.e(getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        }
        catch (final XmlPullParserException xppe) {
            Log.e(getClass().getName(), "Failed to parse XML input", xppe);
            throw new BinderException(xppe.getMessage(), xppe);
        }


    }
}
