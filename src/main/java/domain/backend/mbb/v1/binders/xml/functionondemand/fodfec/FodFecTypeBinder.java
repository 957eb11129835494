/*
 * Binds the content of a FodFecType element. The activationResultChallenge and
 * functionEnablingCode children are base64 text, read with SimpleTypeBinder and decoded into
 * lists. The metaInfos child is bound by MetaInfosTypeBinder. parse starts on the element's start
 * tag, loops over pull events until the element's end tag, and dispatches each child start tag by
 * its local name; other children are skipped and logged. The model is returned and stored in the
 * caller's context, and parser errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.functionondemand.fodfec;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.functionondemand.fodfec.FodFecType;
import domain.backend.mbb.v1.models.functionondemand.fodfec.MetaInfosType;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * A binder for the FodFecType model class.
 *
 */
public class FodFecTypeBinder implements IModelBinder {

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
            FodFecType model = new FodFecType();
            // parse content up to the closing tag
            parser.isEmptyElementTag();
            boolean isFinished = false;
            boolean hasText = false;
            // The loop stops at the first END_TAG returned by next(). That is this element's end
            // tag only because each branch leaves the parser on the child's end tag. An empty
            // element stops the loop immediately, so no field is set.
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

                        // Children may come in any order. A repeated child calls its setter again
                        // with the later value.
                        if ("activationResultChallenge".equals(parser.getName())) {
                            IModelBinder modelBinder = new SimpleTypeBinder();
                            String base64Encoded = (String) modelBinder.parse(childBindingContext);
                            // The text is decoded from base64, and the returned list is stored on
                            // the model.
                            java.util.List content = Base64.decode(base64Encoded);
                            model.setActivationResultChallenge(content);
                        } else if ("functionEnablingCode".equals(parser.getName())) {
                            IModelBinder modelBinder = new SimpleTypeBinder();
                            String base64Encoded = (String) modelBinder.parse(childBindingContext);
                            java.util.List content = Base64.decode(base64Encoded);
                            model.setFunctionEnablingCode(content);
                        } else if ("metaInfos".equals(parser.getName())) {
                            // metaInfos is a structured child, so it is bound by its own binder on
                            // the same parser and child context rather than decoded as text.
                            IModelBinder modelBinder = new MetaInfosTypeBinder();
                            MetaInfosType object = (MetaInfosType) modelBinder.parse(childBindingContext);
                            model.setMetaInfos(object);
                        } else {
                            // unknown child element
                            String unknownElementTagName = parser.getName();
                            // skipSubTree stops on the unknown child's matching end tag, so its
                            // nested content cannot end this loop.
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

            // Confirms that the loop stopped on this element's own end tag, where the caller
            // resumes.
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
            throw new BinderException(xppe.getMessage(), xppe);
        }
    }
}
