/*
 * Writes one ReadableName as a single element. The sequence is: start tag named by the context,
 * required vehicleUserType attribute, optional xsi:type attribute, required text value, end tag.
 * The order is fixed because a kXML serializer accepts attributes only between startTag and the
 * first content. VehicleUsersSerializer calls it once per list entry with a context named
 * readableName in the rolesAndRights namespace. If either required value is missing, a
 * SerializerException is thrown after the start tag has been written, so the element is left open
 * in the writer's output.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.privilegedusers;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.privilegedusers.ReadableName;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Serialisierer für das Model ReadableName
 */
public class ReadableNameSerializer implements IModelSerializer {

    /**
     * Per-call state only; overwritten on every serialize and read nowhere else in this class.
     */
    private ReadableName model = null;

    /**
     * Serialisiere das Model über den übergebenen Kontext
     */
    @Override
    public Object serialize(final SerializationContext context) throws SerializerException {

        XmlSerializationContext xmlContext = (XmlSerializationContext)context;
        model = (ReadableName)xmlContext.model;
        KXmlSerializer writer = xmlContext.writer;
        final String currentNamespace = "http://www.vw.com/mbb/rolesAndRights";
        final String currentNamespacePrefix = "rolesAndRights";

        // Supplies the rolesAndRights namespace that qualifies the vehicleUserType attribute, and
        // the second prefix binding when the caller is in another namespace.
        XmlSerializationContext nextContext = new XmlSerializationContext(xmlContext.writer, null, "rolesAndRights", "http://www.vw.com/mbb/rolesAndRights", xmlContext.name);

        try {

            // Initiales Setzen des Namespaces und des Prefix über dem Context (daher aktueller Context)
            if (xmlContext.namespace != null && xmlContext.namespacePrefix != null) {

                // Must precede startTag so the declarations belong to this element; when both
                // values are null nothing is bound.
                writer.setPrefix(xmlContext.namespacePrefix, xmlContext .namespace);

                // Da erste Element im nextContext gehört zu einem anderem Namespace, diesen im Context setzen
                if (!xmlContext.namespace.equals("http://www.vw.com/mbb/rolesAndRights"))
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);

            }

            // Namespace and name come from the caller's context; under VehicleUsersSerializer
            // these are rolesAndRights and readableName.
            writer.startTag(xmlContext.namespace, xmlContext.name);

                // Serialisiere vehicleUserType
            {

                if (model.hasVehicleUserType()) {
                    // The attribute is qualified with the rolesAndRights namespace, and its value
                    // is the model's toString result.
                    writer.attribute(nextContext.namespace, "vehicleUserType", model.getVehicleUserType().toString());
                } else {

                    Log.d(getClass().getName(), "Missing required attribute vehicleUserType");
                    throw new SerializerException("Missing required attribute vehicleUserType");

                }

            }

            // Example: an xsiType "Foo" writes a type attribute in the XML Schema instance
            // namespace with value "rolesAndRights:Foo". The literal prefix is used, not the
            // context's prefix. A null xsiType writes no attribute.
            if (xmlContext.xsiType != null)
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "rolesAndRights" + ":" + xmlContext.xsiType);

                // Serialisiere readableName
            {

                if (model.hasPrimitiveTypeValue()) {

                    // Text has to come after both attribute calls; once content is written, no
                    // further attributes can be added to this element.
                    writer.text(model.getPrimitiveTypeValue());

                } else {

                    Log.d(getClass().getName(), "Empty TEXT Node in required Element readableName");
                    throw new SerializerException("Empty TEXT Node in required Element readableName");

                }
            }

            // Closes with the same namespace and name used to open, as the writer requires
            // matching end tags.
            writer.endTag(xmlContext.namespace, xmlContext.name);

        } catch (IOException ioException) {

            Log.e(getClass().getName(), "I/O error while serializing", ioException);
            // Wraps writer failures with the original message and cause; the SerializerExceptions
            // thrown above bypass this catch.
            throw new SerializerException(ioException.getMessage(), ioException);

        }

        return null;

    }

}
