/*
 * Writes one response-type element whose data is carried only in attributes: a required
 * Certificate, an optional Challenge (both Base64 text) and an optional xsi:type. It first
 * declares prefixes, then writes the start tag, the attributes and the end tag, in that order, on
 * the caller's writer. There is no child content.
 */
package domain.backend.mbb.v1.serializers.xml.otafccertificatesigning.signcertcsrresponse;

import domain.backend.mbb.v1.models.otafccertificatesigning.signcertcsrresponse.SignCertCSRResponseType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SignCertCSRResponseTypeSerializer
        implements IModelSerializer {
    private SignCertCSRResponseType model = null;


    public Object serialize(SerializationContext serializationContext)
            throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext) serializationContext;

        model = (SignCertCSRResponseType) context.model;
        KXmlSerializer writer = context.writer;
        String currentNamespace = "http://www.vw.com/mbb/signCertCSRResponse";
        String currentNamespacePrefix = "scr";

        // Of this context, only the namespace is read, to qualify the Certificate and Challenge
        // attributes.
        XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "scr", "http://www.vw.com/mbb/signCertCSRResponse", context.name);

        try {
            if (context.namespace != null && context.namespacePrefix != null) {
                writer.setPrefix(context.namespacePrefix, context.namespace);

                if (!context.namespace.equals("http://www.vw.com/mbb/signCertCSRResponse")) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }
            // Uses the caller's namespace and name. When called from
            // SignCertCSRResponseSerializer, these are scr and the name that serializer received.
            writer.startTag(context.namespace, context.name);

            // The check runs after startTag, so a missing certificate throws while the start tag
            // is already on the writer.
            if (!model.hasCertificate()) {
                Log.d(getClass().getName(), "Missing required attribute " + "Certificate");
                throw new SerializerException("Missing required attribute " + "Certificate");
            }
            // Attributes are accepted only between startTag and any content or endTag, so they
            // must stay in this position.
            writer.attribute(nextContext.namespace, "Certificate", Base64.encode(model.getCertificate()));
            if (model.hasChallenge()) {
                writer.attribute(nextContext.namespace, "Challenge", Base64.encode(model.getChallenge()));
            }
            // Prefixes the value with scr:, so a type name T becomes xsi:type="scr:T".
            if (context.xsiType != null) {
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "scr:" + context.xsiType);
            }
            writer.endTag(context.namespace, context.name);

        } catch (IOException e) {
            // Writer I/O errors are logged, then rethrown as SerializerException with the original
            // exception kept as the cause.
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }

}
