/*
 * Implements the model-serializer contract for NominateThePrimaryUserRequest on a kXML writer.
 * serialize stores the model in an instance field, declares namespace prefixes on the shared
 * writer and returns null. It starts no tag and writes no attribute or text, so its only effect on
 * the output is the pending prefix declarations, which attach to whatever element the writer
 * starts next. getDataFormat reads the stored model, so it must be called after serialize on the
 * same instance.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.privilegedusers;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.privilegedusers.NominateThePrimaryUserRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Serialisierer für das Model NominateThePrimaryUserRequest
 */
public class NominateThePrimaryUserRequestSerializer implements IModelSerializer {

    /**
     * Set by each serialize call and read by getDataFormat; until serialize has run it is null and
     * getDataFormat throws a NullPointerException.
     */
    private NominateThePrimaryUserRequest model = null;

    /**
     * Serialisiere das Model über den übergebenen Kontext
     */
    @Override
    public Object serialize(final SerializationContext context) throws SerializerException {

        XmlSerializationContext xmlContext = (XmlSerializationContext)context;
        model = (NominateThePrimaryUserRequest)xmlContext.model;
        KXmlSerializer writer = xmlContext.writer;
        final String currentNamespace = "http://www.vw.com/mbb/rolesAndRights";
        final String currentNamespacePrefix = "rolesAndRights";

        // Child context on the same writer, carrying the rolesAndRights prefix and namespace
        // literals and the current element name; here it only supplies the second prefix binding.
        XmlSerializationContext nextContext = new XmlSerializationContext(xmlContext.writer, null, "rolesAndRights", "http://www.vw.com/mbb/rolesAndRights", xmlContext.name);

        try {

            // Initiales Setzen des Namespaces und des Prefix über dem Context (daher aktueller Context)
            if (xmlContext.namespace != null && xmlContext.namespacePrefix != null) {

                // setPrefix binds for the next element the writer starts, so it has to come before
                // that startTag. Nothing is declared when either the namespace or the prefix in
                // the context is null.
                writer.setPrefix(xmlContext.namespacePrefix, xmlContext .namespace);

                // Da erste Element im nextContext gehört zu einem anderem Namespace, diesen im Context setzen
                if (!xmlContext.namespace.equals("http://www.vw.com/mbb/rolesAndRights"))
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);

            }

        } catch (IOException ioException) {

            Log.e(getClass().getName(), "I/O error while serializing", ioException);
            // Turns I/O failures into the single exception type of the serializer contract,
            // keeping the original message and cause after logging at error level.
            throw new SerializerException(ioException.getMessage(), ioException);

        }

        return null;

    }

    /**
     * Komplexen MIME-Typ dieses Models ermitteln
     */
    @Override
    public String getDataFormat() {

        StringBuffer mimeSubtype = new StringBuffer("application/vnd.vwg.mbb.");

        // Example: a schema name S gives the fixed prefix, then S, then "+xml".
        mimeSubtype.append(model.getXSDschemaName());
        mimeSubtype.append("+xml");

        return mimeSubtype.toString();

    }

}
