/*
 * Writes a firmware-update model as an XML element with up to four optional children. The children
 * come out in this fixed order: diagnosticAddresses, diffVersion, flashManager, serviceVersion,
 * all in the service-management namespace. diagnosticAddresses is delegated to
 * DiagnosticAddressesTypeSerializer through a shared child context, while the three string fields
 * are written inline. The order of the if blocks sets the order of the output. Writer I/O failures
 * become SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.installedbase;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.FirmwareUpdateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/*******************************************************
 * FirmwareUpdateType Serializer
 */
public class FirmwareUpdateTypeSerializer implements IModelSerializer {
	
	/**
	 * Each call reassigns this from the context, and the has/get checks below read it.
	 */
	private FirmwareUpdateType model = null;
	
	public Object serialize(SerializationContext ctx) throws SerializerException {
		// Cast context
		XmlSerializationContext context = (XmlSerializationContext)ctx;
		this.model = (FirmwareUpdateType)context.model;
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
					// Binding "sm" here covers the inline string children, which name the
					// service-management namespace directly.
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}
			// element
			writer.startTag(context.namespace, context.name);
					
			// For example, xsiType "FirmwareUpdateType" gives xsi:type="sm:FirmwareUpdateType". It
			// must be written before the first child tag.
			if (context.xsiType != null) {
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", 
						new StringBuffer().append("sm").append(":").append(context.xsiType).toString());
			}
	
			if (this.model.hasDiagnosticAddresses()) {
	
						IModelSerializer elementSerializer1;
					elementSerializer1 = new DiagnosticAddressesTypeSerializer();
					// The name has to be set before the call, because the delegate takes its
					// element name from context.name.
					nextContext.model = model.getDiagnosticAddresses();
					nextContext.name = "diagnosticAddresses";
					
					// The delegate receives a context with a non-null prefix and namespace, so it
					// binds "sm" again and writes its wrapper into this same writer before the
					// string children.
					elementSerializer1.serialize(nextContext);
			}	
			
			if(this.model.hasDiffVersion()){
					
				writer.startTag("http://www.vw.com/mbb/serviceManagement", "diffVersion");
				// The getter's string is written as text unchanged. If hasDiffVersion is false, no
				// diffVersion element appears at all.
				writer.text(model.getDiffVersion());
				writer.endTag("http://www.vw.com/mbb/serviceManagement", "diffVersion");

			}
			
			if (this.model.hasFlashManager()) {
	
				writer.startTag("http://www.vw.com/mbb/serviceManagement", "flashManager");
				// Like the other inline children, flashManager uses a fixed namespace rather than
				// nextContext.namespace, although the two strings are the same.
				writer.text(model.getFlashManager());
				writer.endTag("http://www.vw.com/mbb/serviceManagement", "flashManager");
						
			}
			
			if(this.model.hasServiceVersion()){
					
				writer.startTag("http://www.vw.com/mbb/serviceManagement", "serviceVersion");
				writer.text(model.getServiceVersion());
				writer.endTag("http://www.vw.com/mbb/serviceManagement", "serviceVersion");

			}
			
			// The close waits until all four optional children are written, so they nest inside
			// this element.
			writer.endTag(context.namespace, context.name);				

		} catch (IOException ioException) {
			Log.e(this.getClass().getName(), "I/O error while serializing", ioException);
			throw new SerializerException(ioException.getMessage(), ioException);
		}
		
		// everything ok
		return null;
	} 
}
