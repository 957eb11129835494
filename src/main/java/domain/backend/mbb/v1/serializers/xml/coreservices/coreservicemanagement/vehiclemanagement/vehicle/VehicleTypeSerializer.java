/*
 * Writes a vehicle model as one XML element named by the caller's context. The element gets an
 * optional version attribute and an optional xsi:type attribute, then the children vin, bg and snr
 * in that fixed order, each required and each in the vehicle-management namespace under prefix
 * vhe. The caller's context supplies the writer, model, element name and optional namespace and
 * prefix. A local child context carries only the vehicle-management namespace and vhe prefix, for
 * the version attribute and the prefix binding. A missing child raises SerializerException, and
 * writer I/O errors are logged and rethrown wrapped.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.vehiclemanagement.vehicle;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.vehicle.VehicleType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class VehicleTypeSerializer implements IModelSerializer {

    /**
     * Set from the context on each call and read only within that call, so concurrent calls on one
     * instance would interfere.
     */
    private VehicleType model = null;

    public VehicleTypeSerializer(){}

    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        KXmlSerializer writer;

        XmlSerializationContext context = (XmlSerializationContext)serializationContext;
        model = (VehicleType)context.model;
        writer = context.writer;

        String currentNamespace = "http://www.vw.com/mbb/vehicleManagement";
        String currentNamespacePrefix = "vhe";

        XmlSerializationContext childContext;
        childContext = new XmlSerializationContext(context.writer, null,
                currentNamespacePrefix, currentNamespace, context.name);


        try {

            if(context.namespace != null && context.namespacePrefix != null){
                writer.setPrefix(context.namespacePrefix, context.namespace);
                // When the caller already uses the vehicle-management namespace, its own prefix
                // covers the children, so vhe is bound only for other namespaces.
                if(!context.namespace.equals("http://www.vw.com/mbb/vehicleManagement"))
                    writer.setPrefix(childContext.namespacePrefix, childContext.namespace);
            }

            writer.startTag(context.namespace, context.name);

            /**
            * The attributes.
            */
            if (model.hasVersion()){
                // Version is optional and is written as text through String.valueOf, before any
                // child element.
                writer.attribute(childContext.namespace,"version" , String.valueOf(model.getVersion()));
            }

            if(context.xsiType != null){
                // Written after version, so the attribute order is version first, then xsi:type.
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "vhe:"+context.xsiType);
            }
            /**
            * - (S0)
            * - name: vin
            */
            if(!model.hasVin()) {
                String logMessage = "Missing required Element vin";
                Log.d(this.getClass().getName(), logMessage);
                // Checks run one child at a time, so a missing bg throws after vin has already
                // been written.
                throw new SerializerException(logMessage);
            }
            writer.startTag("http://www.vw.com/mbb/vehicleManagement", "vin");
            writer.text(model.getVin());
            writer.endTag("http://www.vw.com/mbb/vehicleManagement", "vin");


            /**
            * - (S1)
            * - name: bg
            */
            if(!model.hasBg()) {
                String logMessage = "Missing required Element bg";
                Log.d(this.getClass().getName(), logMessage);
                throw new SerializerException(logMessage);
            }
            writer.startTag("http://www.vw.com/mbb/vehicleManagement", "bg");
            writer.text(model.getBg());
            writer.endTag("http://www.vw.com/mbb/vehicleManagement", "bg");


            /**
            * - (S2)
            * - name: snr
            */
            if(!model.hasSnr()) {
                String logMessage = "Missing required Element snr";
                Log.d(this.getClass().getName(), logMessage);
                throw new SerializerException(logMessage);
            }
            writer.startTag("http://www.vw.com/mbb/vehicleManagement", "snr");
            writer.text(model.getSnr());
            writer.endTag("http://www.vw.com/mbb/vehicleManagement", "snr");


            // Closes the element opened with the caller's namespace and name.
            writer.endTag(context.namespace, context.name);
        }
        catch(IOException e){
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }

        // Always returns null; the output is what was written to the writer.
        return null;
    }
}
