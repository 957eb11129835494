/*
 * Binds one XML element into a VTSProfilePostRequest, whose only property comes from
 * VtsProfileTypeBinder. The shared parser must be on the expected start tag, and each attribute is
 * passed to the attribute hook. An element named vtsProfile is handed whole to the nested binder,
 * and the call ends by requiring the same element's end tag. The model is stored in the context
 * and returned. Number, I/O and XML errors become BinderException after logging.
 */
package domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vehicletrackingsystemsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vtsprofile.VtsProfileTypeBinder;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vehicletrackingsystemsync.VTSProfilePostRequest;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.VtsProfileType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Class: VTSProfilePostRequestBinder
 * Class handling binding of Xml-Elements of the type VTSProfilePostRequest(..)
 */
public class VTSProfilePostRequestBinder implements IModelBinder {

    public Object parse(BindingContext bindingContext) throws BinderException {
        Object model;
        try {
            XmlBindingContext context = (XmlBindingContext) bindingContext;
            KXmlParser parser = context.parser;
            // Turned on so that local names and namespace URIs, not prefixed names, are what
            // require and getName work with.
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            // The nested context shares the parser and takes the current element's name, so
            // VtsProfileTypeBinder binds the element this binder is already positioned on.
            BindingContext nextBindingContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/vtsProfile", parser.getName());
            // Rejects input unless the parser is on a START_TAG with the context's namespace and
            // name.
            parser.require(XmlPullParser.START_TAG, context.namespace, context.name);
            model = new VTSProfilePostRequest();
            // read attributes
            for (int i = 0, count = parser.getAttributeCount(); i < count; i++) {
                handleAttribute(parser, (VTSProfilePostRequest) model, i);
            }
            // the current element itself carries the nested type
            if ("vtsProfile".equals(context.name)) {
                IModelBinder binder = new VtsProfileTypeBinder();
                Object propertyValue = binder.parse(nextBindingContext);
                ((VTSProfilePostRequest) model).setVtsProfile((VtsProfileType) propertyValue);
            }
            // Passes only after the nested binder has consumed up to this element's end tag. When
            // the name is not vtsProfile, the parser has not moved off the start tag, so this
            // throws.
            parser.require(XmlPullParser.END_TAG, context.namespace, context.name);

            // The caller can read the result from its own context as well as from the return
            // value.
            context.model = model;

        } catch (NumberFormatException e) {
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (XmlPullParserException e) {
            Log.e(this.getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
        return model;
    }

    /**
     * Description: handle Attribute
     */
    private void handleAttribute(KXmlParser parser, VTSProfilePostRequest model, int i)
            throws XmlPullParserException, IOException {
        String attrName = parser.getAttributeName(i);
    }
}
