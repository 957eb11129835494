/*
 * Binds a job list acknowledgement element into a JobListAcknowledgeType, taking jobListId from
 * the attributes and collecting reception errors from the children. A jobReceptionError child is
 * routed by its xsi:type to one of three error binders, and its result is added to a single list.
 * The two suffixed child names each have a fixed binder and their own list. Lists are created on
 * first use, so a list stays null when no matching child occurs, and items keep document order.
 * Unknown children are skipped, and the loop stops at the element's own end tag, confirmed by a
 * final require.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicecommunication.jobmechanism.joblistacknowledge;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.joblistacknowledge.JobListAcknowledgeType;
import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.joblistacknowledge.JobReceptionError;
import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.joblistacknowledge.ServiceNotEnabledError;
import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.joblistacknowledge.UnknownJobError;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class JobListAcknowledgeTypeBinder implements IModelBinder {
	
	/**
	 * Binds only jobListId. For jobListId="7" the model gets 7L, and a non-numeric or out-of-range
	 * value raises NumberFormatException, which parse wraps in BinderException.
	 */
	private void handleAttribute(KXmlParser parser, JobListAcknowledgeType model, int attributeIndex) throws XmlPullParserException, IOException {
		String name = null;
		name = parser.getAttributeName(attributeIndex);
		if ("jobListId".equals(name)) { 	
			model.setJobListId(Long.parseLong(parser.getAttributeValue(attributeIndex)));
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
			parser.require(XmlPullParser.START_TAG, bindingContext.namespace, bindingContext.name);
			JobListAcknowledgeType model = new JobListAcknowledgeType();
			int attributeCount = parser.getAttributeCount();
			for (int i = 0; i < attributeCount; i++)
				handleAttribute(parser, model, i);
			
			// A self-closing acknowledgement yields END_TAG first, so only jobListId can be set
			// and all three lists stay null.
			empty = parser.isEmptyElementTag(); // tag with no child elements 
			while (!done) {
				int eventType = parser.next();
				text = parser.getText(); // might be textual data
				switch (eventType) { 
				
					case XmlPullParser.START_TAG: {  // element start tag
						// Renaming the shared child context tells whichever binder runs next which
						// start tag it must begin on.
						modelBindingContext.name = parser.getName();
						String attributeTypeValue = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
						if (attributeTypeValue != null) {
							// The prefix is dropped so that matching uses the local type name; for
							// example, "ns:ServiceNotEnabledError" becomes
							// "ServiceNotEnabledError".
							int colonIndex = attributeTypeValue.indexOf(':');
							if (colonIndex > -1) {
								attributeTypeValue = attributeTypeValue.substring(colonIndex + 1);
							}
						}
									
						Object computedValue = null;
						if ("jobReceptionError".equals(parser.getName())) {
							IModelBinder binder = null;
							// A missing xsi:type falls back to JobReceptionErrorBinder. Every
							// comparison ignores case, so "serviceNotEnabledError" also matches
							// the next branch.
							if (("JobReceptionError".equalsIgnoreCase(attributeTypeValue) || attributeTypeValue == null)) { 
								binder = new JobReceptionErrorBinder();
							} else if ("ServiceNotEnabledError".equalsIgnoreCase(attributeTypeValue)) {
								binder = new ServiceNotEnabledErrorBinder();
							} else if ("UnknownJobError".equalsIgnoreCase(attributeTypeValue)) {
								binder = new UnknownJobErrorBinder();
							} else {
								// This BinderException is thrown directly and is not one of the
								// three caught types, so it propagates without an error log here.
								throw new BinderException("Could identify binder for type " + attributeTypeValue);
							}
							
							// The chosen binder consumes the child through its end tag, leaving
							// the loop ready to read the next sibling.
							computedValue = binder.parse(modelBindingContext);
							// The list is created on the first matching child only, so it stays
							// null when the element has no jobReceptionError children.
							if (model.getJobReceptionError() == null) { 
								model.setJobReceptionError(new ArrayList<JobReceptionError>());
							}
							// Results of all three binders share this list, so the cast needs each
							// of them to return an object assignable to JobReceptionError.
							model.getJobReceptionError().add((JobReceptionError) computedValue);
						}
						else if ("jobReceptionError_serviceNotEnabledError".equals(parser.getName())) {
							IModelBinder binder = new ServiceNotEnabledErrorBinder();
							computedValue = binder.parse(modelBindingContext);
							if (model.getJobReceptionError_serviceNotEnabledError() == null) { 
								model.setJobReceptionError_serviceNotEnabledError(new ArrayList<ServiceNotEnabledError>());
							}
							model.getJobReceptionError_serviceNotEnabledError().add((ServiceNotEnabledError) computedValue);
						}
						else if ("jobReceptionError_unknownJobError".equals(parser.getName())) {
							IModelBinder binder = new UnknownJobErrorBinder();
							computedValue = binder.parse(modelBindingContext);
							if (model.getJobReceptionError_unknownJobError() == null) { 
								model.setJobReceptionError_unknownJobError(new ArrayList<UnknownJobError>());
							}
							model.getJobReceptionError_unknownJobError().add((UnknownJobError) computedValue);
						}
						else {								
						String elementName = parser.getName();
						// Skipping to the unknown child's matching end tag keeps its nested
						// END_TAG events from ending this loop.
						parser.skipSubTree();
						Log.d(this.getClass().getName(), "Unknown element: " + elementName);
							}
						break;
					}
					case XmlPullParser.END_TAG: {  // element end tag
						// Reached only for this element's end tag, because every child is consumed
						// by its binder or by skipSubTree.
						done = true;
						break;
					}
					case XmlPullParser.TEXT: {  //  textual data
						text = parser.getText();
						break;
					}
				}
			}
			
			// Confirms that the loop stopped on this element's end tag, using the caller's
			// namespace and name.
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
