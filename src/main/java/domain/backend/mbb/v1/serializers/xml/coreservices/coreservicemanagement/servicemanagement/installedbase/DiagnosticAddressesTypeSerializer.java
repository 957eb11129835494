/*
 * Writes a diagnostic-addresses model as a wrapper element holding one diagnosticAddress child for
 * each string in the model's list. Every child goes into the service-management namespace. The
 * child context is used only to supply the "sm" prefix and namespace for the declaration; no
 * nested serializer is invoked. FirmwareUpdateTypeSerializer calls this with the element name
 * "diagnosticAddresses", and failures surface as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.installedbase;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.DiagnosticAddressesType;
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
 * DiagnosticAddressesType Serializer
 */
public class DiagnosticAddressesTypeSerializer implements IModelSerializer {
	
	/**
	 * serialize assigns this from the context, and the list reads below go through it.
	 */
	private DiagnosticAddressesType model = null;
	
	public Object serialize(SerializationContext ctx) throws SerializerException {
		// Cast context
		XmlSerializationContext context = (XmlSerializationContext)ctx;
		this.model = (DiagnosticAddressesType)context.model;
		KXmlSerializer writer = context.writer;
		
		// Define current namespace variables
		String currentNamespace = context.namespace;
		String currentNamespacePrefix = context.namespacePrefix;
			
			// Create child context
			XmlSerializationContext nextContext = new XmlSerializationContext(context.writer,
					null, 
					"sm", "http://www.vw.com/mbb/serviceManagement",
					context.name);

		try {
			// Declare namespace (only if materialized)
			if (currentNamespace != null && currentNamespacePrefix != null) { 
				writer.setPrefix(context.namespacePrefix, context.namespace);
				// For first tag
				if (!context.namespace.equals("http://www.vw.com/mbb/serviceManagement")) {
					// "sm" is declared here only when the outer element is in another namespace
					// and both outer namespace and prefix are set. Otherwise the children rely on
					// a binding already in scope.
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}
			// element
			writer.startTag(context.namespace, context.name);
					
			// For example, xsiType "DiagnosticAddressesType" writes
			// xsi:type="sm:DiagnosticAddressesType". It must come before the first child start
			// tag.
			if (context.xsiType != null) {
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", 
						new StringBuffer().append("sm").append(":").append(context.xsiType).toString());
			}
	
			// When this is false, the result is an empty wrapper element with no children.
			if (this.model.hasDiagnosticAddress()) {
	
				List elementList = this.model.getDiagnosticAddress();
				Iterator itr = elementList.iterator();
			
		       while (itr.hasNext()) {
	                Object elementModel = itr.next();
					// The children are written inline, not delegated. Two list entries give two
					// sibling diagnosticAddress elements, in the order the list's iterator returns
					// them.
					writer.startTag("http://www.vw.com/mbb/serviceManagement", "diagnosticAddress");
					// Each entry must be a String. Any other type throws ClassCastException, which
					// is not turned into a SerializerException.
					writer.text((String)elementModel);
					writer.endTag("http://www.vw.com/mbb/serviceManagement", "diagnosticAddress");
				}
			}		
			
			// The wrapper is closed with the outer namespace and name after the last child.
			writer.endTag(context.namespace, context.name);				

		} catch (IOException ioException) {
			Log.e(this.getClass().getName(), "I/O error while serializing", ioException);
			throw new SerializerException(ioException.getMessage(), ioException);
		}
		
		// everything ok
		return null;
	} 
}
