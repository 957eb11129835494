/*
 * Binds an element that has no content into a GetCommunicationParametersRequest. It checks the
 * start tag and passes each attribute to handleAttribute, which stores nothing. It then requires
 * the matching end tag straight away. The empty request is returned and also placed on the
 * caller's context.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.communicationconf.communicationconfsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconfsync.GetCommunicationParametersRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class GetCommunicationParametersRequestBinder implements IModelBinder {
	
	public GetCommunicationParametersRequestBinder() {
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
			cx = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/communicationConf", parser.getName());
			
			// Precondition: the parser must sit on a start tag whose namespace and name match the
			// caller's context; a mismatch throws and is turned into a BinderException below.
			parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
			
			GetCommunicationParametersRequest getCommunicationParametersRequest = new GetCommunicationParametersRequest();
			
			int count = parser.getAttributeCount();

			// Attribute indexes run from 0 to count minus one; with no attributes the loop does
			// nothing and the request keeps its constructed state.
			for (int i = 0; i < count; i++) {
				handleAttribute(parser, getCommunicationParametersRequest, i);
			}
			
			
			// The parser is advanced past the start tag, so this passes only if the next tag
			// is the matching end tag; otherwise it throws and the caller
			// gets a BinderException.
			parser.nextTag();
			parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
			// Storing the model on the context lets the caller read the result there as well as
			// from the return value.
			xmlContext.model = getCommunicationParametersRequest;
			return getCommunicationParametersRequest;
			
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
	 * Reads the attribute name at the given index and changes nothing, so no attribute of this
	 * element reaches the request.
	 */
	private void handleAttribute(KXmlParser parser, GetCommunicationParametersRequest getCommunicationParametersRequest, int index) throws XmlPullParserException, IOException {
		String name = parser.getAttributeName(index);
		
	}
	
}
