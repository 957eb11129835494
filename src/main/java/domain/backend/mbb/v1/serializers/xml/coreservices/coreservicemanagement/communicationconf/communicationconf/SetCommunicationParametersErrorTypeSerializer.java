/*
 * Writes an element for a SetCommunicationParametersErrorType that carries no model data. It binds
 * namespace prefixes, opens the element named in the context, optionally adds an xsi:type
 * attribute and closes it right away. The method returns null, and writer I/O failures are turned
 * into SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.communicationconf.communicationconf;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.SetCommunicationParametersErrorType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SetCommunicationParametersErrorTypeSerializer implements IModelSerializer {

    private SetCommunicationParametersErrorType model = null;

    public Object serialize(final SerializationContext context) throws SerializerException {

        XmlSerializationContext serializationContext = (XmlSerializationContext)context;

        KXmlSerializer writer = serializationContext.writer;
        String localNamespace = "http://www.vw.com/mbb/communicationConf";
        String localPrefix = "communicationConf";
        // The child context shares the parent's writer and element name; here it is used only to
        // supply the prefix and namespace for the second binding.
        XmlSerializationContext childContext = new XmlSerializationContext(serializationContext.writer, null, localPrefix, localNamespace, serializationContext.name);

        try {

            // Both bindings come before startTag so they apply to this element. The
            // communicationConf binding is added only when the context namespace is set and
            // differs from it, so an equal namespace is not bound a second time.
            if (serializationContext.namespace != null && serializationContext.namespacePrefix != null) {
                writer.setPrefix(serializationContext.namespacePrefix, serializationContext.namespace);
                if ( !serializationContext.namespace.equals(localNamespace)){
                    writer.setPrefix(childContext.namespacePrefix, childContext.namespace);
                }
            }

            writer.startTag(serializationContext.namespace, serializationContext.name);
            // For an xsiType of "Foo" the attribute is type="communicationConf:Foo" in the XML
            // Schema instance namespace; attributes are only accepted directly after startTag,
            // before any content.
            if (serializationContext.xsiType != null) {
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type","communicationConf:".concat(serializationContext.xsiType));
            }

            writer.endTag(serializationContext.namespace, serializationContext.name);
            return null;
        } catch (IOException ioException) {
            Log.e(getClass().getName(), "I/O error while serializing", ioException);
            throw new SerializerException(ioException.getMessage(), ioException);

        }

    }
}
