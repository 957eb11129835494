/*
 * Binds the outer pncInstallContractJob element into a PncInstallContractJobInternal model. parse
 * checks that the shared parser stands on the expected start tag and passes that same element to
 * PncInstallContractJobTypeBinder, which reads its children and stops on its end tag. parse then
 * checks that end tag and stores the model on the caller's context. Both binders move one parser,
 * so the steps only work in this order.
 */
package domain.backend.mbb.v1.binders.xml.plugandcharge.pncinstallcontractjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pncinstallcontractjob.PncInstallContractJobInternal;
import domain.backend.mbb.v1.models.plugandcharge.pncinstallcontractjob.PncInstallContractJobType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class PncInstallContractJobInternalBinder implements IModelBinder {
	public PncInstallContractJobInternalBinder() {
	}

	public Object parse(BindingContext context) throws BinderException {
		XmlBindingContext xmlContext = (XmlBindingContext) context;
		try {
			KXmlParser parser = xmlContext.parser;
			// Namespace processing is switched on so that require can match by namespace URI and
			// getName returns local names.
			parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
			// The inner context has no model yet, this schema's namespace, and the current
			// element's name, so the type binder's own require matches the same start tag.
			XmlBindingContext internalContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/pncInstallContractJob", parser.getName());
			// Fails with XmlPullParserException, wrapped below as a BinderException, unless the
			// current event is the start tag named in the caller's context.
			parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
			PncInstallContractJobInternal model = new PncInstallContractJobInternal();

			int attributeCount = parser.getAttributeCount();
			for (int i = 0; i < attributeCount; i++) {
				handleAttribute(parser, model, i);
			}

			// For any other element name the parser is still on the start tag, so the end-tag
			// check below throws and the call ends in a BinderException.
			if ("pncInstallContractJob".equals(xmlContext.name)) {
				IModelBinder binder = new PncInstallContractJobTypeBinder();
				PncInstallContractJobType pncInstallContractJob = (PncInstallContractJobType) binder.parse(internalContext);
				model.setPncInstallContractJob(pncInstallContractJob);
			}
			// The type binder returns with the parser on this element's end tag, so this check
			// passes without reading further.
			parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);
			// The model is stored on the caller's context as well as returned.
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
	 * Called once per attribute of the start tag; reads the attribute name and sets nothing on the
	 * model.
	 */
	private void handleAttribute(KXmlParser parser, PncInstallContractJobInternal model, int i) throws XmlPullParserException, IOException {
		String name = parser.getAttributeName(i);

	}

}
