/*
 * Writes a mobility vehicle status geo configuration job as an XML element with one required
 * child, mobilityVehicleStatusGeoConf, which MobilityVehicleStatusGeoConfTypeSerializer writes.
 * The parent context gives the writer, namespace, prefix, element name and optional xsi:type. A
 * child context bound to the job namespace passes the configuration model to the nested serializer
 * over the same writer. Prefixes are bound before the tag opens, and the child is written before
 * the tag closes, so the configuration nests inside the job element.
 */
package domain.backend.mbb.v1.serializers.xml.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfjob;

import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfjob.MobilityVehicleStatusGeoConfJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconftype.MobilityVehicleStatusGeoConfTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class MobilityVehicleStatusGeoConfJobTypeSerializer implements IModelSerializer {

    /**
     * Set from context.model on every call, so it only reflects the job being serialized right
     * now.
     */
    private MobilityVehicleStatusGeoConfJobType model = null;
    
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext)serializationContext;
        this.model = (MobilityVehicleStatusGeoConfJobType) context.model;
        KXmlSerializer writer = context.writer;

        final String ns = "http://www.vw.com/mbb/mobilityVehicleStatusGeoConfJob";
        final String pre = "mobilityVehicleStatusGeoConfJob";
            
        // Child context bound to the job namespace. Its model and name start empty and are filled
        // in just before the nested call.
        XmlSerializationContext newCtxt = new XmlSerializationContext(
                context.writer,
                null,
                "mobilityVehicleStatusGeoConfJob",
                "http://www.vw.com/mbb/mobilityVehicleStatusGeoConfJob",
                context.name);
        try {
            // The caller's prefix is declared first. The job namespace's prefix is declared too,
            // but only when it differs from the caller's namespace, so the child's namespace is in
            // scope on this element.
            if (context.namespace != null && context.namespacePrefix != null) {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if (!context.namespace.equals("http://www.vw.com/mbb/mobilityVehicleStatusGeoConfJob")) {
                    writer.setPrefix(newCtxt.namespacePrefix, newCtxt.namespace);
                }
            }
            writer.startTag(context.namespace, context.name);
            // The xsi:type value is the job prefix, a colon and the given type, for example
            // "mobilityVehicleStatusGeoConfJob:X" for an xsiType of "X".
            if (context.xsiType != null)
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "mobilityVehicleStatusGeoConfJob" + ":" + context.xsiType);

            // The configuration child is mandatory. A missing one is logged and raised as
            // SerializerException, with the job start tag already written.
            if (!model.hasMobilityVehicleStatusGeoConf()) {
                Log.d(this.getClass().getName(), "Missing required Element " + "mobilityVehicleStatusGeoConf");
                throw new SerializerException("Missing required Element " + "mobilityVehicleStatusGeoConf");
            }

            // The nested serializer writes its own start and end tags through the shared writer,
            // inside this open element.
            IModelSerializer serializer = new domain.backend.mbb.v1.serializers.xml.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconftype.MobilityVehicleStatusGeoConfTypeSerializer();
            newCtxt.model = model.getMobilityVehicleStatusGeoConf();
            newCtxt.name = "mobilityVehicleStatusGeoConf";
            serializer.serialize(newCtxt);
            
            // Closes the job element with the same namespace and name used to open it, after the
            // configuration child is complete.
            writer.endTag(context.namespace, context.name);
    
        } catch (IOException ioException) {
            Log.e(this.getClass().getName(), "I/O error while serializing", ioException);
            // Writer I/O failures are logged and rethrown as SerializerException with the original
            // cause.
            throw new SerializerException(ioException.getMessage(), ioException);
        }
        // Output goes to the shared writer, so the return value is null.
        return null;
    }
}
