/*
 * Writes a RemoteUpdateType model as an XML element that may carry an sm-prefixed xsi:type. It
 * holds up to two optional children, navDataUpdate first and then ppoiUpdate. Each child goes to
 * its own serializer through one shared child context in the sm namespace, and that context's
 * model and name are reassigned before each call. With neither child present the element is
 * written empty. Writer I/O errors are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.installedbase;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.RemoteUpdateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class RemoteUpdateTypeSerializer implements IModelSerializer {
    private RemoteUpdateType model = null;

    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        final XmlSerializationContext context = (XmlSerializationContext) serializationContext;
        model = (RemoteUpdateType)context.model;
        final KXmlSerializer writer=context.writer;
        final String currentNamespace="http://www.vw.com/mbb/serviceManagement";
        final String currentNamespacePrefix="sm";
        XmlSerializationContext nextContext;

        // Both children share this context. Because the second assignment overwrites model and
        // name, the ppoiUpdate step does not depend on anything navDataUpdate left there.
        nextContext= new XmlSerializationContext(context.writer, null, "sm","http://www.vw.com/mbb/serviceManagement", context.name);

        try {
            // The bindings precede startTag. sm is bound in addition only when the caller's
            // namespace is a different one.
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

            //serialize optional navDataUpdate element
            if(model.hasNavDataUpdate()) {
                // When present, navDataUpdate is always written before ppoiUpdate. Its serializer
                // class comes from this same package.
                IModelSerializer serializer=new NavDataUpdateTypeSerializer();

                nextContext.model=model.getNavDataUpdate();
                nextContext.name="navDataUpdate";

                serializer.serialize(nextContext);
            }

            //serialize optional ppoiUpdate element
            if(model.hasPpoiUpdate()) {
                // PpoiUpdateTypeSerializer nests a ppoiType element and throws SerializerException
                // if ppoiType is missing. That exception leaves this method as well, because only
                // IOException is caught here.
                IModelSerializer serializer=new PpoiUpdateTypeSerializer();

                nextContext.model=model.getPpoiUpdate();
                nextContext.name="ppoiUpdate";

                serializer.serialize(nextContext);
            }

            // The closing tag uses the caller's name from context, since nextContext.name may now
            // be navDataUpdate or ppoiUpdate.
            writer.endTag(context.namespace, context.name);
        } catch (IOException e) {
            Log.e(this.getClass().getName(),"I/O error while serializing",e);
            throw new SerializerException(e.getMessage(), e);
        }

        // The method always returns null; the serialized output exists only on the writer.
        return null;
    }
}
