/*
 * Binds an ECU reference element in the state namespace into an EcuRefType. It reads the element's
 * masterDA and slaveDA children as strings through SimpleTypeBinder. The loop takes children in
 * any order, stops at the element's own end tag, and skips and logs any other child. The parser
 * must start on the element's start tag and ends on its end tag, so an enclosing binder can
 * continue from there. No attributes are read. Number, I/O and XML errors are logged and rethrown
 * as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.functionondemand.fodstate;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.functionondemand.fodstate.EcuRefType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class EcuRefTypeBinder implements IModelBinder {
    public Object parse(final BindingContext ctx) throws BinderException {
        try {
            final XmlBindingContext xmlctx = (XmlBindingContext) ctx;
            final KXmlParser inputXml = xmlctx.parser;
            inputXml.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            // The child context keeps the state namespace and is renamed at each child start tag,
            // so each sub-binder sees the child's name.
            final BindingContext elemctx = new XmlBindingContext(inputXml, null, "http://www.vw.com/mbb/fodState", inputXml.getName());
            inputXml.require(KXmlParser.START_TAG, xmlctx.namespace, xmlctx.name);
            final EcuRefType data = new EcuRefType();
            boolean empty = inputXml.isEmptyElementTag();
            boolean endReached = false;
            boolean _skipProcessing = false;
            // The first END_TAG ends the loop. It is this element's own end tag because every
            // child is read through its end tag by SimpleTypeBinder or skipSubTree. An element
            // with no children reaches it on the first pass.
            do {
                if (_skipProcessing) break;
                int _next = inputXml.next();
                String _text = inputXml.getText();
                switch (_next) {
                    case KXmlParser.START_TAG:
                        elemctx.name = inputXml.getName();
                        // Any xsi:type value loses its prefix. For example "ns:Ref" becomes "Ref",
                        // and with no colon, type stays null.
                        final String namespace = inputXml.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        // xsi:type value without its prefix
                        String type = null;
                        int idx = namespace != null ? namespace.indexOf(':') : -1;
                        if (idx > -1) {
                            type = namespace.substring(idx + 1);
                        }
                        // Children are matched by local name only. A repeated masterDA calls the
                        // setter again with the later value.
                        if ("masterDA".equals(inputXml.getName())) {
                            final SimpleTypeBinder binder = new SimpleTypeBinder();
                            Object value = binder.parse(elemctx);

                            // An absent value is stored as an empty string rather than null.
                            if (value == null) {
                                value = "";
                            }
                            data.setMasterDA((String) value);
                        } else if ("slaveDA".equals(inputXml.getName())) {
                            final SimpleTypeBinder binder = new SimpleTypeBinder();
                            Object value = binder.parse(elemctx);

                            // Same empty-string substitution as for masterDA, applied to slaveDA.
                            if (value == null) {
                                value = "";
                            }
                            data.setSlaveDA((String) value);
                        } else {
                            final String fieldname = inputXml.getName();
                            // Unrecognised children are consumed whole so that parsing continues,
                            // and their names are logged for debugging.
                            inputXml.skipSubTree();
                            Log.d(getClass().getName(), (new StringBuffer()).append("Unknown element: ").append(fieldname).toString());
                        }
                        break;
                    case KXmlParser.END_TAG:
                        endReached = true;
                        _skipProcessing = true;
                        break;
                    // Text between children is not bound.
                    case KXmlParser.TEXT:
                        empty = true;
                        break;
                    default:
                        break;
                }
            } while (true);
            // Confirms that the loop stopped on this element's end tag. Any mismatch throws and
            // ends in BinderException.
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
}
