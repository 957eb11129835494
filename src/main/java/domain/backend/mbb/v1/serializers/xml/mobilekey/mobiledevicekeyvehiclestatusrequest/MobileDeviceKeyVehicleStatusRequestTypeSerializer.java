/*
 * Writes a MobileDeviceKeyVehicleStatusRequestType as an XML element with seven required children
 * in a fixed order: carCapturedUTCTimestamp, keyID, keyType, mileage, mobileKeyStatus,
 * smartCardStatus, statusReason. The outer element takes its name and namespace from the incoming
 * context, while every child goes in the model's own namespace. Timestamp, ID and mileage are
 * written inline. The other four children are handed to KeyTypeSerializer,
 * OnOffStateTypeSerializer and StatusReasonTypeSerializer through one shared child context.
 */
package domain.backend.mbb.v1.serializers.xml.mobilekey.mobiledevicekeyvehiclestatusrequest;

import domain.backend.mbb.v1.models.mobilekey.mobiledevicekeyvehiclestatusrequest.MobileDeviceKeyVehicleStatusRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class MobileDeviceKeyVehicleStatusRequestTypeSerializer implements IModelSerializer {

    /**
     * Holds the model of the current call; each serialize call overwrites it, so the instance
     * keeps the last model it serialized.
     */
    private MobileDeviceKeyVehicleStatusRequestType model = null;

    public Object serialize(SerializationContext context) throws SerializerException {
        XmlSerializationContext xmlContext = (XmlSerializationContext) context;
        model = (MobileDeviceKeyVehicleStatusRequestType) xmlContext.model;
        KXmlSerializer xmlSerializer = xmlContext.writer;

        // Child elements use the namespace of the complexType, not the one possibly set by the enclosing element
        final String modelNamespace = "http://www.vw.com/mbb/mobileDeviceKeyVehicleStatusRequest";
        final String modelNamespacePrefix = "mobileDeviceKeyVehicleStatusRequest";
        // Shared context for every delegated child, carrying the model namespace and prefix so
        // child elements are qualified by them; its model and name are overwritten before each
        // child call.
        XmlSerializationContext modelContext = new XmlSerializationContext(xmlContext.writer, null, modelNamespacePrefix, modelNamespace, xmlContext.name);

        try {
            if (xmlContext.namespace != null && xmlContext.namespacePrefix != null) {
                xmlSerializer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
                
                // The model prefix is bound only when the enclosing namespace differs, so one
                // namespace is not declared under two prefixes; with a null enclosing namespace or
                // prefix this whole step is skipped.
                if (!xmlContext.namespace.equals(modelNamespace)) {
                    xmlSerializer.setPrefix(modelContext.namespacePrefix, modelContext.namespace);
                }
            }
            xmlSerializer.startTag(xmlContext.namespace, xmlContext.name);
            // With xsiType "X" the xsi:type value becomes "mobileDeviceKeyVehicleStatusRequest:X",
            // qualified by the model prefix rather than the enclosing one.
            if (xmlContext.xsiType != null) {
                xmlSerializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", modelNamespacePrefix + ":" + xmlContext.xsiType);
            }
            
            // Each absent child throws SerializerException, and any children written before it are
            // already in the writer's output.
            if (model.hasCarCapturedUTCTimestamp()) {
                xmlSerializer.startTag(modelNamespace, "carCapturedUTCTimestamp");
                String strValue = DatatypeHandler.calendarToXsDateTime(model.getCarCapturedUTCTimestamp());
				xmlSerializer.text(strValue);
                xmlSerializer.endTag(modelNamespace, "carCapturedUTCTimestamp");
            } else {
                Log.d(this.getClass().getName(), "Missing required Element carCapturedUTCTimestamp");
                throw new SerializerException("Missing required Element carCapturedUTCTimestamp");
            }
            if (model.hasKeyID()) {
                xmlSerializer.startTag(modelNamespace, "keyID");
                String strValue = model.getKeyID();
				xmlSerializer.text(strValue);
                xmlSerializer.endTag(modelNamespace, "keyID");
            } else {
                Log.d(this.getClass().getName(), "Missing required Element keyID");
                throw new SerializerException("Missing required Element keyID");
            }
            if (model.hasKeyType()) {
                // A fresh child serializer reads its model and element name from modelContext,
                // which is why both are set just before the call.
                IModelSerializer keyTypeSerializer = new KeyTypeSerializer();
                modelContext.model = model.getKeyType();
                modelContext.name = "keyType";
                keyTypeSerializer.serialize(modelContext);
            } else {
                Log.d(this.getClass().getName(), "Missing required Element keyType");
                throw new SerializerException("Missing required Element keyType");
            }
            if (model.hasMileage()) {
                xmlSerializer.startTag(modelNamespace, "mileage");
                // Mileage is a long written in decimal, e.g. 48250 becomes the text 48250.
                String strValue = Long.toString(model.getMileage());
				xmlSerializer.text(strValue);
                xmlSerializer.endTag(modelNamespace, "mileage");
            } else {
                Log.d(this.getClass().getName(), "Missing required Element mileage");
                throw new SerializerException("Missing required Element mileage");
            }
            if (model.hasMobileKeyStatus()) {
                IModelSerializer mobileKeyStatusSerializer = new OnOffStateTypeSerializer();
                modelContext.model = model.getMobileKeyStatus();
                modelContext.name = "mobileKeyStatus";
                mobileKeyStatusSerializer.serialize(modelContext);
            } else {
                Log.d(this.getClass().getName(), "Missing required Element mobileKeyStatus");
                throw new SerializerException("Missing required Element mobileKeyStatus");
            }
            if (model.hasSmartCardStatus()) {
                // Both status elements use OnOffStateTypeSerializer; only the model and element
                // name differ.
                IModelSerializer smartCardStatusSerializer = new OnOffStateTypeSerializer();
                modelContext.model = model.getSmartCardStatus();
                modelContext.name = "smartCardStatus";
                smartCardStatusSerializer.serialize(modelContext);
            } else {
                Log.d(this.getClass().getName(), "Missing required Element smartCardStatus");
                throw new SerializerException("Missing required Element smartCardStatus");
            }
            if (model.hasStatusReason()) {
                IModelSerializer statusReasonSerializer = new StatusReasonTypeSerializer();
                modelContext.model = model.getStatusReason();
                modelContext.name = "statusReason";
                statusReasonSerializer.serialize(modelContext);
            } else {
                Log.d(this.getClass().getName(), "Missing required Element statusReason");
                throw new SerializerException("Missing required Element statusReason");
            }

            // Closes the outer element with the namespace and name that opened it, after all seven
            // children.
            xmlSerializer.endTag(xmlContext.namespace, xmlContext.name);
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            // Writer IOExceptions become SerializerException with the same message and cause,
            // while SerializerExceptions from child serializers pass through unchanged.
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }
}
