/*
 * Entry point for a repair advice response document. It binds the namespace prefixes and hands the
 * inner repairAdvice model to the type serializer, which writes the root element itself.
 * getDataFormat builds the media type from the model's schema name. Because it reads the model
 * field that serialize sets, serialize must run first on the same instance.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdaterepairadviceresponse;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdaterepairadviceresponse.RepairAdviceResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class RepairAdviceResponseSerializer implements IModelSerializer {

    private RepairAdviceResponse model = null;

    /**
     * Serialize the given model object into a XML tree.
     *
     * @param serializationContext Contains the serialization context.
     */
    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        final XmlSerializationContext context = (XmlSerializationContext) serializationContext;
        model = (RepairAdviceResponse) context.model;
        KXmlSerializer writer = context.writer;
        final String currentNamespace = "http://www.vw.com/mbb/onlineUpdateRepairAdviceResponse";
        final String currentNamespacePrefix = "onlineUpdateRepairAdviceResponse";
        // Its name is taken from context.name, so the nested serializer writes the root element
        // under the caller's name; no startTag or endTag is issued here.
        final XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null,"onlineUpdateRepairAdviceResponse", "http://www.vw.com/mbb/onlineUpdateRepairAdviceResponse", context.name);

        try {

            // The mappings bound here stay pending until the nested serializer's startTag, so they
            // are declared on the root element.
            if (null != context.namespace && null != context.namespacePrefix) {
                writer.setPrefix(context.namespacePrefix, context.namespace);

                // When the enclosing namespace differs, declare this serializer's namespace as well.
                if (!context.namespace.equals("http://www.vw.com/mbb/onlineUpdateRepairAdviceResponse")) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }

            // Root type: the root tag is written by the nested serializer under the same name.

            // Element repairAdvice.
            if(model.hasRepairAdvice()) {
                IModelSerializer subSer = new RepairAdviceResponseTypeSerializer();
                nextContext.model = model.getRepairAdvice();
                // The name is deliberately not reassigned before this call, unlike in the element
                // serializers.
                subSer.serialize(nextContext);
            } else {
                final String msg = "Missing required Element repairAdvice";
                Log.d(getClass().getName(), msg);
                throw new SerializerException(msg);
            }

            // The result is null; all output goes to the shared writer.
            return null;

        } catch (IOException ex) {
            Log.e(getClass().getName(), "I/O error while serializing", ex);
            throw new SerializerException(ex.getMessage(), ex);
        }
    }
    /**
     * Before serialize has run, model is still null; a schema name of abc gives a media type
     * ending in .abc+xml.
     */
    public String getDataFormat() {
        return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
    }
}
