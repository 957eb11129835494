/*
 * Binds a SetCommunicationParametersErrorRequest from the current element. When the context's
 * element name is setCommunicationParametersError, this same element is handed to
 * SetCommunicationParametersErrorTypeBinder through a child context that shares the parser. That
 * binder's result is stored on the request. The nested binder must leave the parser on the
 * element's end tag, because this method requires it next.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.communicationconf.communicationconfsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.communicationconf.communicationconf.SetCommunicationParametersErrorTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.SetCommunicationParametersErrorType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconfsync.SetCommunicationParametersErrorRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class SetCommunicationParametersErrorRequestBinder implements IModelBinder {
	
	public SetCommunicationParametersErrorRequestBinder() {
	}

	/** 
	 * {@inheritDoc}
	 *
	 */
	public Object parse(BindingContext context) throws BinderException {
		try{
			
			XmlBindingContext xmlContext = (XmlBindingContext)context;
			
			KXmlParser parser = xmlContext.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			BindingContext cx = null; 
			// Naming the child context after the current start tag makes the nested binder
			// re-check and consume this same element, not a child of it.
			cx = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/communicationConf", parser.getName());
			
			// Precondition: the parser sits on a start tag matching the caller's namespace and
			// name; a mismatch ends as a BinderException.
			parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
			
			SetCommunicationParametersErrorRequest setCommunicationParametersErrorRequest = new SetCommunicationParametersErrorRequest();
			
			int count = parser.getAttributeCount();

			for (int i = 0; i < count; i++) {
				handleAttribute(parser, setCommunicationParametersErrorRequest, i);
			}
			
			
			Object value;
			IModelBinder ctb;
			// For any other element name the error field stays unset and the parser is still on
			// the start tag, so the END_TAG require below throws and the caller gets a
			// BinderException.
			if ("setCommunicationParametersError".equals(xmlContext.name)) {
				ctb = new SetCommunicationParametersErrorTypeBinder();
				value = ctb.parse(cx);
				setCommunicationParametersErrorRequest.setSetCommunicationParametersError((SetCommunicationParametersErrorType)value);
			}		
			// Passes only when the nested binder has consumed the element through its closing tag.
			parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
			xmlContext.model = setCommunicationParametersErrorRequest;
			return setCommunicationParametersErrorRequest;
			
		}
		catch(NumberFormatException e) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		}
		catch(IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}
		catch(XmlPullParserException e) {
			Log.e(getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
	
	/**
	 * Reads the attribute name at the given index and stores nothing on the request.
	 */
	private void handleAttribute(KXmlParser parser, SetCommunicationParametersErrorRequest setCommunicationParametersErrorRequest, int index) throws XmlPullParserException, IOException {
		String name = parser.getAttributeName(index);
		
	}
	
}
