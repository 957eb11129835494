/*
 * Produces a new SetIsInVehicleRequest from an element that has no content, filling no fields.
 * After the start tag is checked against the context's namespace and name, the attributes are
 * stepped through without being used. The parser then moves to the next tag, which must end the
 * same element. Failures from the parser, from I/O or from number parsing are logged and re-raised
 * as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.rolesandrightssync2;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightssync2.SetIsInVehicleRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SetIsInVehicleRequestBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext pContext) throws BinderException {
        try {
            // The context must be an XmlBindingContext; its parser field, namespace and name drive
            // the checks below.
            XmlBindingContext bindingContext = (XmlBindingContext) pContext;
            KXmlParser parser = bindingContext.parser;

            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            BindingContext subContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/setIsInVehicleRequest",
                    parser.getName());

            // A mismatch in event type, namespace or name throws XmlPullParserException here,
            // before any model is created.
            parser.require(XmlPullParser.START_TAG, bindingContext.namespace, bindingContext.name);

            SetIsInVehicleRequest model = new SetIsInVehicleRequest();
            for (int i = 0; i < parser.getAttributeCount(); i++) {
                handleAttribute(parser, model, i);
            }

            // Advance to the closing tag of the element, which has no content of its own.
            parser.nextTag();
            // With namespace processing on, this end-tag check compares the same namespace and
            // name as the start-tag check, so the element has to close itself.
            parser.require(XmlPullParser.END_TAG, bindingContext.namespace, bindingContext.name);
            // The model is left on the context as well as returned.
            bindingContext.model = model;
            return model;
        } catch (NumberFormatException numberFormatException) {
            // The three catch clauses log the failure and rethrow it as BinderException, keeping
            // the original message and cause.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", numberFormatException);
            throw new BinderException(numberFormatException.getMessage(), numberFormatException);
        } catch (IOException e1) {
            Log.e(getClass().getName(), "I/O error while binding", e1);
            throw new BinderException(e1.getMessage(), e1);
        } catch (XmlPullParserException e1) {
            Log.e(getClass().getName(), "Failed to parse XML input", e1);
            throw new BinderException(e1.getMessage(), e1);
        }
    }

    // Attributes are read but not mapped onto the model
    private void handleAttribute(KXmlParser parser, SetIsInVehicleRequest model, int i)
            throws XmlPullParserException, IOException {
        parser.getAttributeName(i);
    }
}
