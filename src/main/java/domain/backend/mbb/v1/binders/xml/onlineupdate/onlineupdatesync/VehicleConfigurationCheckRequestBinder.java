/*
 * Binds an XML element with no content into a new VehicleConfigurationCheckRequest, reading from a
 * pull parser that the caller has placed on the element's start tag. The start tag is checked
 * against the caller's namespace and name, the attributes are stepped over, and the next tag must
 * be the matching end tag. No field of the model is set. The model is stored in the caller's
 * context and returned, with XML, I/O and number failures wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.xml.onlineupdate.onlineupdatesync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatesync.VehicleConfigurationCheckRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class VehicleConfigurationCheckRequestBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            XmlBindingContext xmlBindingContext = (XmlBindingContext) bindingContext;
            KXmlParser parser = xmlBindingContext.parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            bindingContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/onlineUpdate", parser.getName());
            // Comes after namespace processing is switched on, so the namespace and local name are
            // compared. Nothing is built if the start tag does not match.
            parser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);


            domain.backend.mbb.v1.models.onlineupdate.onlineupdatesync.VehicleConfigurationCheckRequest vehicleConfigurationCheckRequest = new domain.backend.mbb.v1.models.onlineupdate.onlineupdatesync.VehicleConfigurationCheckRequest();


            for (int i = 0, count = parser.getAttributeCount(); i < count; i++)
            {
                handleAttribute(parser, vehicleConfigurationCheckRequest, i);
            }

            // Move past the start tag to the matching end tag, since the element has no child content.
            parser.nextTag();
            // For example, <e/> yields START_TAG then END_TAG and passes. A child element makes
            // nextTag return a START_TAG, and this check throws.
            parser.require(XmlPullParser.END_TAG, xmlBindingContext.namespace, xmlBindingContext.name);

            // The caller can read the model from its own context as well as from the return value.
            xmlBindingContext.model = vehicleConfigurationCheckRequest;

            return (domain.backend.mbb.v1.models.onlineupdate.onlineupdatesync.VehicleConfigurationCheckRequest) xmlBindingContext.model;

        } catch (NumberFormatException e) {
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

    private void handleAttribute(KXmlParser parser, VehicleConfigurationCheckRequest vehicleConfigurationCheckRequest, int index) throws XmlPullParserException, IOException
    {
        parser.getAttributeName(index);
    }
}
