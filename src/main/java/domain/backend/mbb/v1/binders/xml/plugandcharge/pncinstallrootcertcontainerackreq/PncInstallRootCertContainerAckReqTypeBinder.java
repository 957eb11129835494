/*
 * Reads the children of a pncInstallRootCertContainerAckReq element into a
 * PncInstallRootCertContainerAckReqType. parse checks the start tag, then pulls events until an
 * end tag. responseCode is delegated to ResponseCodeTypeBinder, sessionCounterMbb is read as text
 * and parsed as a long, and any other child is skipped and logged. The loop relies on each branch
 * consuming its whole child, so the end tag that stops it is this element's own, which is then
 * checked.
 */
package domain.backend.mbb.v1.binders.xml.plugandcharge.pncinstallrootcertcontainerackreq;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.plugandcharge.pnccommontypes.ResponseCodeTypeBinder;
import domain.backend.mbb.v1.models.plugandcharge.pnccommontypes.ResponseCodeType;
import domain.backend.mbb.v1.models.plugandcharge.pncinstallrootcertcontainerackreq.PncInstallRootCertContainerAckReqType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class PncInstallRootCertContainerAckReqTypeBinder implements IModelBinder {
	public PncInstallRootCertContainerAckReqTypeBinder() {
	}

	public Object parse(BindingContext context) throws BinderException {
		XmlBindingContext xmlContext = (XmlBindingContext) context;
		try {
			KXmlParser parser = xmlContext.parser;
			parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
			// Child binders get this schema's namespace; the name is overwritten with each child's
			// name before delegation.
			XmlBindingContext internalContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/pncInstallRootCertContainerAckReq", parser.getName());
			parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
			PncInstallRootCertContainerAckReqType model = new PncInstallRootCertContainerAckReqType();

			boolean isEmptyElementTag = parser.isEmptyElementTag();
			boolean stop = false;
			boolean gotBody = false;
			// Each pass reads one event: TEXT is noted, START_TAG is bound or skipped, and the
			// first END_TAG ends the loop.
			while (!stop) {
				int read = parser.next();
				parser.getText();

				switch (read) {
					case XmlPullParser.TEXT: {
						gotBody = true;
						break;
					}
					case XmlPullParser.START_TAG: {
						// Gives the child binder the name of the element the parser is on, so its
						// start-tag check matches.
						internalContext.name = parser.getName();
						String av = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
						// Strip the namespace prefix from xsi:type
						if (av != null) {
							int colon = av.indexOf(':');
							if (colon > -1) {
								av = av.substring(colon + 1);
							}
						}
						if ("responseCode".equals(parser.getName())) {
							// The nested response code is bound by its own binder using the same
							// parser and context.
							IModelBinder binder = new ResponseCodeTypeBinder();
							ResponseCodeType responseCode = (ResponseCodeType) binder.parse(internalContext);
							model.setResponseCode(responseCode);
						} else if ("sessionCounterMbb".equals(parser.getName())) {
							SimpleTypeBinder binder = new SimpleTypeBinder();
							String value = (String) binder.parse(internalContext);
							// For example, "7" becomes 7L, while "" or "x" throws
							// NumberFormatException, which is reported below as a BinderException.
							model.setSessionCounterMbb(Long.parseLong(value));
						} else {
							String ignored = parser.getName();
							// Skips the unknown child through its end tag so its nested tags
							// cannot end the loop early.
							parser.skipSubTree();
							Log.d(getClass().getName(), new StringBuffer().append("Unknown element: ").append(ignored).toString());
						}
						break;
					}
					case XmlPullParser.END_TAG: {
						stop = true;
						break;
					}
				}

			}
			// Confirms the loop stopped on the end tag of the element named in the caller's
			// context.
			parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);
			xmlContext.model = model;
			return model;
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
}
