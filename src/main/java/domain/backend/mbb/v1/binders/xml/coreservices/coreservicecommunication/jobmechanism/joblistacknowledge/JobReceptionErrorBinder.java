/*
 * Binds a reception error element into a JobReceptionError that carries only the jobId attribute.
 * After the start tag is checked, each attribute is inspected, every child element is skipped and
 * logged, and the pull loop ends at the element's own end tag, which a final require confirms. The
 * model is stored in the caller's context and returned. Number, I/O and XML failures are logged
 * and rethrown as BinderException. JobListAcknowledgeTypeBinder calls it for a jobReceptionError
 * child that has no xsi:type or has the type JobReceptionError.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicecommunication.jobmechanism.joblistacknowledge;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.joblistacknowledge.JobReceptionError;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class JobReceptionErrorBinder implements IModelBinder {
	
	/**
	 * Only jobId is read, and other attributes are ignored. For jobId="1001" the model gets 1001L.
	 */
	private void handleAttribute(KXmlParser parser, JobReceptionError model, int attributeIndex) throws XmlPullParserException, IOException {
		String name = null;
		name = parser.getAttributeName(attributeIndex);
		if ("jobId".equals(name)) { 	
			// A value that is not a number or lies outside the long range throws
			// NumberFormatException, which parse catches and wraps.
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
			// The parser must already be on this element's start tag, and the calling binder
			// supplies a context whose name matches it.
			parser.require(XmlPullParser.START_TAG, bindingContext.namespace, bindingContext.name);
			JobReceptionError model = new JobReceptionError();
			int attributeCount = parser.getAttributeCount();
			for (int i = 0; i < attributeCount; i++)
				handleAttribute(parser, model, i);
			
			// For <jobReceptionError jobId="5"/> the first event is END_TAG, so only jobId is set.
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
									
						// No child is bound here, so each child, typed or not, is skipped whole.
						String elementName = parser.getName();
						// skipSubTree leaves the parser on the child's matching end tag, so that
						// tag is not seen as this element's.
						parser.skipSubTree();
						Log.d(this.getClass().getName(), "Unknown element: " + elementName);
							
						break;
					}
					case XmlPullParser.END_TAG: {  // element end tag
						// Skipped children end on their own end tags, so this END_TAG is the
						// element's.
						done = true;
						break;
					}
					case XmlPullParser.TEXT: {  //  textual data
						text = parser.getText();
						break;
					}
				}
			}
			
			// Leaves the parser on this end tag, which the calling loop relies on before it reads
			// the next sibling.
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
