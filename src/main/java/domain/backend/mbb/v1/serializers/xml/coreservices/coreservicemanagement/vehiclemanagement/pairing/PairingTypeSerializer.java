/*
 * Writes a pairing model as one XML element whose name comes from the caller's context. The
 * element holds the children vin, pid and hash, plus bg and snr when present, all in the
 * vehicle-management namespace under the prefix vhe. The method casts the context and model, binds
 * prefixes, opens the element, writes the children in schema order and closes it. PidSerializer
 * writes the pid child through a second context that shares the same writer. A missing required
 * child raises SerializerException, and writer I/O errors are logged and rethrown wrapped in one.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.vehiclemanagement.pairing;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.pairing.PairingType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class PairingTypeSerializer implements IModelSerializer {

    /**
     * Overwritten on every serialize call, so concurrent calls on one instance would overwrite
     * each other's model.
     */
    private PairingType model = null;

    public PairingTypeSerializer(){}

    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        KXmlSerializer writer;

        XmlSerializationContext context = (XmlSerializationContext)serializationContext;
        model = (PairingType)context.model;
        writer = context.writer;

        String currentNamespace = "http://www.vw.com/mbb/vehicleManagement";
        String currentNamespacePrefix = "vhe";

        XmlSerializationContext childContext;
        // The child context reuses the caller's writer but fixes namespace and prefix to the
        // vehicle-management ones; its model and name are filled in just before the delegated pid
        // call.
        childContext = new XmlSerializationContext(context.writer, null,
                currentNamespacePrefix, currentNamespace, context.name);


        try {

            // Prefixes are bound before startTag so the writer declares them on this element; when
            // the caller's namespace is not the vehicle-management one, vhe is also bound so the
            // children and the vhe-qualified xsi:type value resolve.
            if(context.namespace != null && context.namespacePrefix != null){
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if(!context.namespace.equals("http://www.vw.com/mbb/vehicleManagement"))
                    writer.setPrefix(childContext.namespacePrefix, childContext.namespace);
            }

            writer.startTag(context.namespace, context.name);

            if(context.xsiType != null){
                // The value is qualified with the vhe prefix, so an xsiType of PairingType is
                // written as vhe:PairingType.
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "vhe:"+context.xsiType);
            }

            /**
            * - (C0)
            * - name: vin
            */
            if(!model.hasVin()) {
                String logMessage = "Missing required Element vin";
                Log.d(this.getClass().getName(), logMessage);
                // The start tag has already been written when this throws, so the writer holds a
                // half-built element.
                throw new SerializerException(logMessage);
            }
            writer.startTag("http://www.vw.com/mbb/vehicleManagement", "vin");
            writer.text(model.getVin());
            writer.endTag("http://www.vw.com/mbb/vehicleManagement", "vin");


            /**
            * - (C1)
            * - name: pid
            * - type: Pid
            */
            if(!model.hasPid()) {
                String logMessage = "Missing required Element pid";
                Log.d(this.getClass().getName(), logMessage);
                throw new SerializerException(logMessage);
            }
            // PidSerializer opens and closes its own element using the name set here, so pid lands
            // inside this element between vin and hash.
            IModelSerializer pidSerializer = new PidSerializer();
            childContext.model = model.getPid();
            childContext.name = "pid";
            pidSerializer.serialize(childContext);


            /**
            * - (C2)
            * - name: hash
            */
            if(!model.hasHash()) {
                String logMessage = "Missing required Element hash";
                Log.d(this.getClass().getName(), logMessage);
                throw new SerializerException(logMessage);
            }
            writer.startTag("http://www.vw.com/mbb/vehicleManagement", "hash");
            writer.text(model.getHash());
            writer.endTag("http://www.vw.com/mbb/vehicleManagement", "hash");


            /**
            * - (C3)
            * - name: bg
            */
            if(model.hasBg()) {
                writer.startTag("http://www.vw.com/mbb/vehicleManagement", "bg");
                writer.text(model.getBg());
                writer.endTag("http://www.vw.com/mbb/vehicleManagement", "bg");
            }


            /**
            * - (C4)
            * - name: snr
            */
            if(model.hasSnr()) {
                writer.startTag("http://www.vw.com/mbb/vehicleManagement", "snr");
                writer.text(model.getSnr());
                writer.endTag("http://www.vw.com/mbb/vehicleManagement", "snr");
            }


            // Closes with the same namespace and name used to open the element; the pid call works
            // on the separate child context, so these fields are unchanged.
            writer.endTag(context.namespace, context.name);
        }
        catch(IOException e){
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }

        // Output goes only to the writer; the return value is always null.
        return null;
    }
}
