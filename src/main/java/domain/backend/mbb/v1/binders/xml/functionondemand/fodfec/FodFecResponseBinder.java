/*
 * Reads a FodFecResponse element and fills its single nested FodFecType by passing the same
 * parser, still on this element's start tag, to FodFecTypeBinder. That binder consumes the
 * element's content and stops on its end tag, after which parse verifies the end tag and stores
 * the model in the caller's context. handleAttribute only reads attribute names, so attributes
 * leave the model untouched. Parser errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.functionondemand.fodfec;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.functionondemand.fodfec.FodFecResponse;
import domain.backend.mbb.v1.models.functionondemand.fodfec.FodFecType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * A binder for the FodFecResponse model class.
 *
 */
public class FodFecResponseBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext context) throws BinderException {

        try {
            // cast binding context
            XmlBindingContext bindingContext = (XmlBindingContext) context;
            // get parser
            KXmlParser parser = bindingContext.parser;
            // anticipating the use of namespaces
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

            // create binding context for child elements on the same parser
            BindingContext childBindingContext = new XmlBindingContext(parser,
                    null, "http://www.vw.com/mbb/fodFec", parser.getName());

            // parse tag
            parser.require(XmlPullParser.START_TAG, bindingContext.namespace, bindingContext.name);
            // create model
            FodFecResponse model = new FodFecResponse();
            // parse attributes
            for (int index = 0, count = parser.getAttributeCount(); index < count; index++) {
                handleAttribute(parser, model, index);
            }
            // Only an element named fodFec is bound. With any other name the parser does not move
            // past the start tag, so the END_TAG check below fails.
            if ("fodFec".equals(bindingContext.name)) {
                IModelBinder modelBinder = new FodFecTypeBinder();
                // The child binder checks this same start tag against the fodFec namespace URI
                // from childBindingContext and consumes everything up to the matching end tag.
                FodFecType object = (FodFecType) modelBinder.parse(childBindingContext);
                model.setFodFec(object);
            }

            // Relies on FodFecTypeBinder having left the parser on this element's end tag.
            parser.require(XmlPullParser.END_TAG, bindingContext.namespace, bindingContext.name);
            // keep model
            bindingContext.model = model;

            return model;
        } catch (NumberFormatException nfe) {
            // number format exception
            Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        } catch (IOException ioe) {
            // I/O exception
            Log.e(getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        } catch (XmlPullParserException xppe) {
            // pull parser exception
            Log.e(getClass().getName(), "Failed to parse XML input", xppe);
            // Wrapping here means callers see BinderException for parser failures, and
            // BinderException from the child binder passes through untouched.
            throw new BinderException(xppe.getMessage(), xppe);
        }
    }

    private void handleAttribute(KXmlParser parser, FodFecResponse model, int index) throws XmlPullParserException, IOException {
        parser.getAttributeName(index);
    }
}
