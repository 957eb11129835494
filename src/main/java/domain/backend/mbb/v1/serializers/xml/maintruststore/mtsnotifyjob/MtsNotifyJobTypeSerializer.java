/*
 * Writes one MtsNotifyJobType as an XML element. The start tag takes its name and namespace from
 * the incoming context, and an optional xsi:type attribute follows. Then come six mandatory text
 * children in a fixed order, each in the mtsNotifyJob namespace, and finally the closing tag. Each
 * child is checked before it is written, and a missing one stops serialization with a
 * SerializerException. I/O errors from the writer are logged and rethrown wrapped in
 * SerializerException. MtsNotifyJobInternalSerializer calls it, and its sub-context supplies the
 * namespace and name used for the outer tag.
 */
package domain.backend.mbb.v1.serializers.xml.maintruststore.mtsnotifyjob;

import domain.backend.mbb.v1.models.maintruststore.mtsnotifyjob.MtsNotifyJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class MtsNotifyJobTypeSerializer implements IModelSerializer {
    /**
     * Overwritten on each call; the serializer keeps no other state between calls.
     */
    private MtsNotifyJobType model = null;

    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext) serializationContext;
        this.model = (MtsNotifyJobType) context.model;
        //The writer to be used for writing XML
        KXmlSerializer writer = context.writer;

        {
            String namespace = "http://www.vw.com/mbb/mtsNotifyJob";
            String prefix = "mtsNotifyJob";

            XmlSerializationContext subContext1 = new XmlSerializationContext(context.writer,null,prefix,namespace,context.name);

            try {
                // Prefixes are bound here only when the caller gave both a namespace and a prefix;
                // otherwise no prefix is bound by this method.
                if ( context.namespace != null && context.namespacePrefix != null ) {
                    writer.setPrefix(context.namespacePrefix, context.namespace);

                    if(!context.namespace.equals( namespace )) {
                        writer.setPrefix(subContext1.namespacePrefix, subContext1.namespace);
                    }
                }


                // The outer element uses the caller's namespace and name, while the children below
                // use the sub-context's namespace.
                writer.startTag(context.namespace, context.name);

                String namespaceXsi = "http://www.w3.org/2001/XMLSchema-instance";
                // The attribute must come right after startTag and before any child, since the
                // XmlSerializer API accepts attributes only while the start tag is still open. For
                // an xsiType of Foo, the value is the sub-context prefix, a colon and Foo.
                if (context.xsiType != null) {
                    writer.attribute(namespaceXsi, "type", subContext1.namespacePrefix + ":" + context.xsiType);
                }
                // a mandatory element
                if(model.hasCertDownloadURI() == false) {
                    Log.d( this.getClass().getName(), "Missing required Element certDownloadURI");
                    throw new SerializerException("Missing required Element certDownloadURI");
                }
                // Children are written in this fixed order, certDownloadURI first and serviceId
                // last; reordering these blocks changes the document order.
                writer.startTag(subContext1.namespace, "certDownloadURI");
                writer.text(model.getCertDownloadURI());
                writer.endTag(subContext1.namespace, "certDownloadURI");
                // a mandatory element
                if(model.hasCertSignature() == false) {
                    Log.d( this.getClass().getName(), "Missing required Element certSignature");
                    throw new SerializerException("Missing required Element certSignature");
                }
                writer.startTag(subContext1.namespace, "certSignature");
                writer.text(model.getCertSignature());
                writer.endTag(subContext1.namespace, "certSignature");
                // a mandatory element
                if(model.hasOperationId() == false) {
                    Log.d( this.getClass().getName(), "Missing required Element operationId");
                    throw new SerializerException("Missing required Element operationId");
                }
                writer.startTag(subContext1.namespace, "operationId");
                writer.text(model.getOperationId());
                writer.endTag(subContext1.namespace, "operationId");
                // a mandatory element
                if(model.hasRegisterAndPairingURI() == false) {
                    Log.d( this.getClass().getName(), "Missing required Element registerAndPairingURI");
                    throw new SerializerException("Missing required Element registerAndPairingURI");
                }
                writer.startTag(subContext1.namespace, "registerAndPairingURI");
                writer.text(model.getRegisterAndPairingURI());
                writer.endTag(subContext1.namespace, "registerAndPairingURI");
                // a mandatory element
                if(model.hasScope() == false) {
                    Log.d( this.getClass().getName(), "Missing required Element scope");
                    throw new SerializerException("Missing required Element scope");
                }
                writer.startTag(subContext1.namespace, "scope");
                writer.text(model.getScope());
                writer.endTag(subContext1.namespace, "scope");
                // a mandatory element
                if(model.hasServiceId() == false) {
                    Log.d( this.getClass().getName(), "Missing required Element serviceId");
                    throw new SerializerException("Missing required Element serviceId");
                }
                writer.startTag(subContext1.namespace, "serviceId");
                writer.text(model.getServiceId());
                writer.endTag(subContext1.namespace, "serviceId");

                // Closes the element with the same namespace and name used by startTag, which the
                // writer needs in order to match the open tag.
                writer.endTag(context.namespace, context.name);
            } catch (IOException e) {
                Log.e(this.getClass().getName(),"I/O error while serializing",e);
                //Chain the Exception, so the depth of the exception is discovered
                throw new SerializerException(e.getMessage(),e);
            }
        }

        return null;

    }

}
