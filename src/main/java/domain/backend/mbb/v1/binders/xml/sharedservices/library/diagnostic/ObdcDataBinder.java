/*
 * Builds an ObdcData model from the current XML element: a version attribute and a list of
 * DataGroup entries parsed from dataGroup child elements. parse checks the start tag, reads the
 * attributes, then walks the body. It hands each dataGroup child to a DataGroupBinder through the
 * shared parser and skips other children. When the element's end tag is reached, the model is
 * stored in the context and returned, and failures are logged and wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.xml.sharedservices.library.diagnostic;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.DataGroup;
import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.ObdcData;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ObdcDataBinder implements IModelBinder {

    /**
     * Expects the parser on the element's start tag and leaves it on the matching end tag.
     */
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            XmlBindingContext context = (XmlBindingContext) bindingContext;

            KXmlParser parser = context.parser;
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);

            // A child context in the diagnostic namespace. Its name is reset at each child start
            // tag before it is handed to DataGroupBinder.
            XmlBindingContext newContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/diagnostic", parser.getName());

            parser.require(XmlPullParser.START_TAG, context.namespace, context.name);

            ObdcData model = new ObdcData();

            // handle all the attributes of the element
            final int attributeCount = parser.getAttributeCount();
            // Read before next(), because attributes are only available while the parser is on the
            // start tag.
            for (int i = 0; i < attributeCount; i++) {
                handleAttribute(parser, model, i);
            }

            parser.isEmptyElementTag();

            // handle the elements
            String elementName = null;
            String elementNamespace = null;
            String elementText = null;

            boolean finished = false;
            boolean foundText = false;
            // Every child is consumed either by DataGroupBinder or by skipSubTree, so the first
            // END_TAG seen here closes this element.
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
                        // DataGroupBinder leaves the parser on the child's end tag, so the loop's
                        // next() moves on to the following sibling.
                        if ("dataGroup".equals(elementName)) {
                            IModelBinder binder = new DataGroupBinder();
                            Object object = binder.parse(newContext);
                            // The list is created on the first dataGroup child only. An element
                            // without such children leaves the list as a new ObdcData holds it,
                            // and three dataGroup children give three entries in document order.
                            if (model.getDataGroup() == null) {
                                model.setDataGroup(new ArrayList<DataGroup>());
                            }
                            model.getDataGroup().add((DataGroup) object);
                        } else {
                            // fallback
                            parser.skipSubTree();
                            // Other children are skipped whole and logged at debug level.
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

            // Confirms that the loop stopped on this element's end tag.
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

    /**
     * Only the version attribute is read, and its text is stored unchanged. Null is stored as "",
     * and every other attribute is ignored.
     */
    private void handleAttribute(KXmlParser parser, ObdcData model, int index) throws XmlPullParserException, IOException {
        String name = parser.getAttributeName(index);

        // get the value
        if ("version".equals(name)) {
            // handle STRING
            String attr = parser.getAttributeValue(index);
            model.setVersion(attr != null ? attr : "");
        }
    }

}
