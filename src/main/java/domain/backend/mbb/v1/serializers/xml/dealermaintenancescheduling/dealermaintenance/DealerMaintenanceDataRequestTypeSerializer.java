/*
 * Writes a DealerMaintenanceDataRequestType model as one XML element through the KXmlSerializer
 * from the incoming XmlSerializationContext. serialize opens the element under the caller's
 * namespace and name and adds an optional xsi:type attribute. It then writes the children in a
 * fixed order. The actuation, consumerData, obdcData and vehicleDiagnosticInformation values are
 * handed to their own serializers through one shared child context, while the numbers, the text
 * value, the boolean and the timestamp are written inline. Every child element goes into the
 * dealerMaintenance namespace. actuation, mileage and timestamp are required, and their absence,
 * like an I/O failure, ends the call with a SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.dealermaintenancescheduling.dealermaintenance;

import domain.backend.mbb.v1.models.dealermaintenancescheduling.dealermaintenance.DealerMaintenanceDataRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.dealermaintenancescheduling.oprotvconsumerdata.ConsumerDataTypeSerializer;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.diagnostic.ObdcDataSerializer;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.diagnostic.VehicleDiagnosticInformationSerializer;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * XML Serializer of data type dealerMaintenance:dealerMaintenanceDataRequestType.
 */
public class DealerMaintenanceDataRequestTypeSerializer implements IModelSerializer {
    
    /** XML model. */
    private DealerMaintenanceDataRequestType model = null;
    
    /**
     * Default constructor.
     */
    public DealerMaintenanceDataRequestTypeSerializer() {
    }
    
