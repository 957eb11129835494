/*
 * Writes a PpoiUpdateType model as an XML element with an optional sm-prefixed xsi:type and one
 * required ppoiType child. PpoiTypeSerializer produces that child through a context that points at
 * the same writer and the sm namespace, so ppoiType comes out as sm-qualified text inside this
 * element. A missing ppoiType, or a writer I/O error, ends with SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.installedbase;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.PpoiUpdateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class PpoiUpdateTypeSerializer implements IModelSerializer {
    private PpoiUpdateType model = null;

    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        final XmlSerializationContext context = (XmlSerializationContext) serializationContext;
        model = (PpoiUpdateType)context.model;
        final KXmlSerializer writer=context.writer;
        final String currentNamespace="http://www.vw.com/mbb/serviceManagement";
        final String currentNamespacePrefix="sm";
        XmlSerializationContext nextContext;

        // The sm namespace and prefix in this context are what make the nested ppoiType element
        // sm-qualified. PpoiTypeSerializer binds that prefix again from these fields.
        nextContext= new XmlSerializationContext(context.writer, null, "sm","http://www.vw.com/mbb/serviceManagement", context.name);

        try {
            // These bindings must precede startTag so that they are declared on this element.
            if(context.namespace!=null && context.namespacePrefix!=null) {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if(!context.namespace.equals(currentNamespace)) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }

            //SerializeRootelement
            writer.startTag(context.namespace, context.name);

            //serialize xsi:type
            if(context.xsiType!=null) {
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance","type","sm:"+context.xsiType);
            }

            //check and serialize required ppoiType element
            if(!model.hasPpoiType()) {
                Log.d(this.getClass().getName(), "Missing required Element ppoiType");
                throw new SerializerException("Missing required Element ppoiType");
            }
            // PpoiTypeSerializer is reached only after hasPpoiType has reported a value.
            IModelSerializer serializer=new PpoiTypeSerializer();

            // Model and name are set before the call because PpoiTypeSerializer reads
            // context.model and uses context.name as its tag name.
            nextContext.model=model.getPpoiType();
            nextContext.name="ppoiType";

            serializer.serialize(nextContext);

            // The element is closed only after the nested ppoiType element has been fully written.
            writer.endTag(context.namespace, context.name);
        } catch (IOException e) {
            Log.e(this.getClass().getName(),"I/O error while serializing",e);
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }
}
