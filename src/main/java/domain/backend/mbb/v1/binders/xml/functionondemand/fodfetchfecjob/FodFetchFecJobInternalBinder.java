/*
 * Binds a fetch-FEC job wrapper element from a kXML pull parser into a FodFetchFecJobInternal
 * model. The parser must already be on the element's start tag, and that tag must match the
 * namespace and name in the caller's context. When the name is fodFetchFecJob, the element's
 * content is handed to FodFetchFecJobTypeBinder, which reads through to the element's end tag. Its
 * result is stored in the wrapper. Number, I/O and XML errors are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.functionondemand.fodfetchfecjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.functionondemand.fodfetchfecjob.FodFetchFecJobInternal;
import domain.backend.mbb.v1.models.functionondemand.fodfetchfecjob.FodFetchFecJobType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class FodFetchFecJobInternalBinder implements IModelBinder {
    public Object parse(final BindingContext ctx) throws BinderException {
        try {
            final XmlBindingContext xmlctx = (XmlBindingContext) ctx;
            final KXmlParser inputXml = xmlctx.parser;
            inputXml.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            // The child context takes the job namespace and the current element name. The
            // delegated binder checks its start tag against these, so the element must sit in that
            // namespace.
            final BindingContext elemctx = new XmlBindingContext(inputXml, null, "http://www.vw.com/mbb/fodFetchFecJob", inputXml.getName());
            inputXml.require(KXmlParser.START_TAG, xmlctx.namespace, xmlctx.name);
            final FodFetchFecJobInternal data = new FodFetchFecJobInternal();
            final int attributes = inputXml.getAttributeCount();
            for (int i = 0; i < attributes; ++i) {
                handleAttribute(inputXml, data, i);
            }

            // For any other element name nothing is delegated and the parser stays on the start
            // tag. The end-tag check below then fails and surfaces as a BinderException.
            if ("fodFetchFecJob".equals(xmlctx.name)) {
                final IModelBinder binder = new FodFetchFecJobTypeBinder();

                final Object value = binder.parse(elemctx);
                data.setFodFetchFecJob((FodFetchFecJobType) value);
            }

            // Confirms that the delegate left the parser on this same element's end tag.
            inputXml.require(KXmlParser.END_TAG, xmlctx.namespace, xmlctx.name);
            // The model is stored on the caller's context as well as returned.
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
     * Reads each attribute name but sets nothing on the model.
     */
    private void handleAttribute(final KXmlParser inputXml, final FodFetchFecJobInternal data, final int i)
            throws XmlPullParserException, IOException {
        final String name = inputXml.getAttributeName(i);
    }
}