    /**
     * {@inheritDoc}
     */
    public Object serialize(SerializationContext context) throws SerializerException {
        XmlSerializationContext ctx = (XmlSerializationContext) context;
        // Kept in an instance field, so every call overwrites the model stored by the one before.
        model = (DealerMaintenanceDataRequestType) ctx.model;
        KXmlSerializer writer = ctx.writer;
        final String declaredNamespace = "http://www.vw.com/mbb/dealerMaintenance";
        final String declaredNamespacePrefix = "dealerMaintenance";
        // One child context is reused for all four delegated children. Its model and name are
        // overwritten before each delegated serializer runs, so each one reads only the values set
        // just before its own call.
        XmlSerializationContext subCtx = new XmlSerializationContext(ctx.writer, null, declaredNamespacePrefix, declaredNamespace, ctx.name);
        
        try {
            // -- write opening tag including attributes
            if (ctx.namespace != null && ctx.namespacePrefix != null) {
                writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
                if (!ctx.namespace.equals(declaredNamespace)) {
                    // The dealerMaintenance prefix is bound again only when the caller's namespace
                    // differs; if they are equal, the first binding already covers the children
                    // below.
                    writer.setPrefix(subCtx.namespacePrefix, subCtx.namespace);
                }
            }
            writer.startTag(ctx.namespace, ctx.name);
            
            // -- write xsi:type Attribute if necessary
            if (ctx.xsiType != null) {
                // The type name gets the dealerMaintenance prefix, so an xsiType of T is written
                // as dealerMaintenance:T. It comes before any child content.
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", declaredNamespacePrefix + ":" + ctx.xsiType);
            }
            
            // -- write enclosed elements
            // -- write opening Tag, value and closing Tag of field actuation
            if (!model.hasActuation()) {
                // actuation is checked first, so when it is absent only the start tag and
                // attributes have been written.
                Log.d(getClass().getName(), "Missing required Element actuation");
                throw new SerializerException("Missing required Element actuation");
            }
            IModelSerializer actuationModelSerializer = new DealerActuationSerializer();
            subCtx.model = model.getActuation();
            subCtx.name = "actuation";
            // DealerActuationSerializer writes the complete actuation element with the
            // enumeration's text.
            actuationModelSerializer.serialize(subCtx);
            
            // -- write opening Tag, value and closing Tag of field consumerData
            if (model.hasConsumerData()) {
                // An absent optional child is skipped entirely, leaving no empty element.
                // ConsumerDataTypeSerializer still receives the dealerMaintenance namespace
                // through subCtx, so the consumerData element is placed in this namespace even
                // though its serializer belongs to another package.
                IModelSerializer consumerDataModelSerializer = new ConsumerDataTypeSerializer();
                subCtx.model = model.getConsumerData();
                subCtx.name = "consumerData";
                consumerDataModelSerializer.serialize(subCtx);
            }
            
            // -- write opening Tag, value and closing Tag of field fuelLevel
            if (model.hasFuelLevel()) {
                // Inline children are written with declaredNamespace directly, not through subCtx.
                // Long.toString gives plain decimal digits, so a fuel level of 42 is written as
                // 42.
                writer.startTag(declaredNamespace, "fuelLevel");
                writer.text(Long.toString(model.getFuelLevel()));
                writer.endTag(declaredNamespace, "fuelLevel");
            }
            
            // -- write opening Tag, value and closing Tag of field hvSOC
            if (model.hasHvSOC()) {
                // Converted the same way as fuelLevel, to plain decimal text.
                writer.startTag(declaredNamespace, "hvSOC");
                writer.text(Long.toString(model.getHvSOC()));
                writer.endTag(declaredNamespace, "hvSOC");
            }
            
            // -- write opening Tag, value and closing Tag of field instrumentClusterTime
            if (model.hasInstrumentClusterTime()) {
                writer.startTag(declaredNamespace, "instrumentClusterTime");
                // The value is written exactly as the getter returns it, with no conversion.
                writer.text(model.getInstrumentClusterTime());
                writer.endTag(declaredNamespace, "instrumentClusterTime");
            }
            
            // -- write opening Tag, value and closing Tag of field isMoving
            if (model.hasIsMoving()) {
                writer.startTag(declaredNamespace, "isMoving");
                // Boolean.toString produces exactly true or false.
                writer.text(Boolean.toString(model.getIsMoving()));
                writer.endTag(declaredNamespace, "isMoving");
            }
            
            // -- write opening Tag, value and closing Tag of field mileage
            if (!model.hasMileage()) {
                // mileage is required. When it is absent, every element before it in this method
                // has already been written, and the exception is not caught by the IOException
                // handler.
                Log.d(getClass().getName(), "Missing required Element mileage");
                throw new SerializerException("Missing required Element mileage");
            }
            writer.startTag(declaredNamespace, "mileage");
            // A mileage of 123456 is written as the text 123456.
            writer.text(Long.toString(model.getMileage()));
            writer.endTag(declaredNamespace, "mileage");
            
            // -- write opening Tag, value and closing Tag of field obdcData
            if (model.hasObdcData()) {
                // ObdcDataSerializer receives the dealerMaintenance namespace and the name
                // obdcData through the shared context.
                IModelSerializer obdcDataModelSerializer = new ObdcDataSerializer();
                subCtx.model = model.getObdcData();
                subCtx.name = "obdcData";
                obdcDataModelSerializer.serialize(subCtx);
            }
            
            // -- write opening Tag, value and closing Tag of field remainingRange
            if (model.hasRemainingRange()) {
                writer.startTag(declaredNamespace, "remainingRange");
                // Written as decimal digits via Long.toString, only when present.
                writer.text(Long.toString(model.getRemainingRange()));
                writer.endTag(declaredNamespace, "remainingRange");
            }
            
            // -- write opening Tag, value and closing Tag of field timestamp
            if (!model.hasTimestamp()) {
                // timestamp is required and is checked at its place in the element order. When it
                // is missing, the elements before it are already written.
                Log.d(getClass().getName(), "Missing required Element timestamp");
                throw new SerializerException("Missing required Element timestamp");
            }
            writer.startTag(declaredNamespace, "timestamp");
            // The timestamp value is turned into text by DatatypeHandler.calendarToXsDateTime
            // before it is written.
            writer.text(DatatypeHandler.calendarToXsDateTime(model.getTimestamp()));
            writer.endTag(declaredNamespace, "timestamp");
            
            // -- write opening Tag, value and closing Tag of field vehicleDiagnosticInformation
            if (model.hasVehicleDiagnosticInformation()) {
                // vehicleDiagnosticInformation is the last child, so it always follows timestamp
                // in the output.
                IModelSerializer vehicleDiagnosticInformationModelSerializer = new VehicleDiagnosticInformationSerializer();
                subCtx.model = model.getVehicleDiagnosticInformation();
                subCtx.name = "vehicleDiagnosticInformation";
                vehicleDiagnosticInformationModelSerializer.serialize(subCtx);
            }
            
            // -- write closing tag
            writer.endTag(ctx.namespace, ctx.name);
            // All output has gone to the writer; the return value carries nothing.
            return null;
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            // I/O failures are logged and rethrown as SerializerException, keeping the message and
            // the cause.
            throw new SerializerException(e.getMessage(), e);
        }
    }
    
}
