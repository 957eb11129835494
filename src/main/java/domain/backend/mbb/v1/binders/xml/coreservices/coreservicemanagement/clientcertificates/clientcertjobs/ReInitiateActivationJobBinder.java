/*
 * Builds a ReInitiateActivationJob from the element the parser is on without reading any content
 * into it. Attributes go through handleAttribute, and then a loop steps through the element's
 * content. Every child element is skipped whole and logged as unknown, and text is passed over.
 * The loop ends at the first end tag at this level, which must close the element named in the
 * caller's context. The object, still in its initial state, is stored in ctx.model and returned,
 * and failures surface as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.clientcertificates.clientcertjobs;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.clientcertjobs.ReInitiateActivationJob;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ReInitiateActivationJobBinder implements IModelBinder {
    public Object parse(BindingContext bc) throws BinderException {
        try {
            XmlBindingContext ctx = (XmlBindingContext) bc;
            KXmlParser parser = ctx.parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            BindingContext childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/clientCertificates", parser.getName());
            // Requires a start tag matching the caller's namespace and name; on a mismatch the
            // call ends in BinderException.
            parser.require(XmlPullParser.START_TAG, ctx.namespace, ctx.name);

            ReInitiateActivationJob obj = new ReInitiateActivationJob();
            
            // Handling attributes
            for (int i = 0; i < parser.getAttributeCount(); i++) {
            	handleAttribute(parser, obj, i);
            }
            
            parser.isEmptyElementTag();

            boolean end = false;
            boolean any = false;
            while (!end) {
                // Because each child subtree is skipped in full, the first END_TAG returned here
                // belongs to this element. This also holds when the element was written as an
                // empty tag, which yields END_TAG directly.
                int event = parser.next();
                String value = parser.getText();
                switch (event) {
                case XmlPullParser.TEXT:
                    any = true;
                    break;

                case XmlPullParser.START_TAG:
                    childContext.name = parser.getName();
                    String elementType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                    if (elementType != null) {
                        int colonPos = elementType.indexOf(':');

                        if (colonPos > -1) {
                            elementType = elementType.substring(colonPos + 1);
                        }
                    }
                    {
                    	String elementName = parser.getName();
                    	// skipSubTree leaves the parser on the child's matching end tag, so the
                    	// next call to next continues with the following sibling content.
                    	parser.skipSubTree();
                        Log.d(getClass().getName(),
                                new StringBuffer().append("Unknown element: ").append(elementName).toString());
                    }
                    break;

                case XmlPullParser.END_TAG:
                    end = true;
                    break;
                }
            }

            // Rechecks that the closing tag matches the caller's namespace and name; closing a
            // different element fails here.
            parser.require(XmlPullParser.END_TAG, ctx.namespace, ctx.name);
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

	private void handleAttribute(KXmlParser parser, ReInitiateActivationJob obj, int index) throws XmlPullParserException, IOException {
		String attrName = parser.getAttributeName(index);
	}

}
