/*
 * Writes a VehicleUsers wrapper element and, inside it, one readableName element per entry of the
 * model's list. Each entry is written by a fresh ReadableNameSerializer. Both serializers share
 * one reused child context, whose model and name are overwritten before each call. Output order
 * follows the list's iteration order. An entry failing validation aborts the whole wrapper with a
 * SerializerException, leaving earlier entries written and the wrapper open.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.privilegedusers;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.privilegedusers.ReadableName;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.privilegedusers.VehicleUsers;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

/**
 * Serialisierer für das Model VehicleUsers
 */
public class VehicleUsersSerializer implements IModelSerializer {

    /**
     * Per-call state, replaced on every serialize; no other method here reads it.
     */
    private VehicleUsers model = null;

    /**
     * Serialisiere das Model über den übergebenen Kontext
     */
    @Override
    public Object serialize(final SerializationContext context) throws SerializerException {

        XmlSerializationContext xmlContext = (XmlSerializationContext)context;
        model = (VehicleUsers)xmlContext.model;
        KXmlSerializer writer = xmlContext.writer;
        final String currentNamespace = "http://www.vw.com/mbb/rolesAndRights";
        final String currentNamespacePrefix = "rolesAndRights";

        // Reused for every list entry; because model and name are set fresh each iteration,
        // nothing from one entry leaks into the next.
        XmlSerializationContext nextContext = new XmlSerializationContext(xmlContext.writer, null, "rolesAndRights", "http://www.vw.com/mbb/rolesAndRights", xmlContext.name);

        try {

            // Initiales Setzen des Namespaces und des Prefix über dem Context (daher aktueller Context)
            if (xmlContext.namespace != null && xmlContext.namespacePrefix != null) {

                writer.setPrefix(xmlContext.namespacePrefix, xmlContext .namespace);

                // Da erste Element im nextContext gehört zu einem anderem Namespace, diesen im Context setzen
                if (!xmlContext.namespace.equals("http://www.vw.com/mbb/rolesAndRights"))
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);

            }

            // Namespace and name come from the caller's context; response serializers pass
            // rolesAndRights and their own name.
            writer.startTag(xmlContext.namespace, xmlContext.name);

            // Example: xsiType "Foo" writes a type attribute in the XML Schema instance namespace
            // with value "rolesAndRights:Foo"; a null xsiType writes none.
            if (xmlContext.xsiType != null)
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "rolesAndRights" + ":" + xmlContext.xsiType);

                // Serialisiere readableName
            {

                // readableName is optional: with none, the output is an empty start and end tag
                // pair. Example: two entries give the wrapper holding two readableName elements in
                // list order.
                if (model.hasReadableName()) {

                    List elementList = model.getReadableName();
                    Iterator itr = elementList.iterator();

                    while (itr.hasNext()) {

                        // The list is raw, so an entry of another type throws ClassCastException
                        // here rather than being skipped.
                        nextContext.model = (ReadableName) itr.next();
                        // Set on every pass, so each child element is named readableName whatever
                        // name the context had before.
                        nextContext.name = "readableName";

                        IModelSerializer serializer = new ReadableNameSerializer();
                        // Because nextContext's namespace equals rolesAndRights, each child binds
                        // that prefix once on its own element and skips the second binding.
                        serializer.serialize(nextContext);

                    }

                }
            }

            // Reached only if every entry serialized; any exception leaves the wrapper unclosed.
            writer.endTag(xmlContext.namespace, xmlContext.name);

        } catch (IOException ioException) {

            Log.e(getClass().getName(), "I/O error while serializing", ioException);
            // Only I/O errors from this level are wrapped; ReadableNameSerializer converts its own
            // before they arrive.
            throw new SerializerException(ioException.getMessage(), ioException);

        }

        return null;

    }

}
