/*
 * Writes a certificate model as one XML element, with the certificate and MSISDN values as
 * optional attributes, each passed through Base64.encode, and then one nested "service" element
 * per list entry. The caller's context supplies the shared writer, element name and namespace. A
 * second context bound to the "cl" prefix supplies the namespace for attributes and children. Each
 * child goes to a fresh ServiceTypeSerializer that writes into the same writer, so the children
 * land between this element's start and end tags.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.clientcertificates.certificatevkmstype;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.certificatevkmstype.CertificateVkmsType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.ServiceType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.servicelisttype.ServiceTypeSerializer;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

public class CertificateVkmsTypeSerializer implements IModelSerializer{

	/**
	 * Set from the context at the start of each serialize call and read only within that call.
	 */
	private CertificateVkmsType model = null;
	
	public Object serialize(SerializationContext serializationContext) throws SerializerException
	{	
		XmlSerializationContext context = (XmlSerializationContext) serializationContext;
		XmlSerializationContext nextContext;
		this.model = (CertificateVkmsType) context.model;	
		KXmlSerializer writer = context.writer;
		final String currentNamespace = "http://www.vw.com/mbb/clientCertificates";
		final String currentNamespacePrefix = "cl";
		// The child context starts with no model and the caller's name; both are replaced for each
		// list item below.
		nextContext = new XmlSerializationContext(context.writer, null, "cl", "http://www.vw.com/mbb/clientCertificates", context.name);
		try
		{
			if ((context.namespace != null) && (context.namespacePrefix != null))
			{			
				// Prefixes must be bound before startTag so the writer declares them on this
				// element; when the caller's namespace already equals currentNamespace, the first
				// binding covers it and "cl" is not bound.
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (!context.namespace.equals(currentNamespace)) {
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}

			// startTag
			writer.startTag(context.namespace, context.name);	
			if (this.model.hasCertificate() == true)
			{
				writer.attribute(nextContext.namespace, "certificate", Base64.encode(this.model.getCertificate()));
			}
			if (this.model.hasMSISDN() == true)
			{
				writer.attribute(nextContext.namespace, "MSISDN", Base64.encode(this.model.getMSISDN()));
			}
			// All attributes must be written before the first child element, so xsi:type comes
			// ahead of the service loop; for example, xsiType "X" gives type="cl:X".
			if (context.xsiType != null) {
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance",
						"type", new StringBuffer("cl").append(":")
								.append(context.xsiType).toString());
			}
			// serialize sequence elements
			if (this.model.hasService() == true)
			{
				List elementList = this.model.getService();
				Iterator itr = elementList.iterator();
				while (itr.hasNext())
				{
					// nextContext is reused for every item, with its model and name overwritten on
					// each pass, so three list entries give three "service" elements in list
					// order.
					nextContext.model = (ServiceType) itr.next();
					nextContext.name = "service";
					IModelSerializer serviceSerializer = new ServiceTypeSerializer();
					serviceSerializer.serialize(nextContext);		
				}
			}
			writer.endTag(context.namespace, context.name);
		}	
		catch (IOException e)
		{
			// I/O failures are logged and rethrown wrapped in SerializerException; the method
			// always returns null, so output reaches the caller only through the writer.
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}
}
