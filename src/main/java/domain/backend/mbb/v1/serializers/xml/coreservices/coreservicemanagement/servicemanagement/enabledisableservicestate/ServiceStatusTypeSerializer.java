/*
 * Writes a service-status model as an XML element that has a required status attribute and any
 * number of reason child elements. A single child context, with prefix "sm" and the
 * service-management namespace, is built up front and reused for every reason. Each reason entry
 * goes to a fresh StatusReasonTypeSerializer that writes into the same KXmlSerializer. A missing
 * status or any writer IOException ends in SerializerException, and success returns null.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.enabledisableservicestate;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.enabledisableservicestate.ServiceStatusType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.enabledisableservicestate.StatusReasonType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

/*******************************************************
 * ServiceStatusType Serializer
 */
public class ServiceStatusTypeSerializer implements IModelSerializer {
	
	/**
	 * Each serialize call reassigns this from context.model, and the rest of that call reads it;
	 * it keeps the last model after the call returns.
	 */
	private ServiceStatusType model = null;
	
	public Object serialize(SerializationContext ctx) throws SerializerException {
		// Cast context
		XmlSerializationContext context = (XmlSerializationContext)ctx;
		this.model = (ServiceStatusType)context.model;
		KXmlSerializer writer = context.writer;
		
		// Define current namespace variables
		String currentNamespace = context.namespace;
		String currentNamespacePrefix = context.namespacePrefix;
			
			// Create child context
			XmlSerializationContext nextContext = new XmlSerializationContext(context.writer,
					null, 
					"sm", "http://www.vw.com/mbb/serviceManagement",
					context.name);

		// The child context receives a null model here; each reason sets the model and the name on
		// it before delegating.
		try {
			// Declare namespace (only if materialized)
			if (currentNamespace != null && currentNamespacePrefix != null) { 
				writer.setPrefix(context.namespacePrefix, context.namespace);
				// For first tag
				if (!context.namespace.equals("http://www.vw.com/mbb/serviceManagement")) {
					// The extra "sm" binding is added only when the outer namespace differs. If
					// the outer namespace is already the service-management one, the prefix bound
					// on the line above covers the children. If the outer namespace or prefix is
					// null, neither binding is made here.
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}
			// attributes
			// element
			writer.startTag(context.namespace, context.name);
					
			// status is mandatory. Like the other checks, it runs after the start tag is emitted,
			// so a failure leaves that tag open in the writer.
			if(!model.hasStatus()){
				Log.d(getClass().getName(), "Missing required attribute status");
				throw new SerializerException("Missing required attribute status");
			}
			// Qualifying the attribute with the child namespace puts it under the "sm" prefix, not
			// as an unqualified attribute.
			writer.attribute(nextContext.namespace, "status", model.getStatus().toString());
			
			// Attributes must come before any child element. For example, xsiType
			// "ServiceStatusType" gives xsi:type="sm:ServiceStatusType"; the prefix is always the
			// literal "sm".
			if (context.xsiType != null) {
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", 
						new StringBuffer().append("sm").append(":").append(context.xsiType).toString());
			}
	
			if (this.model.hasReason()) {
	
				IModelSerializer elementSerializer;
				List elementList = model.getReason();
				Iterator itr = elementList.iterator();
			
			       while (itr.hasNext()) {
			                Object elementModel = itr.next();
							// Each list entry must be a StatusReasonType. Any other type throws
							// ClassCastException, which the IOException handler does not catch.
							nextContext.model = (StatusReasonType)elementModel;
							// The name is reset on each pass and the shared context is
							// overwritten, so the reasons come out as sibling "reason" elements in
							// list order.
							nextContext.name = "reason";
							elementSerializer = new StatusReasonTypeSerializer();
							elementSerializer.serialize(nextContext);
			            }
			}		
			// The close uses the outer namespace and name, matching the startTag above after all
			// children are written.
			writer.endTag(context.namespace, context.name);				

		} catch (IOException ioException) {
			Log.e(this.getClass().getName(), "I/O error while serializing", ioException);
			throw new SerializerException(ioException.getMessage(), ioException);
		}
		
		// everything ok
		return null;
	} 
}
