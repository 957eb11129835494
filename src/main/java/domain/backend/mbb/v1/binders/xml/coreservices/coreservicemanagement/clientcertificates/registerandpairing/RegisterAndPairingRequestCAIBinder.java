/*
 * Builds a RegisterAndPairingRequestCAI for the element the parser is on by handing that same
 * element to RegisterAndPairingTypeBinder and storing its result. The child context created here
 * shares the parser and carries a fixed namespace URI and the current tag name. That lets the
 * inner binder check the element and consume it through its end tag. The wrapper then verifies
 * that end tag, records the object in ctx.model and returns it, and errors are logged and rethrown
 * as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.clientcertificates.registerandpairing;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.clientcertificates.registerandpairingtype.RegisterAndPairingTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.registerandpairing.RegisterAndPairingRequestCAI;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.registerandpairingtype.RegisterAndPairingType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class RegisterAndPairingRequestCAIBinder implements IModelBinder {
    public Object parse(BindingContext bc) throws BinderException {
        try {
            XmlBindingContext ctx = (XmlBindingContext) bc;
            KXmlParser parser = ctx.parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            BindingContext childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/clientCertificates", parser.getName());
            // Checked before any attribute is read, so a parser not on the expected start tag
            // fails at once.
            parser.require(XmlPullParser.START_TAG, ctx.namespace, ctx.name);

            RegisterAndPairingRequestCAI obj = new RegisterAndPairingRequestCAI();
            
            // Handling attributes
            for (int i = 0; i < parser.getAttributeCount(); i++) {
            	handleAttribute(parser, obj, i);
            }
            
            // Delegation happens only when the caller's context names registerAndPairing. For any
            // other name nothing advances the parser, so the END_TAG check below meets the current
            // start tag and a BinderException results.
            if ("registerAndPairing".equals(ctx.name)) {
                IModelBinder b = new RegisterAndPairingTypeBinder();
                Object part = b.parse(childContext);
                obj.setRegisterAndPairing((RegisterAndPairingType) part);
            }

            // Reached after the inner binder has consumed the element, so the parser sits on that
            // element's own end tag.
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

	private void handleAttribute(KXmlParser parser, RegisterAndPairingRequestCAI obj, int index) throws XmlPullParserException, IOException {
		String attrName = parser.getAttributeName(index);
	}

}
