/*
 * Binds one XML element into a VTSStatusRequest, delegating the element's content to
 * VtsStatusTypeBinder. After the start tag is checked, every attribute goes through the attribute
 * hook. An element named vtsStatus is bound by the nested binder, and the same element's end tag
 * is then required. The finished model goes into the caller's context and is returned. Number, I/O
 * and XML failures are logged under this class name and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vehicletrackingsystemsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vtsstatus.VtsStatusTypeBinder;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vehicletrackingsystemsync.VTSStatusRequest;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.VtsStatusType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Class: VTSStatusRequestBinder
 * Class handling binding of Xml-Elements of the type VTSStatusRequest(..)
 */
public class VTSStatusRequestBinder implements IModelBinder {

    public Object parse(BindingContext bindingContext) throws BinderException {
        Object model;
        try {
            XmlBindingContext context = (XmlBindingContext) bindingContext;
            KXmlParser parser = context.parser;
            // Needed so that require below can match the element by namespace URI and local name.
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            // Same parser, same element name: the nested binder starts on this element's start tag
            // rather than on a child.
            BindingContext nextBindingContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/vtsStatus", parser.getName());
            // Any other event, namespace or name here aborts binding with XmlPullParserException.
            parser.require(XmlPullParser.START_TAG, context.namespace, context.name);
            model = new VTSStatusRequest();
            // read attributes
            for (int i = 0, count = parser.getAttributeCount(); i < count; i++) {
                handleAttribute(parser, (VTSStatusRequest) model, i);
            }
            // the current element itself carries the nested type
            if ("vtsStatus".equals(context.name)) {
                IModelBinder binder = new VtsStatusTypeBinder();
                Object propertyValue = binder.parse(nextBindingContext);
                ((VTSStatusRequest) model).setVtsStatus((VtsStatusType) propertyValue);
            }
            // Succeeds only if the nested binder stopped on this element's end tag. For names
            // other than vtsStatus the parser is still on the start tag, so this throws.
            parser.require(XmlPullParser.END_TAG, context.namespace, context.name);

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
    private void handleAttribute(KXmlParser parser, VTSStatusRequest model, int i)
            throws XmlPullParserException, IOException {
        String attrName = parser.getAttributeName(i);
    }
}
