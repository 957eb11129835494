/*
 * Reads the content of a fetch-FEC job element into a FodFetchFecJobType by stepping through the
 * parser's events until it meets the element's own end tag. A fodServiceID child is read through
 * SimpleTypeBinder and stored as a string. Any other child is skipped whole and logged at debug
 * level. The parser must start on the element's start tag and is left on its end tag, which is
 * what the wrapper binder checks after calling this one. Errors are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.functionondemand.fodfetchfecjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.functionondemand.fodfetchfecjob.FodFetchFecJobType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class FodFetchFecJobTypeBinder implements IModelBinder {
    public Object parse(final BindingContext ctx) throws BinderException {
        try {
            final XmlBindingContext xmlctx = (XmlBindingContext) ctx;
            final KXmlParser inputXml = xmlctx.parser;
            inputXml.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            // One child context is reused for every child, and its name is overwritten at each
            // child start tag before being passed on.
            final BindingContext elemctx = new XmlBindingContext(inputXml, null, "http://www.vw.com/mbb/fodFetchFecJob", inputXml.getName());
            inputXml.require(KXmlParser.START_TAG, xmlctx.namespace, xmlctx.name);
            final FodFetchFecJobType data = new FodFetchFecJobType();
            final int attributes = inputXml.getAttributeCount();
            for (int i = 0; i < attributes; ++i) {
                handleAttribute(inputXml, data, i);
            }
            boolean empty = inputXml.isEmptyElementTag();
            boolean endReached = false;
            boolean _skipProcessing = false;
            // Handles one event per pass. The first END_TAG ends the loop, and that is this
            // element's own end tag as long as each child is consumed through its end tag. For a
            // self-closing element the first event is already that END_TAG.
            do {
                if (_skipProcessing) break;
                int _next = inputXml.next();
                String _text = inputXml.getText();
                switch (_next) {
                    case KXmlParser.START_TAG:
                        elemctx.name = inputXml.getName();
                        // Reads the xsi:type attribute if present. For example "ns:JobType" yields
                        // type "JobType", while a value without a colon, or no attribute at all,
                        // leaves type null.
                        final String namespace = inputXml.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        // xsi:type value without its prefix
                        String type = null;
                        int idx = namespace != null ? namespace.indexOf(':') : -1;
                        if (idx > -1) {
                            type = namespace.substring(idx + 1);
                        }
                        if ("fodServiceID".equals(inputXml.getName())) {
                            final SimpleTypeBinder binder = new SimpleTypeBinder();
                            Object value = binder.parse(elemctx);

                            // A null result from the simple binder is stored as an empty string,
                            // so this branch does not pass null to the setter.
                            if (value == null) {
                                value = "";
                            }
                            data.setFodServiceID((String) value);
                        } else {
                            final String fieldname = inputXml.getName();
                            // Skipping the whole subtree stops an unknown child's nested end tags
                            // from being taken for this element's end.
                            inputXml.skipSubTree();
                            Log.d(getClass().getName(), (new StringBuffer()).append("Unknown element: ").append(fieldname).toString());
                        }
                        break;
                    case KXmlParser.END_TAG:
                        endReached = true;
                        _skipProcessing = true;
                        break;
                    // Text between children, such as indentation, is passed over without being
                    // bound.
                    case KXmlParser.TEXT:
                        empty = true;
                        break;
                    default:
                        break;
                }
            } while (true);
            // Throws, and so ends in BinderException, if the loop stopped on an end tag with a
            // different name or namespace.
            inputXml.require(KXmlParser.END_TAG, xmlctx.namespace, xmlctx.name);
            xmlctx.model = data;
            return data;
        } catch (final NumberFormatException e) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (final IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (final XmlPullParserException e) {
            Log.e(getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

    private void handleAttribute(final KXmlParser inputXml, final FodFetchFecJobType data, final int i)
            throws XmlPullParserException, IOException {
        // Reads each attribute name without setting anything on the model.
        final String name = inputXml.getAttributeName(i);
    }
}
