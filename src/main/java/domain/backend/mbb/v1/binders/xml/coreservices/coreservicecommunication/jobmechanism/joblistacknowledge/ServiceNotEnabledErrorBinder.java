/*
 * Binds a service-not-enabled error element into a ServiceNotEnabledError whose only bound value
 * is the jobId attribute. It checks the start tag, reads the attributes, and then pulls events,
 * skipping and logging every child, until it reaches the element's own end tag. A final require
 * verifies that end tag before the model is put in the caller's context and returned.
 * JobListAcknowledgeTypeBinder calls it for a jobReceptionError child typed ServiceNotEnabledError
 * and for each jobReceptionError_serviceNotEnabledError child.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicecommunication.jobmechanism.joblistacknowledge;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.joblistacknowledge.ServiceNotEnabledError;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ServiceNotEnabledErrorBinder implements IModelBinder {
	
	/**
	 * Matches the attribute name exactly, so only jobId is bound. For jobId="12" the model gets
	 * 12L, and other attributes are ignored.
	 */
	private void handleAttribute(KXmlParser parser, ServiceNotEnabledError model, int attributeIndex) throws XmlPullParserException, IOException {
		String name = null;
		name = parser.getAttributeName(attributeIndex);
		if ("jobId".equals(name)) { 	
			// A malformed or overflowing jobId throws NumberFormatException here, and parse turns
			// it into a BinderException after logging it.
			model.setJobId(Long.parseLong(parser.getAttributeValue(attributeIndex)));
		}
		
	}
	
	@Override
	public Object parse(BindingContext ctxt) throws BinderException {
		try {
			XmlBindingContext bindingContext = (XmlBindingContext) ctxt;
			XmlBindingContext modelBindingContext = null;
			KXmlParser parser = bindingContext.parser;
			boolean done = false;
			boolean empty = false;
			String text = null;
			parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
			modelBindingContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/jobMechanism", parser.getName());
			// Requires the parser to be on this element's start tag; otherwise
			// XmlPullParserException is thrown and wrapped.
			parser.require(XmlPullParser.START_TAG, bindingContext.namespace, bindingContext.name);
			ServiceNotEnabledError model = new ServiceNotEnabledError();
			int attributeCount = parser.getAttributeCount();
			for (int i = 0; i < attributeCount; i++)
				handleAttribute(parser, model, i);
			
			// A self-closing tag yields END_TAG immediately, so the model holds at most jobId.
			empty = parser.isEmptyElementTag(); // tag with no child elements 
			while (!done) {
				int eventType = parser.next();
				text = parser.getText(); // might be textual data
				switch (eventType) { 
				
					case XmlPullParser.START_TAG: {  // element start tag
						modelBindingContext.name = parser.getName();
						String attributeTypeValue = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
						if (attributeTypeValue != null) {
							int colonIndex = attributeTypeValue.indexOf(':');
							if (colonIndex > -1) {
								attributeTypeValue = attributeTypeValue.substring(colonIndex + 1);
							}
						}
									
						// No child name is recognised, so every child element is skipped and
						// logged.
						String elementName = parser.getName();
						// Moving to the child's matching end tag stops nested END_TAG events from
						// ending this loop early.
						parser.skipSubTree();
						Log.d(this.getClass().getName(), "Unknown element: " + elementName);
							
						break;
					}
					case XmlPullParser.END_TAG: {  // element end tag
						// Because children are skipped whole, the first END_TAG seen here is this
						// element's own.
						done = true;
						break;
					}
					case XmlPullParser.TEXT: {  //  textual data
						text = parser.getText();
						break;
					}
				}
			}
			
			// Ensures the parser rests on this element's end tag, where the calling binder
			// continues with the next sibling.
			parser.require(XmlPullParser.END_TAG, bindingContext.namespace, bindingContext.name);
			bindingContext.model = model;
			
			return model;
		} catch (NumberFormatException e) {
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(),e);
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(),e);
		} catch (XmlPullParserException e) {
			Log.e(this.getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(),e);
		}
	}
}
