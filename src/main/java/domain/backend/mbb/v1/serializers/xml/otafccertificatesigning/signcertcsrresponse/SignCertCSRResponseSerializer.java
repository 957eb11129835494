/*
 * Writes a signCertCSRResponse model to XML by declaring namespace prefixes and passing the inner
 * response to SignCertCSRResponseTypeSerializer, which writes the actual element on the shared
 * writer. The child context it hands down is bound to the scr namespace. getDataFormat reads the
 * model that serialize stores, so serialize has to run first.
 */
package domain.backend.mbb.v1.serializers.xml.otafccertificatesigning.signcertcsrresponse;

import domain.backend.mbb.v1.models.otafccertificatesigning.signcertcsrresponse.SignCertCSRResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SignCertCSRResponseSerializer
        implements IModelSerializer {
    /**
     * Stays null until serialize runs, and getDataFormat dereferences it without a check.
     */
    private SignCertCSRResponse model = null;


    public Object serialize(SerializationContext serializationContext)
            throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext) serializationContext;
        IModelSerializer serializer = null;

        model = (SignCertCSRResponse) context.model;
        KXmlSerializer writer = context.writer;
        String currentNamespace = "http://www.vw.com/mbb/signCertCSRResponse";
        String currentNamespacePrefix = "scr";

        // Keeps the caller's element name but switches to the scr namespace, so the element the
        // type serializer writes lands in scr.
        XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "scr", "http://www.vw.com/mbb/signCertCSRResponse", context.name);

        try {
            // setPrefix only queues a declaration, and it must come before the child's startTag to
            // appear on that element. scr is bound as well when the caller's namespace is
            // different, because the child qualifies its attributes with it.
            if (context.namespace != null && context.namespacePrefix != null) {
                writer.setPrefix(context.namespacePrefix, context.namespace);

                if (!context.namespace.equals("http://www.vw.com/mbb/signCertCSRResponse")) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }
            // Stops before anything is written. The SerializerException is not caught by the
            // IOException handler below.
            if (!model.hasSignCertCSRResponse()) {
                Log.d(getClass().getName(), "Missing required Element " + "signCertCSRResponse");
                throw new SerializerException("Missing required Element " + "signCertCSRResponse");
            }
            if (true) {
                serializer = new SignCertCSRResponseTypeSerializer();
                nextContext.model = model.getSignCertCSRResponse();
                serializer.serialize(nextContext);
            }

        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }

    public String getDataFormat() {

        // For a schema name S, this returns the fixed media-type prefix followed by S and then
        // +xml.
        return ("application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml");
    }

}
