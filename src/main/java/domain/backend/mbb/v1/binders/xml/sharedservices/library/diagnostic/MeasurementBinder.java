/*
 * Builds a Measurement from three string fields carried as the child elements key, unit and value.
 * Each recognised child start tag passes the shared parser to a SimpleTypeBinder through
 * newContext, and that binder reads the child's content. Other children are skipped with a debug
 * log, and the element's attributes are not read. The model is stored in the context and returned,
 * and errors are logged and wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.xml.sharedservices.library.diagnostic;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.Measurement;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class MeasurementBinder implements IModelBinder {

    /**
     * The parser must be on the element's start tag; on return it is on the matching end tag.
     */
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            XmlBindingContext context = (XmlBindingContext) bindingContext;

            KXmlParser parser = context.parser;
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);

            // newContext carries the diagnostic namespace and is renamed at every child start tag,
            // so each SimpleTypeBinder call receives the child's name rather than this element's.
            XmlBindingContext newContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/diagnostic", parser.getName());

            // Fails if the parser is not on the expected start tag; the exception is rethrown as
            // BinderException.
            parser.require(XmlPullParser.START_TAG, context.namespace, context.name);

            Measurement model = new Measurement();

            parser.isEmptyElementTag();

            // handle the elements
            String elementName = null;
            String elementNamespace = null;
            String elementText = null;

            boolean finished = false;
            boolean foundText = false;
            // Each child is consumed either by a child binder or by skipSubTree, so the first
            // END_TAG this loop sees belongs to this element.
            while (!finished) {
                int responseType = parser.next();
                elementText = parser.getText();
                switch (responseType) {
                    case XmlPullParser.START_TAG:
                        newContext.name = parser.getName();

                        // read the xsi:type without its prefix
                        elementNamespace = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        if (elementNamespace != null) {
                            int index = elementNamespace.indexOf(':');
                            if (index > -1) {
                                elementNamespace = elementNamespace.substring(index + 1);
                            }
                        }

                        elementName = parser.getName();
                        // Children are matched by local name in any order. A repeated child, such
                        // as two key elements, overwrites the field with the later value.
                        if ("key".equals(elementName)) {
                            SimpleTypeBinder binder = new SimpleTypeBinder();
                            Object object = binder.parse(newContext);
                            // The binder's result is cast to String, and null is stored as "". The
                            // unit and value branches below follow the same rule.
                            model.setKey((object != null) ? (String) object : "");
                        } else if ("unit".equals(elementName)) {
                            SimpleTypeBinder binder = new SimpleTypeBinder();
                            Object object = binder.parse(newContext);
                            model.setUnit((object != null) ? (String) object : "");
                        } else if ("value".equals(elementName)) {
                            SimpleTypeBinder binder = new SimpleTypeBinder();
                            Object object = binder.parse(newContext);
                            model.setValue((object != null) ? (String) object : "");
                        } else {
                            // fallback
                            parser.skipSubTree();
                            // Any other child, including its whole subtree, is skipped so the loop
                            // stays aligned on this element.
                            Log.d(getClass().getName(), "Unknown element: " + elementName);
                        }
                        break;

                    case XmlPullParser.END_TAG:
                        finished = true;
                        break;

                    case XmlPullParser.TEXT:
                        foundText = true;
                        break;
                }
            }

            // Verifies that the loop ended on this element's end tag.
            parser.require(XmlPullParser.END_TAG, context.namespace, context.name);

            // save the new model in the context
            context.model = model;

            return model;

        } catch (NumberFormatException e) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (XmlPullParserException e) {
            Log.e(getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

}
