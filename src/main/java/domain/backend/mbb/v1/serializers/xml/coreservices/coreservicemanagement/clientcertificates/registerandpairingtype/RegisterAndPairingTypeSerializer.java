/*
 * Writes the register-and-pairing element: optional IMEI and IMSI attributes, an optional
 * xsi:type, then three required children in fixed order, CAIRequest, ecuCapability and vin. Each
 * child goes through its own serializer on the shared writer. One child context is reused, with
 * its model and name reset before each delegation, so each child gets its own tag name in the "cl"
 * namespace. A missing child throws SerializerException after earlier children have already been
 * written, leaving this element unclosed.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.clientcertificates.registerandpairingtype;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.registerandpairingtype.RegisterAndPairingType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes.VinSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class RegisterAndPairingTypeSerializer implements IModelSerializer{

	private RegisterAndPairingType model = null;
	
	public Object serialize(SerializationContext serializationContext) throws SerializerException
	{	
		XmlSerializationContext context = (XmlSerializationContext) serializationContext;
		XmlSerializationContext nextContext;
		this.model = (RegisterAndPairingType) context.model;	
		KXmlSerializer writer = context.writer;
		final String currentNamespace = "http://www.vw.com/mbb/clientCertificates";
		final String currentNamespacePrefix = "cl";
		nextContext = new XmlSerializationContext(context.writer, null, "cl", "http://www.vw.com/mbb/clientCertificates", context.name);
		try
		{
			// Prefixes must be bound before startTag so they are declared on this element and
			// inherited by the children written inside it.
			if ((context.namespace != null) && (context.namespacePrefix != null))
			{			
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (!context.namespace.equals(currentNamespace)) {
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}

			// startTag
			writer.startTag(context.namespace, context.name);	
			// IMEI and IMSI are optional and written as plain strings; an absent value simply
			// omits the attribute.
			if (this.model.hasIMEI() == true)
			{
				writer.attribute(nextContext.namespace, "IMEI", this.model.getIMEI());
			}
			if (this.model.hasIMSI() == true)
			{
				writer.attribute(nextContext.namespace, "IMSI", this.model.getIMSI());	
			}
			// Every attribute has to precede the first child element, so xsi:type is written
			// before any child serializer runs.
			if (context.xsiType != null) {
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance",
						"type", new StringBuffer("cl").append(":")
								.append(context.xsiType).toString());
			}

			// serialize sequence elements
			if (this.model.hasCAIRequest() == true)
			{
				// The three blocks run in sequence, so the output order is always CAIRequest,
				// ecuCapability, vin; swapping blocks changes the element order.
				IModelSerializer serializer = new CAIRequestSerializer();
				nextContext.model = this.model.getCAIRequest();
				// The name must be set before each call because nextContext is shared; without the
				// reset, the child would reuse the previous child's tag name.
				nextContext.name = "CAIRequest";
				serializer.serialize(nextContext);
			} else {
				Log.d(this.getClass().getName(), "Missing required Element CAIRequest");
				throw new SerializerException("Missing required Element CAIRequest");
			}
			if (this.model.hasEcuCapability() == true)
			{
				IModelSerializer serializer = new EcuCapabilityTypeSerializer();
				nextContext.model = this.model.getEcuCapability();
				nextContext.name = "ecuCapability";
				serializer.serialize(nextContext);
			} else {
				Log.d(this.getClass().getName(), "Missing required Element ecuCapability");
				throw new SerializerException("Missing required Element ecuCapability");
			}
			if (this.model.hasVin() == true) {
				// VinSerializer comes from a shared library package, but it receives the same
				// context, so vin is written with the "cl" prefix and namespace held in
				// nextContext.
				IModelSerializer serializer = new VinSerializer();
				nextContext.model = this.model.getVin();
				nextContext.name = "vin";
				serializer.serialize(nextContext);
				
			} else {
				Log.d(this.getClass().getName(), "Missing required Element vin");
				throw new SerializerException("Missing required Element vin");
			}
			// Reached only when all three children were present, since each missing one throws
			// first.
			writer.endTag(context.namespace, context.name);
		}	
		catch (IOException e)
		{
			// Writer I/O failures, including those raised inside child serializers if they
			// propagate as IOException, are logged and rethrown wrapped in SerializerException.
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;

	}
}
