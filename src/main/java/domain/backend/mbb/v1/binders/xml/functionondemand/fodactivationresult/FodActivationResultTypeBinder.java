/*
 * Binds the content of a FodActivationResultType element, which has two base64 text children,
 * payload and signature. Each is read through SimpleTypeBinder, decoded with Base64.decode and
 * stored on the model as a list. parse starts on the element's start tag, loops over pull events
 * until the element's end tag, and dispatches each child start tag by its name; any other child is
 * skipped whole and logged. The model is returned and also stored in the caller's context, and
 * parser errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.functionondemand.fodactivationresult;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.functionondemand.fodactivationresult.FodActivationResultType;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * A binder for the FodActivationResultType model class.
 *
 */
public class FodActivationResultTypeBinder implements IModelBinder {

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
            FodActivationResultType model = new FodActivationResultType();
            // parse content up to the closing tag
            parser.isEmptyElementTag();
            boolean isFinished = false;
            boolean hasText = false;
            // The loop ends at the first END_TAG returned by next(). That is this element's own
            // end tag only because each child branch leaves the parser on that child's end tag. An
            // empty element ends the loop at once and leaves both fields unset.
            while (!isFinished) {
                int eventType = parser.next();
                String text = parser.getText();
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        // use the current element name for the child binding context
                        childBindingContext.name = parser.getName();
                        String xsiType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance",
                                "type");

                        if (xsiType != null) {
                            int index = xsiType.indexOf(':');
                            if (index > -1) {
                                xsiType = xsiType.substring(index + 1);
                            }
                        }

                        // Children are matched by local name only, so their order does not matter.
                        // A repeated payload or signature calls the setter again with the later
                        // value.
                        if ("payload".equals(parser.getName())) {
                            IModelBinder modelBinder = new SimpleTypeBinder();
                            String base64Encoded = (String) modelBinder.parse(childBindingContext);
                            // The child's text is base64, and the list that Base64.decode returns
                            // is what the model stores.
                            java.util.List content = Base64.decode(base64Encoded);
                            model.setPayload(content);
                        } else if ("signature".equals(parser.getName())) {
                            IModelBinder modelBinder = new SimpleTypeBinder();
                            String base64Encoded = (String) modelBinder.parse(childBindingContext);
                            java.util.List content = Base64.decode(base64Encoded);
                            model.setSignature(content);
                        } else {
                            // unknown child element
                            String unknownElementTagName = parser.getName();
                            // skipSubTree leaves the parser on the unknown child's matching end
                            // tag, so that child's nested end tags never reach this loop.
                            parser.skipSubTree();
                            Log.d(getClass().getName(), "Unknown element: " + unknownElementTagName);
                        }

                        break;
                    case XmlPullParser.END_TAG:
                        isFinished = true;
                        break;
                    case XmlPullParser.TEXT:
                        hasText = true;
                        break;
                    default:
                        break;
                }
            }

            // Confirms that the loop stopped on this element's end tag; the caller resumes from
            // there.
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
            // Logged and wrapped so that callers handle a single exception type.
            throw new BinderException(xppe.getMessage(), xppe);
        }
    }
}
