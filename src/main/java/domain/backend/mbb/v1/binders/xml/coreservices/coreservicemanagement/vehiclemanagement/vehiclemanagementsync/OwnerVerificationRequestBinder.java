/*
 * Binds an XML element to an OwnerVerificationRequest whose one content item is a pairing value.
 * parse checks the parser is on the start tag named in the caller's context and offers each
 * attribute to handleAttribute. It calls PairingTypeBinder only when that element's own name is
 * pairing. It then requires the matching end tag, stores the model on the context and returns it,
 * with parser errors wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.vehiclemanagement.vehiclemanagementsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.vehiclemanagement.pairing.PairingTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.pairing.PairingType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.vehiclemanagementsync.OwnerVerificationRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class OwnerVerificationRequestBinder implements IModelBinder {
	public OwnerVerificationRequestBinder() {
		super();
	}

	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext ctx = (XmlBindingContext)context;
			KXmlParser parser = ctx.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// Built from the parser's current element name and a fixed namespace, so the delegate
			// is pointed at the same element this method was called on.
			final BindingContext childContext = new XmlBindingContext(parser,
					null, "http://www.vw.com/mbb/vehicleManagement",
					parser.getName());
			parser.require(XmlPullParser.START_TAG, ctx.namespace, ctx.name);
			OwnerVerificationRequest model = new OwnerVerificationRequest();
			int attrCount = parser.getAttributeCount();
			for (int attrIdx = 0; attrIdx < attrCount; attrIdx++) {
				this.handleAttribute(parser, model, attrIdx);
			}
			// The check uses the context's element name, not a child's; for any other name
			// setPairing is never called.
			if ("pairing".equals(ctx.name)) {
				PairingTypeBinder binder = new PairingTypeBinder();
				Object typedValue = binder.parse(childContext);
				model.setPairing((PairingType)typedValue);
			}
			// Passes only if the parser now rests on the end tag of ctx.name, which after
			// delegation depends on where PairingTypeBinder leaves it.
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

	private void handleAttribute(KXmlParser parser,
			OwnerVerificationRequest object, int idx)
			throws XmlPullParserException, IOException {
		// Each attribute name is read and dropped, so no attribute changes the model.
		String name = parser.getAttributeName(idx);
		// no attributes
	}
}
