/*
 * Writes a VoiceConnectionParametersSetType as an element containing zero or more
 * voiceConnectionParameters children, each written into the same writer by a new
 * VoiceConnectionParametersTypeSerializer. A single child context is reused for every item, with
 * its model and name replaced before each nested call. Because the calls run one after another,
 * each call sees only its own item. When the model reports no list, the element stays empty apart
 * from an optional xsi:type attribute; the method returns null and wraps I/O errors.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.communicationconf.communicationconf;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.VoiceConnectionParametersSetType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.VoiceConnectionParametersType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

public class VoiceConnectionParametersSetTypeSerializer implements IModelSerializer {

    private VoiceConnectionParametersSetType model = null;

    public Object serialize(final SerializationContext context) throws SerializerException {

        XmlSerializationContext serializationContext = (XmlSerializationContext)context;

        this.model = (VoiceConnectionParametersSetType)serializationContext.model;

        KXmlSerializer writer = serializationContext.writer;
        String localNamespace = "http://www.vw.com/mbb/communicationConf";
        String localPrefix = "communicationConf";
        // This child context is created once and reused for every list item; it shares the
        // parent's writer, so the nested elements land inside this element.
        XmlSerializationContext childContext = new XmlSerializationContext(serializationContext.writer, null, localPrefix, localNamespace, serializationContext.name);

        try {

            if (serializationContext.namespace != null && serializationContext.namespacePrefix != null) {
                writer.setPrefix(serializationContext.namespacePrefix, serializationContext.namespace);
                if ( !serializationContext.namespace.equals(localNamespace)){
                    writer.setPrefix(childContext.namespacePrefix, childContext.namespace);
                }
            }

            writer.startTag(serializationContext.namespace, serializationContext.name);
            if (serializationContext.xsiType != null) {
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type","communicationConf:".concat(serializationContext.xsiType));
            }

            // The list is fetched only when the model reports it present; otherwise no children
            // are written and the element is closed empty.
            if ( this.model.hasVoiceConnectionParameters() ) {
                List elementList = this.model.getVoiceConnectionParameters();
                Iterator itr = elementList.iterator();
                while(itr.hasNext()){
                    // Each item is cast to VoiceConnectionParametersType, so an element of any
                    // other type in the list throws ClassCastException.
                    childContext.model = (VoiceConnectionParametersType)itr.next();
                    childContext.name = "voiceConnectionParameters";
                    // A new serializer is made per item, so its model field holds only the current
                    // item. A SerializerException from any item ends the loop and reaches the
                    // caller, and later items are not written.
                    IModelSerializer accessTypeSerializer = new VoiceConnectionParametersTypeSerializer();
                    accessTypeSerializer.serialize(childContext);
                }

            }

            writer.endTag(serializationContext.namespace, serializationContext.name);
            return null;
        } catch (IOException ioException) {
            Log.e(getClass().getName(), "I/O error while serializing", ioException);
            throw new SerializerException(ioException.getMessage(), ioException);

        }

    }
}
