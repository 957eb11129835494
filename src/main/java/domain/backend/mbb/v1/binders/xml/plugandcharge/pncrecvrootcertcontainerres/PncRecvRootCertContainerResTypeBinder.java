/*
 * Binds the XML body of a root-certificate-container response into a
 * PncRecvRootCertContainerResType model, reading from a shared KXmlParser that is positioned on
 * the element's start tag. parse checks that start tag, then pulls events until the first END_TAG
 * at this level. Each known child element is handed to a SimpleTypeBinder through one reused child
 * binding context. Certificate, container and signature text is Base64-decoded to bytes, the
 * session counter is parsed as a long, and unrecognised children are skipped whole. Number, I/O
 * and XML failures are logged and rethrown as BinderException; on success the model is also stored
 * in the caller's context.
 */
package domain.backend.mbb.v1.binders.xml.plugandcharge.pncrecvrootcertcontainerres;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pncrecvrootcertcontainerres.PncRecvRootCertContainerResType;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class PncRecvRootCertContainerResTypeBinder implements IModelBinder {

	/**
	 * Precondition: the parser sits on the start tag matching the context's namespace and name; on
	 * return it sits on the matching end tag.
	 */
	public Object parse(BindingContext pParentBindingContext) throws BinderException {
		try {
			XmlBindingContext lCtx = (XmlBindingContext) pParentBindingContext;

			// Bind complex document into the model class by handling current
			// start tag
			KXmlParser lParser = lCtx.parser;

			// Turn namespace awareness on
			lParser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			// Binding context handed to the child element binders
			final BindingContext lModelBindingContext = new XmlBindingContext(lParser, null, "http://www.vw.com/mbb/pncRecvRootCertContainerRes", lParser.getName());

			// Check this is a start tag
			lParser.require(XmlPullParser.START_TAG, lCtx.namespace, lCtx.name);

			PncRecvRootCertContainerResType lModel = new PncRecvRootCertContainerResType();

			lParser.isEmptyElementTag();

			// Handle sub tags
			boolean lIsCharacterData = false;
			boolean lHasEnded = false;
			// The loop relies on each child binder and skipSubTree consuming its element through
			// its own end tag, so the next END_TAG seen here closes this element. For example,
			// with <a><b>1</b></a>, b is consumed by the child binder, then next() returns </a>
			// and the loop stops.
			while (!lHasEnded) {
				int lEventType = lParser.next();
				lParser.getText();

				switch (lEventType) {
				case XmlPullParser.START_TAG:
					// The child context is shared across iterations, so its name must be refreshed
					// before each child parse.
					lModelBindingContext.name = lParser.getName();

					// Look for xsi:type at each start tag to get the name of the
					// subsequent type (may be null, then no type is defined
					// explicitly)
					String lType = lParser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
					if (lType != null) {
						int lColonIdx = lType.indexOf(':');
						if (lColonIdx > -1) {
							lType = lType.substring(lColonIdx + 1);
						}
					}

					if ("containerSigningServiceCert".equals(lParser.getName())) {
						IModelBinder lChildBinder = new SimpleTypeBinder();

						Object lSubModel = lChildBinder.parse(lModelBindingContext);

						// Binary content is transferred Base64 encoded
						lModel.setContainerSigningServiceCert(Base64.decode((String) lSubModel));
					} else if ("rootCertContainer".equals(lParser.getName())) {
						IModelBinder lChildBinder = new SimpleTypeBinder();

						Object lSubModel = lChildBinder.parse(lModelBindingContext);

						lModel.setRootCertContainer(Base64.decode((String) lSubModel));
					} else if ("rootCertContainerId".equals(lParser.getName())) {
						IModelBinder lChildBinder = new SimpleTypeBinder();

						Object lSubModel = lChildBinder.parse(lModelBindingContext);

						// A missing value is stored as an empty string
						lModel.setRootCertContainerId((String) (lSubModel == null ? "" : lSubModel));
					} else if ("rootCertContainerSignature".equals(lParser.getName())) {
						IModelBinder lChildBinder = new SimpleTypeBinder();

						Object lSubModel = lChildBinder.parse(lModelBindingContext);

						lModel.setRootCertContainerSignature(Base64.decode((String) lSubModel));
					} else if ("sessionCounterMbb".equals(lParser.getName())) {
						IModelBinder lChildBinder = new SimpleTypeBinder();

						Object lSubModel = lChildBinder.parse(lModelBindingContext);

						// A missing or non-numeric counter makes parseLong throw
						// NumberFormatException, which is caught below and turned into a
						// BinderException.
						lModel.setSessionCounterMbb(Long.parseLong((String) lSubModel));
					} else {
						// Unknown elements are skipped
						final String lTag = lParser.getName();
						// skipSubTree consumes the unknown element including its end tag, so its
						// contents never reach the switch.
						lParser.skipSubTree();

						Log.d(getClass().getName(), "Unknown element: " + lTag);
					}
					break;
				case XmlPullParser.END_TAG:
					lHasEnded = true;
					break;
				case XmlPullParser.TEXT:
					lIsCharacterData = true;
				}
			}

			// Check this is an end tag
			lParser.require(XmlPullParser.END_TAG, lCtx.namespace, lCtx.name);

			// Storing the model lets the calling binder read the result from the context as well
			// as from the return value.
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

}
