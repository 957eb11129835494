/*
 * Writes a call request as one XML element named by the caller, mixing text children with nested
 * elements handled by other serializers. serialize binds prefixes, opens the element and adds
 * xsi:type when given. It then writes customerPhoneNumber, hmiLanguage, lastRequestID,
 * navigationTarget, serviceID, vehiclePosition and vehicleSims in that fixed order. hmiLanguage,
 * serviceID and vehicleSims are required, and the other four are skipped when absent. All nested
 * children share one child context whose model and name are replaced before each delegated call,
 * and every part writes to the same KXmlSerializer.
 */
package domain.backend.mbb.v1.serializers.xml.sharedservices.library.ccsscallrequest;

import domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.CrqmRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes.GeoCoordinateSerializer;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes.LocationSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class CrqmRequestTypeSerializer implements IModelSerializer
{

	/** Holds the structure to be serialized. */
	private CrqmRequestType model = null;

	public CrqmRequestTypeSerializer()
	{
	}

	@Override
	public Object serialize(SerializationContext context) throws SerializerException
	{
		XmlSerializationContext parentContext = (XmlSerializationContext) context;
		// The cast throws ClassCastException for any other model type.
		this.model = (CrqmRequestType) parentContext.model;

		KXmlSerializer kxmlSerializer = parentContext.writer;

		String currentNamespace = "http://www.vw.com/mbb/ccssCallRequest";
		String currentNamespacePrefix = "ccssCallRequest";

		// One context serves every nested child. Its namespace and prefix stay fixed while model
		// and name change, so each nested call must directly follow the setting of those two
		// fields.
		XmlSerializationContext serializationContext = new XmlSerializationContext(parentContext.writer,
		    null,
		    currentNamespacePrefix, currentNamespace, parentContext.name);

		try
		{
			// The parent's prefix is bound first. A second binding for this schema is added only
			// when the namespaces differ, so child elements resolve to the ccssCallRequest prefix.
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
				// Written right after startTag, because attributes are not accepted once child
				// content has begun.
				kxmlSerializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "ccssCallRequest:" + parentContext.xsiType);
			}

			if (model.hasCustomerPhoneNumber()) // SimpleType: customerPhoneNumber would be serialized as a simpleType in cases.
			{
				// This element is optional: when the phone number is absent, nothing is written
				// and no exception is raised.
				kxmlSerializer.startTag(currentNamespace, "customerPhoneNumber");
				kxmlSerializer.text(model.getCustomerPhoneNumber());
				kxmlSerializer.endTag(currentNamespace, "customerPhoneNumber");
			}

			if (model.hasHmiLanguage()) // SimpleType: hmiLanguage would be serialized as a simpleType in cases.
			{
				kxmlSerializer.startTag(currentNamespace, "hmiLanguage");
				kxmlSerializer.text(model.getHmiLanguage());
				kxmlSerializer.endTag(currentNamespace, "hmiLanguage");
			}
			else
			{
				// Checks run in element order, so a missing hmiLanguage is reported after
				// customerPhoneNumber may already be on the writer.
				Log.d(getClass().getName(), "Missing required Element hmiLanguage");
				throw new SerializerException("Missing required Element hmiLanguage");
			}

			if (model.hasLastRequestID()) // SimpleType: lastRequestID would be serialized as a simpleType in cases.
			{
				kxmlSerializer.startTag(currentNamespace, "lastRequestID");
				kxmlSerializer.text(model.getLastRequestID());
				kxmlSerializer.endTag(currentNamespace, "lastRequestID");
			}

			if (model.hasNavigationTarget()) // ComplexType: navigationTarget will be serialized as a complexType in cases.
			{
				// A fresh serializer is created for each child. It receives this schema's
				// namespace and prefix as the parent values it reads from the context.
				IModelSerializer navigationTargetSerializer = new GeoCoordinateSerializer();
				serializationContext.model = model.getNavigationTarget();

				// The name set here becomes the nested element's tag name.
				serializationContext.name = "navigationTarget";

				navigationTargetSerializer.serialize(serializationContext);
			}

			if (model.hasServiceID()) // SimpleType: serviceID would be serialized as a simpleType in cases.
			{
				// serviceID is required, but it is checked only after up to three optional or
				// required children have already been written.
				kxmlSerializer.startTag(currentNamespace, "serviceID");
				kxmlSerializer.text(model.getServiceID());
				kxmlSerializer.endTag(currentNamespace, "serviceID");
			}
			else
			{
				Log.d(getClass().getName(), "Missing required Element serviceID");
				throw new SerializerException("Missing required Element serviceID");
			}

			if (model.hasVehiclePosition()) // ComplexType: vehiclePosition will be serialized as a complexType in cases.
			{
				// The same context object is reused. Setting model and name again here replaces
				// the navigationTarget values from above.
				IModelSerializer vehiclePositionSerializer = new LocationSerializer();
				serializationContext.model = model.getVehiclePosition();

				serializationContext.name = "vehiclePosition";

				vehiclePositionSerializer.serialize(serializationContext);
			}

			if (model.hasVehicleSims()) // ComplexType: vehicleSims will be serialized as a complexType in cases.
			{
				// vehicleSims is handled by a serializer in this same package, which receives the
				// context prepared on the next two lines.
				IModelSerializer vehicleSimsSerializer = new VehicleSimsSerializer();
				serializationContext.model = model.getVehicleSims();

				serializationContext.name = "vehicleSims";

				vehicleSimsSerializer.serialize(serializationContext);
			}
			else
			{
				// vehicleSims is checked last, so every earlier child is already written when this
				// exception is raised.
				Log.d(getClass().getName(), "Missing required Element vehicleSims");
				throw new SerializerException("Missing required Element vehicleSims");
			}

			// The element is closed only after all nested serializers have returned, so their
			// output falls inside it.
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
