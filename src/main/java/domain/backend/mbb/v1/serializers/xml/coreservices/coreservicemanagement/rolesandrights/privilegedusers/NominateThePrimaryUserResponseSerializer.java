/*
 * Serializes a NominateThePrimaryUserResponse by handing its one required vehicleUsers child to
 * VehicleUsersSerializer on the same writer. The response writes no element of its own. It
 * declares prefixes and passes the child a context that keeps its own name, so the child element
 * appears under this context's name but in the rolesAndRights namespace. A missing vehicleUsers
 * aborts with a SerializerException before anything is written. getDataFormat builds the MIME type
 * from the model stored by serialize, so it must follow that call.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.privilegedusers;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.privilegedusers.NominateThePrimaryUserResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Serialisierer für das Model NominateThePrimaryUserResponse
 */
public class NominateThePrimaryUserResponseSerializer implements IModelSerializer {

    /**
     * Model from the latest serialize call; getDataFormat depends on it being set.
     */
    private NominateThePrimaryUserResponse model = null;

    /**
     * Serialisiere das Model über den übergebenen Kontext
     */
    @Override
    public Object serialize(final SerializationContext context) throws SerializerException {

        XmlSerializationContext xmlContext = (XmlSerializationContext)context;
        model = (NominateThePrimaryUserResponse)xmlContext.model;
        KXmlSerializer writer = xmlContext.writer;
        final String currentNamespace = "http://www.vw.com/mbb/rolesAndRights";
        final String currentNamespacePrefix = "rolesAndRights";

        // Created with a null model and the caller's name; the model is filled in only once
        // vehicleUsers is known to be present.
        XmlSerializationContext nextContext = new XmlSerializationContext(xmlContext.writer, null, "rolesAndRights", "http://www.vw.com/mbb/rolesAndRights", xmlContext.name);

        try {

            // Initiales Setzen des Namespaces und des Prefix über dem Context (daher aktueller Context)
            if (xmlContext.namespace != null && xmlContext.namespacePrefix != null) {

                // Example: a caller namespace "urn:x" with prefix "x" binds x to it and, since it
                // differs from rolesAndRights, also binds rolesAndRights. A caller already in the
                // rolesAndRights namespace gets only the one binding. Both declarations land on
                // the element the child starts next.
                writer.setPrefix(xmlContext.namespacePrefix, xmlContext .namespace);

                // Da erste Element im nextContext gehört zu einem anderem Namespace, diesen im Context setzen
                if (!xmlContext.namespace.equals("http://www.vw.com/mbb/rolesAndRights"))
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);

            }

                // Serialisiere vehicleUsers
            {

                if (model.hasVehicleUsers()) {

                    IModelSerializer serializer = new VehicleUsersSerializer();
                    nextContext.model = model.getVehicleUsers();

                    // VehicleUsersSerializer handles its own IOExceptions and rethrows them as
                    // SerializerException, so only the prefix calls above reach the catch below.
                    serializer.serialize(nextContext);

                } else {

                    Log.d(getClass().getName(), "Missing required Element vehicleUsers");
                    // Not an IOException, so the catch below lets it pass and it reaches the
                    // caller unchanged, after the debug log.
                    throw new SerializerException("Missing required Element vehicleUsers");

                }
            }

        } catch (IOException ioException) {

            Log.e(getClass().getName(), "I/O error while serializing", ioException);
            // Keeps the original message and cause so callers handle a single exception type.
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

        // Example: a schema name S yields the fixed prefix, then S, then "+xml"; a null model at
        // this point throws a NullPointerException.
        mimeSubtype.append(model.getXSDschemaName());
        mimeSubtype.append("+xml");

        return mimeSubtype.toString();

    }

}
