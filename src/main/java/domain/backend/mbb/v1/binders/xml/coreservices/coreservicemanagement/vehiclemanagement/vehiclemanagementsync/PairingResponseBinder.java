/*
 * Builds a PairingResponse from one XML element whose content is a Registration. parse checks the
 * parser is on the start tag named in the caller's context, passes attributes to handleAttribute,
 * and uses RegistrationBinder only when the element itself is named registration. After that it
 * requires the matching end tag, stores the model on the context and returns it. Parse, I/O and
 * number errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.vehiclemanagement.vehiclemanagementsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.vehiclemanagement.registration.RegistrationBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.registration.Registration;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.vehiclemanagementsync.PairingResponse;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class PairingResponseBinder implements IModelBinder {
	public PairingResponseBinder() {
		super();
	}

	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext ctx = (XmlBindingContext)context;
			KXmlParser parser = ctx.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// The delegate gets a context with this parser, a fixed namespace and the current
			// element's name, not the name of a child.
			final BindingContext childContext = new XmlBindingContext(parser,
					null, "http://www.vw.com/mbb/vehicleManagement",
					parser.getName());
			parser.require(XmlPullParser.START_TAG, ctx.namespace, ctx.name);
			PairingResponse model = new PairingResponse();
			int attrCount = parser.getAttributeCount();
			for (int attrIdx = 0; attrIdx < attrCount; attrIdx++) {
				this.handleAttribute(parser, model, attrIdx);
			}
			// RegistrationBinder re-checks this same start tag against the fixed namespace, reads
			// username and challenge, and stops on this element's end tag, so the check below sees
			// that tag; that start-tag check fails unless ctx.namespace equals the fixed
			// namespace.
			if ("registration".equals(ctx.name)) {
				RegistrationBinder binder = new RegistrationBinder();
				Object typedValue = binder.parse(childContext);
				model.setRegistration((Registration)typedValue);
			}
			// Without delegation the parser is still on the start tag here, so require throws and
			// the caller gets a BinderException.
			parser.require(XmlPullParser.END_TAG, ctx.namespace, ctx.name);
			ctx.model = model;
			return model;
		} catch (NumberFormatException ex) {
			Log.e(this.getClass().getName(),
					"Error while trying to parse string into a number", ex);
			throw new BinderException(ex.getMessage(), ex);
		} catch (IOException ex) {
			Log.e(this.getClass().getName(), "I/O error while binding", ex);
			throw new BinderException(ex.getMessage(), ex);
		} catch (XmlPullParserException ex) {
			Log.e(this.getClass().getName(), "Failed to parse XML input", ex);
			throw new BinderException(ex.getMessage(), ex);
		}
	}

	private void handleAttribute(KXmlParser parser, PairingResponse object,
			int idx) throws XmlPullParserException, IOException {
		// Attribute names are fetched and dropped, so attributes have no effect on the model.
		String name = parser.getAttributeName(idx);
		// no attributes
	}
}
