/*
 * Builds an MbbInternalReInitiateActivationJob for the element the parser is on by passing that
 * whole element to ReInitiateActivationJobBinder. The wrapper and the inner binder read the same
 * element. The child context carries the current tag name, the inner binder consumes through that
 * element's end tag, and the wrapper then checks that end tag. Errors are logged and wrapped in
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.clientcertificates.clientcertjobs;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.clientcertjobs.MbbInternalReInitiateActivationJob;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.clientcertjobs.ReInitiateActivationJob;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class MbbInternalReInitiateActivationJobBinder implements IModelBinder {
    public Object parse(BindingContext bc) throws BinderException {
        try {
            XmlBindingContext ctx = (XmlBindingContext) bc;
            KXmlParser parser = ctx.parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            // The child context uses a fixed namespace URI and the current tag name, so the inner
            // binder's start-tag check expects this same element in that namespace.
            BindingContext childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/clientCertificates", parser.getName());
            parser.require(XmlPullParser.START_TAG, ctx.namespace, ctx.name);

            MbbInternalReInitiateActivationJob obj = new MbbInternalReInitiateActivationJob();
            
            // Handling attributes
            for (int i = 0; i < parser.getAttributeCount(); i++) {
            	handleAttribute(parser, obj, i);
            }
            
            // Delegation happens only when the caller's context names reInitiateActivationJob. For
            // any other name the parser is not advanced, so the END_TAG check below meets the
            // still-current start tag and the call ends in BinderException.
            if ("reInitiateActivationJob".equals(ctx.name)) {
                IModelBinder b = new ReInitiateActivationJobBinder();
                Object part = b.parse(childContext);
                obj.setReInitiateActivationJob((ReInitiateActivationJob) part);
            }

            // Reached after the inner binder has consumed the element, so the parser sits on that
            // element's own end tag.
            parser.require(XmlPullParser.END_TAG, ctx.namespace, ctx.name);
            // The result is stored on the caller's context as its model as well as being returned.
            ctx.model = obj;
            return obj;
        } catch (NumberFormatException nfe) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        } catch (IOException ioe) {
            Log.e(getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        } catch (XmlPullParserException xppe) {
            Log.e(getClass().getName(), "Failed to parse XML input", xppe);
            throw new BinderException(xppe.getMessage(), xppe);
        }
    }

	private void handleAttribute(KXmlParser parser, MbbInternalReInitiateActivationJob obj, int index) throws XmlPullParserException, IOException {
		String attrName = parser.getAttributeName(index);
	}

}
