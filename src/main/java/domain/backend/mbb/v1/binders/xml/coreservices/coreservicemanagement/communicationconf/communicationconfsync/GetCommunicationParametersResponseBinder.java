/*
 * Binds a GetCommunicationParametersResponse from the current element. When the context's element
 * name is communicationParameters, this same element is handed to
 * CommunicationParametersTypeBinder through a child context that shares the parser. That binder's
 * result becomes the response's parameters. It must leave the parser on the element's end tag for
 * the closing check here to pass.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.communicationconf.communicationconfsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.communicationconf.communicationconf.CommunicationParametersTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.CommunicationParametersType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconfsync.GetCommunicationParametersResponse;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class GetCommunicationParametersResponseBinder implements IModelBinder {
	
	public GetCommunicationParametersResponseBinder() {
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
			// The child context is named after the current start tag, so the nested binder checks
			// and consumes this same element rather than one of its children.
			cx = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/communicationConf", parser.getName());
			
			// Precondition: the parser sits on a start tag matching the caller's namespace and
			// name.
			parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
			
			GetCommunicationParametersResponse getCommunicationParametersResponse = new GetCommunicationParametersResponse();
			
			int count = parser.getAttributeCount();

			for (int i = 0; i < count; i++) {
				handleAttribute(parser, getCommunicationParametersResponse, i);
			}
			
			
			Object value;
			IModelBinder ctb;
			// For communicationParameters, the nested binder ends on the closing tag of that
			// element and the require below passes. For any other name, nothing is read, the
			// parser stays on the start tag, and the END_TAG require throws, giving the caller a
			// BinderException.
			if ("communicationParameters".equals(xmlContext.name)) {
				ctb = new CommunicationParametersTypeBinder();
				value = ctb.parse(cx);
				getCommunicationParametersResponse.setCommunicationParameters((CommunicationParametersType)value);
			}		
			parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
			// The response is stored on the caller's context and also returned.
			xmlContext.model = getCommunicationParametersResponse;
			return getCommunicationParametersResponse;
			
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
	 * Reads the attribute name at the given index without using it, so attributes never reach the
	 * response.
	 */
	private void handleAttribute(KXmlParser parser, GetCommunicationParametersResponse getCommunicationParametersResponse, int index) throws XmlPullParserException, IOException {
		String name = parser.getAttributeName(index);
		
	}
	
}
