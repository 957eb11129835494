/*
 * Builds a SpeedLimitViolationRequest from the element the parser is on and hands its content to
 * SpeedLimitViolationRequestTypeBinder. parse checks the start tag against the caller's context
 * and passes each attribute index to handleAttribute. Only when the context's element name is
 * speedLimitViolationRequestType does it run the nested binder on the same parser and set the
 * result on the model. The parser must then stand on the matching end tag; the model is stored on
 * the context and returned, and checked failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotespeedalert.speedalertsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.remotespeedalert.speedalert.SpeedLimitViolationRequestTypeBinder;
import domain.backend.mbb.v1.models.remotespeedalert.speedalert.SpeedLimitViolationRequestType;
import domain.backend.mbb.v1.models.remotespeedalert.speedalertsync.SpeedLimitViolationRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SpeedLimitViolationRequestBinder implements IModelBinder {
    public Object parse(BindingContext ctx) throws BinderException {
        try {
            // Unpack the binding context
            XmlBindingContext xmlCtx = (XmlBindingContext) ctx;

            KXmlParser parser = xmlCtx.parser;

            // Activate the parser's namespace-aware flag
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

            // Set the default namespace
            String defaultNamespace = "http://www.vw.com/mbb/speedAlert";

            // Create a binding context
            String name = parser.getName();
            // Context for the delegated binder. It is built on the same parser and on the tag name
            // current at this point, which is the element being bound, because nothing has
            // advanced the parser yet.
            XmlBindingContext elementCtx = new XmlBindingContext(parser, null, defaultNamespace,
                name);

            // Check that the parser is on the start element
            parser.require(XmlPullParser.START_TAG, xmlCtx.namespace, xmlCtx.name);

            // Create the model
            SpeedLimitViolationRequest model = new SpeedLimitViolationRequest();

            // Read element attributes first
            int size = parser.getAttributeCount();
            for (int i = 0; i < size; i++) {
                handleAttribute(parser, model, i);
            }

            // Bind the nested element
            if ("speedLimitViolationRequestType".equals(xmlCtx.name)) {
                IModelBinder binder = new SpeedLimitViolationRequestTypeBinder();
                // The nested binder reads from the shared parser, so the end-tag check below looks
                // wherever it leaves the parser. If the name test is false, nothing advances the
                // parser and that check fails on the start tag.
                Object result = binder.parse(elementCtx);
                model.setSpeedLimitViolationRequestType(
                        (SpeedLimitViolationRequestType) result);
            }

            // Compared against the outer context's namespace and name, not those given to the
            // nested binder.
            parser.require(XmlPullParser.END_TAG, xmlCtx.namespace, xmlCtx.name);

            // Store the built model on the binding context
            xmlCtx.model = model;

            // The same object that was just stored on the context.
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

    private void handleAttribute(KXmlParser parser, SpeedLimitViolationRequest model, int index)
        throws XmlPullParserException, IOException {
        parser.getAttributeName(index);
    }
}
