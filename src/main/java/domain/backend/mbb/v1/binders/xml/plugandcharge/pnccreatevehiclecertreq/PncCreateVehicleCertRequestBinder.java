/*
 * Binds a create-vehicle-certificate request wrapper element into a PncCreateVehicleCertRequest.
 * It checks that the parser is on the expected start tag and walks the attributes without binding
 * any. When the element's local name is pncCreateVehicleCertReq, it lets
 * PncCreateVehicleCertReqTypeBinder read that same element's children from the shared parser. That
 * binder ends on the element's end tag, which is checked again here before the model is returned
 * and stored on the context.
 */
package domain.backend.mbb.v1.binders.xml.plugandcharge.pnccreatevehiclecertreq;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pnccreatevehiclecertreq.PncCreateVehicleCertReqType;
import domain.backend.mbb.v1.models.plugandcharge.pnccreatevehiclecertreq.PncCreateVehicleCertRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class PncCreateVehicleCertRequestBinder implements IModelBinder {

    public Object parse(BindingContext context) throws BinderException {
        try {
            XmlBindingContext xmlContext = (XmlBindingContext) context;
            KXmlParser p = xmlContext.parser;
            p.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            
            // The child context takes the current element's name, so the type binder's own
            // start-tag check passes on this same element. Its namespace is fixed, so the element
            // must be in the request namespace.
            XmlBindingContext nextContext = new XmlBindingContext(p, null, "http://www.vw.com/mbb/pncCreateVehicleCertReq",
               p.getName());
            p.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);

            PncCreateVehicleCertRequest mObject = new PncCreateVehicleCertRequest();
            int attributeCount = p.getAttributeCount();
            for (int i = 0; i < attributeCount; i++) {
                handleAttribute(p, mObject, i);
            }

            // Gather childs
            if ("pncCreateVehicleCertReq".equals(xmlContext.name)) {
                // For any other name no children are read. The parser stays on the start tag, so
                // the end-tag check below fails and surfaces as a BinderException.
                PncCreateVehicleCertReqTypeBinder pncCreateVehicleCertReqTypeBinder = new PncCreateVehicleCertReqTypeBinder();
                Object body = pncCreateVehicleCertReqTypeBinder.parse(nextContext);
                mObject.setPncCreateVehicleCertReq((PncCreateVehicleCertReqType) body);
            }
            p.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);
            xmlContext.model = mObject;
            return mObject;
        } catch (NumberFormatException e) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            // Logged and wrapped like the other two handled failures, with the original exception
            // kept as the cause.
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (XmlPullParserException e) {
            Log.e(getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

   /** Reads the attribute name; no attributes are bound. */
   private void handleAttribute(KXmlParser parser, PncCreateVehicleCertRequest mObject, int attributeNumber) throws XmlPullParserException, IOException {

      parser.getAttributeName(attributeNumber);

   }

}
