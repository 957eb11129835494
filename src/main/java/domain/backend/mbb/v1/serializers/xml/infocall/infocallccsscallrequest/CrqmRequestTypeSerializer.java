/*
 * Writes a CrqmRequestType as an XML element in the infocallCcssCallRequest namespace, emitting up
 * to eight children in a fixed order. The required serviceId, vehicleSims and hmiLanguage throw
 * SerializerException when absent, while operation, vehiclePosition, customerPhoneNumber,
 * lastRequestId and navigationTarget are skipped when absent. String values are written inline.
 * vehicleSims, vehiclePosition and navigationTarget go through VehicleSimsTypeSerializer,
 * LocationSerializer and GeoCoordinateSerializer, all fed through one reused sub-context.
 */
package domain.backend.mbb.v1.serializers.xml.infocall.infocallccsscallrequest;

import domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.CrqmRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes.GeoCoordinateSerializer;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes.LocationSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * XML serializer class for CrqmRequestType.
 */
@SuppressWarnings("unused")
public class CrqmRequestTypeSerializer implements IModelSerializer
{
    /**
     * The model to serialize.
     */
    private CrqmRequestType model = null;


    /**
     * <b>CrqmRequestTypeSerializer</b>&nbsp;&nbsp;&nbsp;Serializes a <i>CrqmRequestType</i> object to an XML stream with the specified <i>SerializationContext</i>.
     */
    @Override
    public Object serialize(SerializationContext ctx) throws SerializerException
    {
        // get the context and local variables
        XmlSerializationContext context = (XmlSerializationContext)ctx;
        model = (CrqmRequestType)context.model;
        String currentNamespace = "http://www.vw.com/mbb/infocallCcssCallRequest";
        String currentNamespacePrefix = "infocallCcssCallRequest";
        KXmlSerializer writer = context.writer;
        // subCtx points every delegated child at this model's namespace and prefix; only model and
        // name change between the three delegated calls.
        XmlSerializationContext subCtx = new XmlSerializationContext(context.writer, null, "infocallCcssCallRequest", "http://www.vw.com/mbb/infocallCcssCallRequest", context.name);
        try
        {
            // if the namespace to be used is not null, define it
            if (context.namespace != null && context.namespacePrefix != null)
            {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                
                // if the parent namespace differs, also declare this model's namespace
                if (!context.namespace.equals(currentNamespace))
                {
                    // This branch runs when InfocallCallCenterRequestTypeSerializer calls in. Its
                    // subCtx namespace is infocallCallCenterRequest, not this currentNamespace, so
                    // infocallCcssCallRequest is declared too and the inline children below can
                    // resolve their prefix.
                    writer.setPrefix(subCtx.namespacePrefix, subCtx.namespace);
                }
            }
    
            // add element start tag
            writer.startTag(context.namespace, context.name);
            
            // if an xsi:type is given, write it with this model's prefix
            if (context.xsiType != null) 
            {
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "infocallCcssCallRequest:" + context.xsiType);
            }
            
            // serialize serviceId
            if (model.hasServiceId())
            {
                // serviceId is checked first, so when it is missing, only this element's start tag
                // has been written before the exception.
                writer.startTag(currentNamespace, "serviceId");
                writer.text(model.getServiceId());
                writer.endTag(currentNamespace, "serviceId");
            }
            else
            {
                Log.d(getClass().getName(), "Missing required Element serviceId");
                throw new SerializerException("Missing required Element serviceId");
            }
            
            // serialize operation
            if (model.hasOperation())
            {
                writer.startTag(currentNamespace, "operation");
                writer.text(model.getOperation());
                writer.endTag(currentNamespace, "operation");
            }
            
            // serialize vehicleSims
            if (model.hasVehicleSims())
            {
                // Each delegated call completes before subCtx is reassigned, so overwriting model
                // and name in sequence does not affect the children already written.
                IModelSerializer vehicleSimsSerializer = new VehicleSimsTypeSerializer();
                subCtx.model = model.getVehicleSims();
                subCtx.name = "vehicleSims";
                vehicleSimsSerializer.serialize(subCtx);
            }
            else
            {
                // Example: a model with serviceId and operation but no vehicleSims writes
                // serviceId and operation, then throws here. hmiLanguage is never checked, so its
                // absence would go unreported.
                Log.d(getClass().getName(), "Missing required Element vehicleSims");
                throw new SerializerException("Missing required Element vehicleSims");
            }
            
            // serialize vehiclePosition
            if (model.hasVehiclePosition())
            {
                // LocationSerializer receives subCtx, so it is handed infocallCcssCallRequest as
                // its element namespace even though its type comes from the shared common-types
                // package.
                IModelSerializer vehiclePositionSerializer = new LocationSerializer();
                subCtx.model = model.getVehiclePosition();
                subCtx.name = "vehiclePosition";
                vehiclePositionSerializer.serialize(subCtx);
            }
            
            // serialize hmiLanguage
            if (model.hasHmiLanguage())
            {
                writer.startTag(currentNamespace, "hmiLanguage");
                writer.text(model.getHmiLanguage());
                writer.endTag(currentNamespace, "hmiLanguage");
            }
            else
            {
                // hmiLanguage is required although it follows optional elements, so its check runs
                // only after the earlier required ones have passed.
                Log.d(getClass().getName(), "Missing required Element hmiLanguage");
                throw new SerializerException("Missing required Element hmiLanguage");
            }
            
            // serialize customerPhoneNumber
            if (model.hasCustomerPhoneNumber())
            {
                writer.startTag(currentNamespace, "customerPhoneNumber");
                writer.text(model.getCustomerPhoneNumber());
                writer.endTag(currentNamespace, "customerPhoneNumber");
            }
            
            // serialize lastRequestId
            if (model.hasLastRequestId())
            {
                writer.startTag(currentNamespace, "lastRequestId");
                // lastRequestId is a string here and is written as-is, unlike the long requestId
                // in CallInfoTypeSerializer.
                writer.text(model.getLastRequestId());
                writer.endTag(currentNamespace, "lastRequestId");
            }
            
            // serialize navigationTarget
            if (model.hasNavigationTarget())
            {
                // navigationTarget here is a plain geo coordinate written with
                // GeoCoordinateSerializer, not the NavigationTargetType wrapper that the
                // call-center request uses.
                IModelSerializer navigationTargetSerializer = new GeoCoordinateSerializer();
                subCtx.model = model.getNavigationTarget();
                subCtx.name = "navigationTarget";
                navigationTargetSerializer.serialize(subCtx);
            }
    
            // add element end tag
            writer.endTag(context.namespace, context.name);
        }
        catch (IOException e)
        {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        
        return null;
    }
}
