/*
 * Binds the outer pncInstallRootCertContainerAckReq element into a
 * PncInstallRootCertContainerAckRequest. parse checks the start tag and hands the same element to
 * PncInstallRootCertContainerAckReqTypeBinder, which reads the children and stops on the end tag.
 * parse then checks that end tag and stores the model on the caller's context. Both binders share
 * one parser, so the order of these steps matters.
 */
package domain.backend.mbb.v1.binders.xml.plugandcharge.pncinstallrootcertcontainerackreq;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pncinstallrootcertcontainerackreq.PncInstallRootCertContainerAckReqType;
import domain.backend.mbb.v1.models.plugandcharge.pncinstallrootcertcontainerackreq.PncInstallRootCertContainerAckRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class PncInstallRootCertContainerAckRequestBinder implements IModelBinder {
	public PncInstallRootCertContainerAckRequestBinder() {
	}

	public Object parse(BindingContext context) throws BinderException {
		XmlBindingContext xmlContext = (XmlBindingContext) context;
		try {
			KXmlParser parser = xmlContext.parser;
			parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
			// The inner context points at the same start tag with this schema's namespace, so the
			// type binder's own start-tag check passes.
			XmlBindingContext internalContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/pncInstallRootCertContainerAckReq", parser.getName());
			// Throws, and ends in a BinderException, unless the parser is on the start tag named
			// in the caller's context.
			parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
			PncInstallRootCertContainerAckRequest model = new PncInstallRootCertContainerAckRequest();

			// Each attribute of the start tag is passed to handleAttribute by index, from 0 to the
			// count minus one.
			int attributeCount = parser.getAttributeCount();
			for (int i = 0; i < attributeCount; i++) {
				handleAttribute(parser, model, i);
			}

			// With any other element name nothing is consumed, so the end-tag check below fails
			// while the parser is still on the start tag.
			if ("pncInstallRootCertContainerAckReq".equals(xmlContext.name)) {
				IModelBinder binder = new PncInstallRootCertContainerAckReqTypeBinder();
				PncInstallRootCertContainerAckReqType pncInstallRootCertContainerAckReq = (PncInstallRootCertContainerAckReqType) binder.parse(internalContext);
				model.setPncInstallRootCertContainerAckReq(pncInstallRootCertContainerAckReq);
			}
			// Passes because the type binder returns with the parser on this element's end tag.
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

	/**
	 * Reads the name of the attribute at index i; no field of the model is set from it.
	 */
	private void handleAttribute(KXmlParser parser, PncInstallRootCertContainerAckRequest model, int i) throws XmlPullParserException, IOException {
		String name = parser.getAttributeName(i);

	}

}
