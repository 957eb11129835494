/*
 * Builds a CertificateVkmsType from the XML element the parser is on. Attributes are handled first
 * by handleAttribute, which decodes two known attributes with the project's Base64 helper. The
 * element's content is then walked with parser.next(). Each service child is handed to
 * ServiceTypeBinder through a shared child context, and any other child is skipped. Reading stops
 * at the first END_TAG at this level, which must close the element named in the caller's context.
 * The finished object is stored in ctx.model and also returned, and parse, I/O and number errors
 * are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.clientcertificates.certificatevkmstype;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.servicelisttype.ServiceTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.certificatevkmstype.CertificateVkmsType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.ServiceType;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class CertificateVkmsTypeBinder implements IModelBinder {
    public Object parse(BindingContext bc) throws BinderException {
        try {
            XmlBindingContext ctx = (XmlBindingContext) bc;
            KXmlParser parser = ctx.parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            // The child context shares this parser and a fixed namespace URI; its name is
            // overwritten with each child's tag name before a child binder receives it.
            BindingContext childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/clientCertificates", parser.getName());
            // Throws XmlPullParserException, and so BinderException, unless the parser sits on a
            // start tag matching the caller's namespace and name.
            parser.require(XmlPullParser.START_TAG, ctx.namespace, ctx.name);

            CertificateVkmsType obj = new CertificateVkmsType();
            
            // Handling attributes
            for (int i = 0; i < parser.getAttributeCount(); i++) {
            	handleAttribute(parser, obj, i);
            }
            
            parser.isEmptyElementTag();

            boolean end = false;
            boolean any = false;
            // Child binders and skipSubTree each consume a child through its own end tag, so the
            // first END_TAG this loop sees closes the current element; an element written as an
            // empty tag yields that END_TAG straight away.
            while (!end) {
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
                    if ("service".equals(parser.getName())) {
                        IModelBinder svrBinder = new ServiceTypeBinder();
                        Object part = svrBinder.parse(childContext);
                        // The list is created only when the first service child appears, so it
                        // stays null if there are none; repeated service elements are appended in
                        // document order.
                        if (obj.getService() == null) {
                            obj.setService(new ArrayList<ServiceType>());
                        }
                        obj.getService().add((ServiceType) part);
                    } else {
                    	String elementName = parser.getName();
                    	// Consumes the unknown element and all its descendants, leaving the parser
                    	// on its end tag so the next call to next moves past it.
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

	private void handleAttribute(KXmlParser parser, CertificateVkmsType obj, int index) throws XmlPullParserException, IOException {
		String attrName = parser.getAttributeName(index);
		
		// Attributes are matched by name alone, and unrecognised ones are ignored. Each known
		// attribute's value is passed through Base64.decode before it is set.
		if ("certificate".equals(attrName)) {
			obj.setCertificate(Base64.decode(parser.getAttributeValue(index)));
		}
		else if ("MSISDN".equals(attrName)) {
			obj.setMSISDN(Base64.decode(parser.getAttributeValue(index)));
		}
	}

}
