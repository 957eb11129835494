/*
 * Binds an element into a SignCertCSRRequest. The start tag is checked, SignCertCSRTypeBinder is
 * called when the context name is signCertCSR, and the matching end tag is checked before the
 * model is stored in the context and returned. The parser must enter on the element's start tag
 * and leaves on its end tag. Number, I/O and XML parse errors are logged and rethrown as
 * BinderException wrapping the cause.
 */
package domain.backend.mbb.v1.binders.xml.otafccertificatesigning.signcertcsr;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.otafccertificatesigning.signcertcsr.SignCertCSRRequest;
import domain.backend.mbb.v1.models.otafccertificatesigning.signcertcsr.SignCertCSRType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SignCertCSRRequestBinder implements IModelBinder {
	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext cx = (XmlBindingContext) context;
			KXmlParser parser = cx.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			// Built from the current event name before the check below, so the nested binder
			// validates this same start tag against the fixed namespace.
			BindingContext subContext = new XmlBindingContext(parser, null,
					"http://www.vw.com/mbb/signCertCSR", parser.getName());
			parser.require(XmlPullParser.START_TAG, cx.namespace, cx.name);
			SignCertCSRRequest signCertCSRRequest = new SignCertCSRRequest();

			for (int i = 0; i < parser.getAttributeCount(); i++)
				handleAttribute(parser, signCertCSRRequest, i);

			// Only signCertCSR advances the parser; with any other name it is still on the start
			// tag and the END_TAG check throws.
			if ("signCertCSR".equals(cx.name)) {
				IModelBinder _signCertCSRBinder = new SignCertCSRTypeBinder();
				Object signCertCSR = (Object) _signCertCSRBinder.parse(subContext);

				signCertCSRRequest.setSignCertCSR((SignCertCSRType) signCertCSR);
			}
			parser.require(XmlPullParser.END_TAG, cx.namespace, cx.name);

			cx.model = signCertCSRRequest;
			return cx.model;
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

	private void handleAttribute(KXmlParser parser, SignCertCSRRequest signCertCSRRequest, int i)
			throws XmlPullParserException, IOException {
		String name = parser.getAttributeName(i);

	}
}
