/*
 * Collects the fsId children of an FsIdsType element into a list of strings on the model. parse
 * starts on the element's start tag and loops over pull events until the element's end tag. It
 * reads each fsId through SimpleTypeBinder and appends it, and skips and logs any other child. The
 * model is returned and stored in the caller's context, with parser errors logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.functionondemand.fodfec;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.functionondemand.fodfec.FsIdsType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * A binder for the FsIdsType model class.
 *
 */
public class FsIdsTypeBinder implements IModelBinder {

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
            FsIdsType model = new FsIdsType();
            // parse content up to the closing tag
            parser.isEmptyElementTag();
            boolean isFinished = false;
            boolean hasText = false;
            // The first END_TAG returned by next() ends the loop, and it is this element's own end
            // tag because every branch leaves the parser on the child's end tag. An empty element
            // ends the loop at once.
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

                        // Each fsId child adds one entry, in document order and keeping
                        // duplicates. The list is created only when the first fsId arrives, so
                        // with no fsId children this binder never calls setFsId.
                        if ("fsId".equals(parser.getName())) {
                            if (model.getFsId() == null) {
                                model.setFsId(new ArrayList<String>());
                            }
                            IModelBinder modelBinder = new SimpleTypeBinder();
                            String value = (String) modelBinder.parse(childBindingContext);
                            // A null result is stored as an empty string, so this binder never
                            // adds null. For example, children A, B, A give the list ["A", "B",
                            // "A"].
                            model.getFsId().add(value == null ? "" : value);
                        } else {
                            // unknown child element
                            String unknownElementTagName = parser.getName();
                            // skipSubTree stops on the unknown child's matching end tag, so nested
                            // tags are never seen by this loop.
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

            // Confirms that the loop stopped on this element's end tag before the model is kept.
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
