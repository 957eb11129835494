package domain.backend.mbb.v1.binders.xml.vehicletripstatistics.tripstat;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehicletripstatistics.tripstat.TripDataReason;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds a text-only element into a TripDataReason through TripDataReason.fromString.
 */
public class TripDataReasonBinder implements IModelBinder {

    /**
     * The actual parsing routine for TripDataReason.
     *
     * @param bindingContext the binding context that provides all information for the binder.
     *                       Provides a reference to the actual XmlPullParser
     * @return the modeled instance
     * @throws BinderException thrown on binding failures
     */
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            XmlBindingContext xmlBindingContext = (XmlBindingContext) bindingContext;
            KXmlParser parser = xmlBindingContext.parser;
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);

            // Stays null, and is stored and returned as null, when the tag name does not match.
            TripDataReason m = null;

            // Throws unless the parser sits on a start tag matching the context's namespace and
            // name.
            parser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);

            // Check for name, if not matching, do nothing...
            String tagName = parser.getName();

            if (tagName.equals(xmlBindingContext.name)) {
                // nextText reads the element's text and leaves the parser on its end tag. It
                // throws if the element holds child elements.
                String content = parser.nextText();
                m = TripDataReason.fromString(content);
            }

            // When the name check above fails, the parser is still on the start tag, so this
            // require throws.
            parser.require(XmlPullParser.END_TAG, xmlBindingContext.namespace, xmlBindingContext.name);


        	xmlBindingContext.model = m;
            return m;
        } catch (IOException ioe) {
            Log.e(getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);

        } catch (XmlPullParserException pe) {
            Log.e(getClass().getName(), "Failed to parse XML input", pe);
            throw new BinderException(pe.getMessage(), pe);

        }
    }

}
