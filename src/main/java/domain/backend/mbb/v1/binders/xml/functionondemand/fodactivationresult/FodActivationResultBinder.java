/*
 * Reads a FodActivationResult element and fills its single nested value by handing the same
 * parser, still on this element's start tag, to FodActivationResultTypeBinder. That binder
 * consumes the element's content up to its end tag, and parse then verifies the end tag and stores
 * the model in the caller's context. handleAttribute only reads each attribute name, so attributes
 * set nothing on the model. Parser errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.functionondemand.fodactivationresult;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.functionondemand.fodactivationresult.FodActivationResult;
import domain.backend.mbb.v1.models.functionondemand.fodactivationresult.FodActivationResultType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * A binder for the FodActivationResult model class.
 *
 */
public class FodActivationResultBinder implements IModelBinder {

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
                    null, "http://www.vw.com/mbb/fodActivationResult", parser.getName());

            // parse tag
            parser.require(XmlPullParser.START_TAG, bindingContext.namespace, bindingContext.name);
            // create model
            FodActivationResult model = new FodActivationResult();
            // parse attributes
            for (int index = 0, count = parser.getAttributeCount(); index < count; index++) {
                handleAttribute(parser, model, index);
            }
            // The nested value is parsed only when the element is named fodActivationResult. For
            // any other name nothing advances the parser, so it is still on the start tag and the
            // END_TAG check below throws.
            if ("fodActivationResult".equals(bindingContext.name)) {
                IModelBinder modelBinder = new FodActivationResultTypeBinder();
                // The child binder checks the same start tag again, this time against the
                // namespace URI given to childBindingContext, so an element in another namespace
                // fails inside the child.
                FodActivationResultType object = (FodActivationResultType) modelBinder.parse(childBindingContext);
                model.setFodActivationResult(object);
            }

            // Relies on the child binder having stopped on this element's end tag.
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
            // Errors are logged here and wrapped once, so a BinderException raised inside the
            // child binder passes through unchanged.
            throw new BinderException(xppe.getMessage(), xppe);
        }
    }

    private void handleAttribute(KXmlParser parser, FodActivationResult model, int index) throws XmlPullParserException, IOException {
        parser.getAttributeName(index);
    }
}
