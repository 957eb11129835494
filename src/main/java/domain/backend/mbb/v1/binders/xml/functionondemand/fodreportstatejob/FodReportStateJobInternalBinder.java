/*
 * Binds a report-state job wrapper element from a kXML pull parser into a
 * FodReportStateJobInternal model. The parser must already be on a start tag that matches the
 * namespace and name in the caller's context. When that name is fodReportStateJob,
 * FodReportStateJobTypeBinder reads the element's content up to its end tag, and the resulting
 * model is placed in the wrapper. Number, I/O and XML failures are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.functionondemand.fodreportstatejob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.functionondemand.fodreportstatejob.FodReportStateJobInternal;
import domain.backend.mbb.v1.models.functionondemand.fodreportstatejob.FodReportStateJobType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class FodReportStateJobInternalBinder implements IModelBinder {
    public Object parse(final BindingContext ctx) throws BinderException {
        try {
            final XmlBindingContext xmlctx = (XmlBindingContext) ctx;
            final KXmlParser inputXml = xmlctx.parser;
            inputXml.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            // The child context uses the report-state namespace with the current element name. The
            // delegate's start-tag check therefore requires the element to be in that namespace.
            final BindingContext elemctx = new XmlBindingContext(inputXml, null, "http://www.vw.com/mbb/fodReportStateJob", inputXml.getName());
            inputXml.require(KXmlParser.START_TAG, xmlctx.namespace, xmlctx.name);
            final FodReportStateJobInternal data = new FodReportStateJobInternal();
            final int attributes = inputXml.getAttributeCount();
            for (int i = 0; i < attributes; ++i) {
                handleAttribute(inputXml, data, i);
            }

            // With any other name no content is read and the parser stays on the start tag. The
            // end-tag check below then throws, which becomes a BinderException.
            if ("fodReportStateJob".equals(xmlctx.name)) {
                final IModelBinder binder = new FodReportStateJobTypeBinder();

                final Object value = binder.parse(elemctx);
                data.setFodReportStateJob((FodReportStateJobType) value);
            }

            // Verifies that the delegate stopped on this element's end tag.
            inputXml.require(KXmlParser.END_TAG, xmlctx.namespace, xmlctx.name);
            // Besides being returned, the model is stored on the caller's context.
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

    /**
     * Reads each attribute name but binds none onto the model.
     */
    private void handleAttribute(final KXmlParser inputXml, final FodReportStateJobInternal data, final int i)
            throws XmlPullParserException, IOException {
        final String name = inputXml.getAttributeName(i);
    }
}
