/*
 * Binds the root certificate container job wrapper by handing the current element to
 * PncInstallRootCertContainerJobTypeBinder. Both binders work on the same element: the child
 * context carries the current element's name, so the inner binder checks the same start tag, reads
 * the children and leaves the parser on the end tag that this method then requires. The bound job
 * is set on the internal model, which is stored on the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.xml.plugandcharge.pncinstallrootcertcontainerjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pncinstallrootcertcontainerjob.PncInstallRootCertContainerJobInternal;
import domain.backend.mbb.v1.models.plugandcharge.pncinstallrootcertcontainerjob.PncInstallRootCertContainerJobType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class PncInstallRootCertContainerJobInternalBinder implements
        IModelBinder {

    private static final String ns = "http://www.vw.com/mbb/pncInstallRootCertContainerJob";
    private static final String PROCESS_NAMESPACES_FEATURE = "http://xmlpull.org/v1/doc/features.html#process-namespaces";
    private static final int START_TAG = 2;
    private static final int END_TAG = 3;

    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            XmlBindingContext ctx = (XmlBindingContext) bindingContext;
            KXmlParser parser = ctx.parser;
            parser.setFeature(PROCESS_NAMESPACES_FEATURE, true);
            // Built before require so it captures the current element's name. Because its
            // namespace is fixed to this binder's namespace, the inner binder's require fails
            // unless the element is in that namespace.
            XmlBindingContext xmlChildCtx = new XmlBindingContext(parser, null, ns, parser.getName());
            parser.require(START_TAG, ctx.namespace, ctx.name);

            PncInstallRootCertContainerJobInternal model = new PncInstallRootCertContainerJobInternal();
            int attributeCount = parser.getAttributeCount();
            for (int i = 0; i < attributeCount; i++) {
                this.handleAttribute(parser, model, i);
            }

            // Delegation happens only when the caller's context names this element
            // pncInstallRootCertContainerJob. Otherwise the parser is still on the start tag, the
            // END_TAG require below throws, and the call ends in BinderException.
            if ("pncInstallRootCertContainerJob".equals(ctx.name)) {
                PncInstallRootCertContainerJobTypeBinder modelBinder = new PncInstallRootCertContainerJobTypeBinder();
                Object object = modelBinder.parse(xmlChildCtx);
                model.setPncInstallRootCertContainerJob((PncInstallRootCertContainerJobType) object);
            }

            parser.require(END_TAG, ctx.namespace, ctx.name);
            // The model is both stored on the caller's context and returned, so callers may read
            // either.
            ctx.model = model;
            return model;
        } catch (NumberFormatException ex) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (IOException ex) {
            Log.e(getClass().getName(), "I/O error while binding", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (XmlPullParserException ex) {
            Log.e(getClass().getName(), "Failed to parse XML input", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
    }

    private void handleAttribute(KXmlParser parser, PncInstallRootCertContainerJobInternal model, int i) throws XmlPullParserException, IOException {
        String attrName = parser.getAttributeName(i);
    }
}
