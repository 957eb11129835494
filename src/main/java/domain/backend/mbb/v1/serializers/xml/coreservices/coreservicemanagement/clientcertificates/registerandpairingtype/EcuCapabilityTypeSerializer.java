/*
 * Writes an ECU capability model as one empty XML element with attributes in the "cl" namespace:
 * diagnosticAddress, hwVersion and partNumber when present, and swVersion, which is required.
 * Values are written as the model's getters return them, with no Base64 step. Because the required
 * check follows the optional attributes, a missing swVersion throws SerializerException after up
 * to three attributes have already been written.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.clientcertificates.registerandpairingtype;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.registerandpairingtype.EcuCapabilityType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class EcuCapabilityTypeSerializer implements IModelSerializer{

	private EcuCapabilityType model = null;
	
	public Object serialize(SerializationContext serializationContext) throws SerializerException
	{	
		XmlSerializationContext context = (XmlSerializationContext) serializationContext;
		XmlSerializationContext nextContext;
		this.model = (EcuCapabilityType) context.model;	
		KXmlSerializer writer = context.writer;
		final String currentNamespace = "http://www.vw.com/mbb/clientCertificates";
		final String currentNamespacePrefix = "cl";
		nextContext = new XmlSerializationContext(context.writer, null, "cl", "http://www.vw.com/mbb/clientCertificates", context.name);
		try
		{	
			if ((context.namespace != null) && (context.namespacePrefix != null))
			{			
				// Bindings must precede startTag; "cl" is added only when the caller uses a
				// different namespace.
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (!context.namespace.equals(currentNamespace)) {
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}

			// startTag
			writer.startTag(context.namespace, context.name);	
			// Attributes use nextContext.namespace rather than the caller's, so they carry the
			// "cl" namespace even when the element itself sits in another namespace.
			if (this.model.hasDiagnosticAddress() == true)
			{
				writer.attribute(nextContext.namespace, "diagnosticAddress", this.model.getDiagnosticAddress());	
			}
			if (this.model.hasHwVersion() == true)
			{
				writer.attribute(nextContext.namespace, "hwVersion", this.model.getHwVersion());	
			}
			if (this.model.hasPartNumber() == true)
			{
				writer.attribute(nextContext.namespace, "partNumber", this.model.getPartNumber());	
			}
			// swVersion is the only attribute whose absence aborts serialization; the other three
			// are simply skipped when absent.
			if (this.model.hasSwVersion() == true)
			{
				writer.attribute(nextContext.namespace, "swVersion", this.model.getSwVersion());	
			}
			else
			{
				Log.d(this.getClass().getName(),  "Missing required attribute swVersion");
				throw new SerializerException("Missing required attribute swVersion");
			}
			// xsi:type is the last attribute written; for example, xsiType "X" gives type="cl:X".
			if (context.xsiType != null) {
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance",
						"type", new StringBuffer("cl").append(":")
								.append(context.xsiType).toString());
			}

			// Reached only when swVersion was present, since the else branch throws first.
			writer.endTag(context.namespace, context.name);
		}	
		catch (IOException e)
		{
			// I/O failures from the writer are logged and rethrown wrapped in SerializerException
			// with their message.
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}
}
