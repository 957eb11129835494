/*
 * Binds one XML element into a VTSFunctionTestConfirmationRequest by handing that same element to
 * VtsFunctionTestConfirmationTypeBinder. parse checks that the shared parser sits on the expected
 * start tag and runs the attribute hook for each attribute. If the element is named
 * vtsFunctionTestConfirmation, it calls the nested binder, and then it requires the matching end
 * tag. The result is both written into the caller's context and returned. Parser and number errors
 * are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vehicletrackingsystemsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vtsfunctiontestconfirmation.VtsFunctionTestConfirmationTypeBinder;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vehicletrackingsystemsync.VTSFunctionTestConfirmationRequest;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsfunctiontestconfirmation.VtsFunctionTestConfirmationType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Class: VTSFunctionTestConfirmationRequestBinder
 * Class handling binding of Xml-Elements of the type VTSFunctionTestConfirmationRequest(..)
 */
public class VTSFunctionTestConfirmationRequestBinder implements IModelBinder {

    public Object parse(BindingContext bindingContext) throws BinderException {
        Object model;
        try {
            XmlBindingContext context = (XmlBindingContext) bindingContext;
            KXmlParser parser = context.parser;
            // Namespace processing makes getName return the local name and lets require compare
            // namespace URIs, which the checks below depend on.
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            // Built from the same parser and the current element's name, so the nested binder
            // reads this very element instead of a child of it.
            BindingContext nextBindingContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/vtsFunctionTestConfirmation", parser.getName());
            // Throws XmlPullParserException unless the current event is a START_TAG with the
            // context's namespace and name; a null namespace or name is not compared.
            parser.require(XmlPullParser.START_TAG, context.namespace, context.name);
            model = new VTSFunctionTestConfirmationRequest();
            // read attributes
            for (int i = 0, count = parser.getAttributeCount(); i < count; i++) {
                handleAttribute(parser, (VTSFunctionTestConfirmationRequest) model, i);
            }
            // the current element itself carries the nested type
            if ("vtsFunctionTestConfirmation".equals(context.name)) {
                IModelBinder binder = new VtsFunctionTestConfirmationTypeBinder();
                Object propertyValue = binder.parse(nextBindingContext);
                ((VTSFunctionTestConfirmationRequest) model).setVtsFunctionTestConfirmation((VtsFunctionTestConfirmationType) propertyValue);
            }
            // The nested binder has to leave the parser on this element's end tag. For any other
            // element name nothing advances the parser, so it is still on the start tag and this
            // check throws.
            parser.require(XmlPullParser.END_TAG, context.namespace, context.name);

            context.model = model;

        } catch (NumberFormatException e) {
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            // The underlying exception is kept as the cause, so callers see one exception type for
            // every binding failure.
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
    private void handleAttribute(KXmlParser parser, VTSFunctionTestConfirmationRequest model, int i)
            throws XmlPullParserException, IOException {
        String attrName = parser.getAttributeName(i);
    }
}
