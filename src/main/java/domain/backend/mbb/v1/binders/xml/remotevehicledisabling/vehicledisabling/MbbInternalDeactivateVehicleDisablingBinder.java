/*
 * Wraps DeactivateVehicleDisablingBinder. parse confirms that the parser is on the start tag the
 * caller's context names and hands each attribute index to handleAttribute. If that name is
 * deactivateVehicleDisabling, it lets the nested binder consume the element from the same parser
 * and sets the result on a new MbbInternalDeactivateVehicleDisabling. The parser is then checked
 * to be on a matching end tag, and the model is stored on the context and returned. Checked
 * failures are logged under the class name and rethrown as BinderException with the original as
 * cause.
 */
package domain.backend.mbb.v1.binders.xml.remotevehicledisabling.vehicledisabling;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisabling.DeactivateVehicleDisabling;
import domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisabling.MbbInternalDeactivateVehicleDisabling;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class MbbInternalDeactivateVehicleDisablingBinder implements IModelBinder {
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
            // Passed to the nested binder. It reuses the parser and takes the current tag name, so
            // both contexts refer to the same element.
            XmlBindingContext elementCtx = new XmlBindingContext(parser, null, defaultNamespace,
                name);

            // Check that the parser is on the start element
            parser.require(XmlPullParser.START_TAG, xmlCtx.namespace, xmlCtx.name);

            // Create the model
            MbbInternalDeactivateVehicleDisabling model = new MbbInternalDeactivateVehicleDisabling();

            // Read element attributes first
            int size = parser.getAttributeCount();
            for (int i = 0; i < size; i++) {
                handleAttribute(parser, model, i);
            }

            // Bind the nested element
            if ("deactivateVehicleDisabling".equals(xmlCtx.name)) {
                IModelBinder binder = new DeactivateVehicleDisablingBinder();
                // The nested binder walks forward to the next end tag, skipping every child
                // element, and stores its own result on elementCtx, not on xmlCtx.
                Object result = binder.parse(elementCtx);
                model.setDeactivateVehicleDisabling((DeactivateVehicleDisabling) result);
            }

            // Checked against the outer context's namespace and name, not the nested one's.
            parser.require(XmlPullParser.END_TAG, xmlCtx.namespace, xmlCtx.name);

            // Store the built model on the binding context
            xmlCtx.model = model;

            return model;
        } catch (NumberFormatException ex) {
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

    private void handleAttribute(KXmlParser parser, MbbInternalDeactivateVehicleDisabling model, int index)
        throws XmlPullParserException, IOException {
        parser.getAttributeName(index);
    }
}
