/*
 * Reads one XML element whose text content names a TrackingControlCommand value and returns that
 * value. The parser must sit on the element's start tag, checked against the namespace and name in
 * the context; on return it sits on the matching end tag, and the value is also stored in the
 * context's model field.
 */
package domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vtscommand;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.TrackingControlCommand;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binder for the enumeration:
 * TrackingControlCommand
 */
public class TrackingControlCommandBinder implements IModelBinder {

    /**
     * {@inheritDoc}
     */
    public Object parse(BindingContext context) throws BinderException {
        try {
        XmlBindingContext xmlContext = (XmlBindingContext) context;
        KXmlParser localParser = xmlContext.parser;
        localParser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
        TrackingControlCommand model = null;
        localParser.require(XmlPullParser.START_TAG, 
                xmlContext.namespace, xmlContext.name);

        // Read the element text as the enumeration value
        if (localParser.getName().equals(xmlContext.name)) {
          // nextText reads the element's text and leaves the parser on the end tag, which is what
          // the following end-tag check expects; model stays null unless the current name equals
          // the context name.
          model = TrackingControlCommand.fromString(localParser.nextText());
        }
        localParser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);

        xmlContext.model = model;
        return model;
        } catch(IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch(XmlPullParserException e) {
            Log.e(getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
    }


}
