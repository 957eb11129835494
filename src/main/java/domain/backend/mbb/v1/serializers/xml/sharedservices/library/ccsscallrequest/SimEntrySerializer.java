/*
 * Writes one SIM record as an XML element named by the caller. serialize binds prefixes, opens the
 * element and adds xsi:type when given. It then writes homeLandRegister, iccid, imsi, msisdn,
 * operatorID and roamingStatus in that order, handing msisdn to MsisdnTypeSerializer and
 * roamingStatus to RoamingStatusSerializer through a shared child context. iccid, imsi, msisdn and
 * roamingStatus are required, while homeLandRegister and operatorID are skipped when absent.
 * Failures in either nested serializer reach the caller as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.sharedservices.library.ccsscallrequest;

import domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.SimEntry;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SimEntrySerializer implements IModelSerializer
{

	/** Holds the structure to be serialized. */
	private SimEntry model = null;

	public SimEntrySerializer()
	{
	}

	@Override
	public Object serialize(SerializationContext context) throws SerializerException
	{
		XmlSerializationContext parentContext = (XmlSerializationContext) context;
		// The cast throws ClassCastException for any other model type.
		this.model = (SimEntry) parentContext.model;

		KXmlSerializer kxmlSerializer = parentContext.writer;

		String currentNamespace = "http://www.vw.com/mbb/ccssCallRequest";
		String currentNamespacePrefix = "ccssCallRequest";

		// This context is shared by the msisdn and roamingStatus calls. Its namespace and prefix
		// are fixed here, so both nested elements are opened in this schema's namespace.
		XmlSerializationContext serializationContext = new XmlSerializationContext(parentContext.writer,
		    null,
		    currentNamespacePrefix, currentNamespace, parentContext.name);

		try
		{
			// This binding must happen before startTag, so that the prefix is declared on this
			// element and its children resolve to it.
			if ((parentContext.namespace != null) && (parentContext.namespacePrefix != null))
			{
				kxmlSerializer.setPrefix(parentContext.namespacePrefix, parentContext.namespace);
				if (!parentContext.namespace.equals(currentNamespace))
				{
					kxmlSerializer.setPrefix(serializationContext.namespacePrefix, serializationContext.namespace);
				}
			}

			kxmlSerializer.startTag(parentContext.namespace, parentContext.name);

			if (parentContext.xsiType != null)
			{
				kxmlSerializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "ccssCallRequest:" + parentContext.xsiType);
			}

			if (model.hasHomeLandRegister()) // SimpleType: homeLandRegister would be serialized as a simpleType in cases.
			{
				// This element is optional: when absent, nothing is written and the checks move on
				// to iccid.
				kxmlSerializer.startTag(currentNamespace, "homeLandRegister");
				kxmlSerializer.text(model.getHomeLandRegister());
				kxmlSerializer.endTag(currentNamespace, "homeLandRegister");
			}

			if (model.hasIccid()) // SimpleType: iccid would be serialized as a simpleType in cases.
			{
				kxmlSerializer.startTag(currentNamespace, "iccid");
				kxmlSerializer.text(model.getIccid());
				kxmlSerializer.endTag(currentNamespace, "iccid");
			}
			else
			{
				// Because of the element order, homeLandRegister may already be written when this
				// is raised.
				Log.d(getClass().getName(), "Missing required Element iccid");
				throw new SerializerException("Missing required Element iccid");
			}

			if (model.hasImsi()) // SimpleType: imsi would be serialized as a simpleType in cases.
			{
				kxmlSerializer.startTag(currentNamespace, "imsi");
				kxmlSerializer.text(model.getImsi());
				kxmlSerializer.endTag(currentNamespace, "imsi");
			}
			else
			{
				Log.d(getClass().getName(), "Missing required Element imsi");
				throw new SerializerException("Missing required Element imsi");
			}

			if (model.hasMsisdn()) // ComplexType: msisdn will be serialized as a complexType in cases.
			{
				IModelSerializer msisdnSerializer = new MsisdnTypeSerializer();
				// Trace: with name msisdn, MsisdnTypeSerializer sees namespace and prefix set,
				// binds ccssCallRequest once because the namespaces are equal, and opens
				// ccssCallRequest:msisdn with its msisdnType attribute and text.
				serializationContext.model = model.getMsisdn();

				serializationContext.name = "msisdn";

				msisdnSerializer.serialize(serializationContext);
			}
			else
			{
				Log.d(getClass().getName(), "Missing required Element msisdn");
				throw new SerializerException("Missing required Element msisdn");
			}

			if (model.hasOperatorID()) // SimpleType: operatorID would be serialized as a simpleType in cases.
			{
				// This element is optional and sits between the required msisdn and roamingStatus,
				// so its absence writes nothing.
				kxmlSerializer.startTag(currentNamespace, "operatorID");
				kxmlSerializer.text(model.getOperatorID());
				kxmlSerializer.endTag(currentNamespace, "operatorID");
			}

			if (model.hasRoamingStatus()) // ComplexType: roamingStatus will be serialized as a complexType in cases.
			{
				IModelSerializer roamingStatusSerializer = new RoamingStatusSerializer();
				// Replaces the msisdn model and name left in the shared context.
				serializationContext.model = model.getRoamingStatus();

				serializationContext.name = "roamingStatus";

				// RoamingStatusSerializer binds this schema's prefix and writes the toString text
				// of the model inside ccssCallRequest:roamingStatus.
				roamingStatusSerializer.serialize(serializationContext);
			}
			else
			{
				// This is the last check, so every earlier child is already on the writer when it
				// is thrown.
				Log.d(getClass().getName(), "Missing required Element roamingStatus");
				throw new SerializerException("Missing required Element roamingStatus");
			}

			// Closed with the caller's namespace and name, which match the start tag written
			// above.
			kxmlSerializer.endTag(parentContext.namespace, parentContext.name);
			return null;
		}
		catch (IOException e)
		{
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}

	}
}
