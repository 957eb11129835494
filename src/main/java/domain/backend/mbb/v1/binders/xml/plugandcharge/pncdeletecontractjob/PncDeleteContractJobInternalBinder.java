/*
 * Reads the element named by the caller's context into a PncDeleteContractJobInternal and, when
 * that element is pncDeleteContractJob, hands its content to PncDeleteContractJobTypeBinder. The
 * caller's context must already sit on the element's start tag. The nested binder gets a fresh
 * context on the same parser and consumes events up to the closing tag. This binder then checks
 * that closing tag and stores the model in the caller's context. Number, I/O and XML errors are
 * logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.plugandcharge.pncdeletecontractjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pncdeletecontractjob.PncDeleteContractJobInternal;
import domain.backend.mbb.v1.models.plugandcharge.pncdeletecontractjob.PncDeleteContractJobType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class PncDeleteContractJobInternalBinder implements IModelBinder {

	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext xmlContext = (XmlBindingContext) context;
			KXmlParser parser = xmlContext.parser;

			//TODO: Will we have to use a resolver for the namespace prefixes if they are equal in different namespaces? 
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			// The child context shares this parser and takes the current element's name, so the
			// nested binder's own start-tag check tests the same element, but in this fixed
			// namespace rather than the caller's.
			XmlBindingContext childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/pncDeleteContractJob", parser.getName());

			parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);

			PncDeleteContractJobInternal model = new PncDeleteContractJobInternal(); 

			// Now we iterate over the attributes of this XML element
			int count = parser.getAttributeCount();
			for (int i = 0; i < count; i++) {
				this.handleAttribute(parser, model, i);
			}


			// complex type
			if ("pncDeleteContractJob".equals(xmlContext.name)) {
				IModelBinder binder = new PncDeleteContractJobTypeBinder();
				Object o = binder.parse(childContext);
				model.setPncDeleteContractJob((PncDeleteContractJobType) o);
			}


			// No event is read between the nested parse and this check, so it passes only once the
			// nested binder has advanced to the element's closing tag.
			parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
			xmlContext.model = model;
			return model;
		} catch (NumberFormatException e) {
			Log.e(getClass().getName() , "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(getClass().getName() , "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (XmlPullParserException e) {
			Log.e(getClass().getName() , "Failed to parse XML input", e); 
			throw new BinderException(e.getMessage(), e);
		}
	}

	private void handleAttribute(KXmlParser parser, PncDeleteContractJobInternal model, int index) throws XmlPullParserException, IOException {
		parser.getAttributeName(index);
	}
}
