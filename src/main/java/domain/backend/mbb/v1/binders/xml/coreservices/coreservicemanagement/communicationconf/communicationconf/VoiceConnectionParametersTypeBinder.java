/*
 * Reads one element from a pull parser into a VoiceConnectionParametersType. handleAttribute reads
 * the start tag's attributes first. Each child named voiceConnectionParameter then goes to
 * VoiceConnectionParameterTypeBinder and is appended to a list, and any other child subtree is
 * skipped with a debug log. The loop stops at the first END_TAG event it meets at this level.
 * Parse, I/O and number errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.communicationconf.communicationconf;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.VoiceConnectionParameterType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.VoiceConnectionParametersType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class VoiceConnectionParametersTypeBinder implements IModelBinder {
	
	public VoiceConnectionParametersTypeBinder() {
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
			// The child context shares this parser and has a fixed namespace; its name is replaced
			// with each child's tag name before delegating, so the nested binder's start-tag check
			// matches the child it is handed.
			cx = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/communicationConf", parser.getName());
			
			// Precondition: the parser must sit on a start tag matching the caller's namespace and
			// name; otherwise XmlPullParserException is thrown and becomes a BinderException.
			parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
			
			VoiceConnectionParametersType parametersType = new VoiceConnectionParametersType();
			
			int count = parser.getAttributeCount();

			for (int i = 0; i < count; i++) {
				handleAttribute(parser, parametersType, i);
			}
			
			
			parser.isEmptyElementTag();
			
			IModelBinder ctb; Object value;
			String tagName;
			boolean done = false; 
			boolean readText = false;
			while(!done) {
				// Nested binders return with the parser on their own end tag, so this call moves
				// past it, and any END_TAG seen here belongs to this element itself.
				int event = parser.next();
				String text = parser.getText();
				switch (event) {
				case KXmlParser.START_TAG:
					cx.name = parser.getName();
					String elementType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
					if (elementType != null) {
						int p = elementType.indexOf(':');
						if (p > -1) {
							elementType = elementType.substring(p+ 1);
						}
					}
					if ("voiceConnectionParameter".equals(parser.getName())) {
						ctb = new VoiceConnectionParameterTypeBinder();
						value = ctb.parse(cx);
						// The list is created on the first matching child, so an element with no
						// such children leaves the field null rather than an empty list; two
						// children give a list of two in document order.
						if (parametersType.getVoiceConnectionParameter() == null) {
							parametersType.setVoiceConnectionParameter(new ArrayList());
						}
						parametersType.getVoiceConnectionParameter().add((VoiceConnectionParameterType)value);
					}		
					else {
						tagName = parser.getName();
						
						// Skipping the whole subtree keeps the unknown child's end tags from being
						// taken as this element's end tag and ending the loop early.
						parser.skipSubTree();
						
						Log.d(getClass().getName(), new StringBuffer("Unknown element: ").append(tagName).toString());

					}
					
					break;
				case KXmlParser.END_TAG: 					
					done = true;
					break;
					
				case KXmlParser.TEXT:
					readText = true;					
					break;
				}
				
			}
			// Confirms the loop stopped on this element's own closing tag, in the caller's
			// namespace and name.
			parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
			// The result is stored on the caller's context as well as returned, so the caller can
			// read it from either.
			xmlContext.model = parametersType;
			return parametersType;
			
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
	
	private void handleAttribute(KXmlParser parser, VoiceConnectionParametersType VoiceConnectionParametersType, int index) throws XmlPullParserException, IOException {
		String name = parser.getAttributeName(index);
		
		// Only serviceId is recognized and any other attribute is ignored; a null value is stored
		// as an empty string.
		if ("serviceId".equals(name)) {
			String serviceIdTemp = parser.getAttributeValue(index);
			VoiceConnectionParametersType.setServiceId(serviceIdTemp == null ? "" : serviceIdTemp);
		}
	}
	
}
