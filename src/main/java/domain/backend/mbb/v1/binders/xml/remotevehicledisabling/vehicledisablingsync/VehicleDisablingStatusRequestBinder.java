package domain.backend.mbb.v1.binders.xml.remotevehicledisabling.vehicledisablingsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.remotevehicledisabling.vehicledisabling.VehicleDisablingStatusBinder;
import domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisabling.VehicleDisablingStatus;
import domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisablingsync.VehicleDisablingStatusRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Wraps a VehicleDisablingStatus model and fills it only when the current element name matches.
 */
public class VehicleDisablingStatusRequestBinder implements IModelBinder {
    /**
     * Fills the request only when ctx names vehicleDisablingStatus. In that case the same start
     * tag goes to VehicleDisablingStatusBinder, which reads the children and stops on this
     * element's end tag.
     */
    public Object parse(BindingContext ctx) throws BinderException {
        try {
            // Unpack the binding context
            XmlBindingContext xmlCtx = (XmlBindingContext) ctx;

            KXmlParser parser = xmlCtx.parser;

            // Activate the parser's namespace-aware flag
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

            // Set the default namespace
            String defaultNamespace = "http://www.vw.com/mbb/vehicleDisabling";

            // Create a binding context
            String name = parser.getName();
            // Context for VehicleDisablingStatusBinder. Its name is the element the parser is on
            // now, since the serializer writes no wrapper element.
            XmlBindingContext elementCtx = new XmlBindingContext(parser, null, defaultNamespace,
                name);

            // Check that the parser is on the start element
            parser.require(XmlPullParser.START_TAG, xmlCtx.namespace, xmlCtx.name);

            // Create the model
            VehicleDisablingStatusRequest model = new VehicleDisablingStatusRequest();

            // Read element attributes first
            int size = parser.getAttributeCount();
            // handleAttribute reads only the attribute name, so no attribute reaches the request
            // model.
            for (int i = 0; i < size; i++) {
                handleAttribute(parser, model, i);
            }

            // Bind the nested element
            if ("vehicleDisablingStatus".equals(xmlCtx.name)) {
                // This binder repeats the start-tag check with the vehicleDisabling namespace, so
                // the element must be in that namespace or the nested require throws.
                IModelBinder binder = new VehicleDisablingStatusBinder();
                Object result = binder.parse(elementCtx);
                model.setVehicleDisablingStatus((VehicleDisablingStatus) result);
            }

            // The nested binder leaves the parser on the end tag of this same element.
            parser.require(XmlPullParser.END_TAG, xmlCtx.namespace, xmlCtx.name);

            // Store the built model on the binding context
            xmlCtx.model = model;

            return model;
        } catch (NumberFormatException ex) {
            // Number errors raised anywhere in the nested status binding are reported here as
            // BinderException.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (IOException ex) {
            Log.e(getClass().getName(), "I/O error while binding", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (XmlPullParserException ex) {
            Log.e(getClass().getName(), "Failed to parse XML input", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
    }

    /**
     * Receives each attribute index in turn and reads only the name.
     */
    private void handleAttribute(KXmlParser parser, VehicleDisablingStatusRequest model, int index)
        throws XmlPullParserException, IOException {
        parser.getAttributeName(index);
    }
}
