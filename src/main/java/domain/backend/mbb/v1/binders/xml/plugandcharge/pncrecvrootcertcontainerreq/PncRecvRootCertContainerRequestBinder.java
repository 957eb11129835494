package domain.backend.mbb.v1.binders.xml.plugandcharge.pncrecvrootcertcontainerreq;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pncrecvrootcertcontainerreq.PncRecvRootCertContainerReqType;
import domain.backend.mbb.v1.models.plugandcharge.pncrecvrootcertcontainerreq.PncRecvRootCertContainerRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds the pncRecvRootCertContainerReq root element into a PncRecvRootCertContainerRequest
 * wrapper around its nested type.
 */
public class PncRecvRootCertContainerRequestBinder implements IModelBinder {

	public Object parse(BindingContext pParentBindingContext) throws BinderException {
		try {
			XmlBindingContext lCtx = (XmlBindingContext) pParentBindingContext;

			// Bind complex document into the model class by handling current
			// start tag
			KXmlParser lParser = lCtx.parser;

			// Turn namespace awareness on
			lParser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			// Binding context handed to the child element binder
			final BindingContext lModelBindingContext = new XmlBindingContext(lParser, null, "http://www.vw.com/mbb/pncRecvRootCertContainerReq", lParser.getName());

			// Check this is a start tag
			lParser.require(XmlPullParser.START_TAG, lCtx.namespace, lCtx.name);

			// Attributes of the root are visited but nothing is stored from them.
			PncRecvRootCertContainerRequest lModel = new PncRecvRootCertContainerRequest();

			// Check for attributes
			int lLen = lParser.getAttributeCount();
			for (int i = 0; i < lLen; ++i) {
				handleAttribute(lParser, lModel, i);
			}

			// The root element itself is bound as the nested type
			if ("pncRecvRootCertContainerReq".equals(lCtx.name)) {
				IModelBinder lChildBinder = new PncRecvRootCertContainerReqTypeBinder();

				// The child binder gets the same parser and finishes on this element's end tag,
				// which the following check relies on.
				Object lSubModel = lChildBinder.parse(lModelBindingContext);

				lModel.setPncRecvRootCertContainerReq((PncRecvRootCertContainerReqType) lSubModel);
			}

			// Check this is an end tag
			lParser.require(XmlPullParser.END_TAG, lCtx.namespace, lCtx.name);

			// The wrapper, not the nested type, ends up on the caller's context.
			lCtx.model = lModel;

			return lModel;

		} catch (NumberFormatException lE) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", lE);
			throw new BinderException(lE.getMessage(), lE);
		} catch (IOException lE) {
			Log.e(getClass().getName(), "I/O error while binding", lE);
			throw new BinderException(lE.getMessage(), lE);
		} catch (XmlPullParserException lE) {
			Log.e(getClass().getName(), "Failed to parse XML input", lE);
			throw new BinderException(lE.getMessage(), lE);
		}
	}

	// Attributes are read but not bound to the model
	@SuppressWarnings("unused")
	private void handleAttribute(KXmlParser lParser, PncRecvRootCertContainerRequest lModel, int i) throws XmlPullParserException, IOException {

		lParser.getAttributeName(i);
	}

}
