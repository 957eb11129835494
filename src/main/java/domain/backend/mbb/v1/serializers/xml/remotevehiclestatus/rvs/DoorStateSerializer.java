/*
 * Writes a DoorState element: the start tag comes from the caller's context, optional locked, open
 * and safe attributes and an optional xsi:type follow, then two required children, doorId and
 * doorStateUnavailableEnum, are written in that order by their own serializers before the tag is
 * closed. Both children share one rvs-namespace context whose model and name are overwritten
 * before each call. Missing children raise SerializerException; writer I/O failures are logged and
 * rethrown as one.
 */
package domain.backend.mbb.v1.serializers.xml.remotevehiclestatus.rvs;

import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.DoorState;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

// Model Serializer for DoorState

public class DoorStateSerializer implements IModelSerializer
{
    /**
     * Holds the model of the latest serialize call.
     */
    private DoorState model = null;

    public Object serialize(final SerializationContext context) throws SerializerException
    {
        final XmlSerializationContext ctxt = (XmlSerializationContext) context;
        this.model = (DoorState) ctxt.model;
        final KXmlSerializer writer = ctxt.writer;

        // set XML namespace and prefix

        final String currentNamespace = "http://www.vw.com/mbb/rvs";
        final String currentNamespacePrefix = "rvs";

        // initialize the context

        final XmlSerializationContext ctxt2 = new XmlSerializationContext(ctxt.writer, null, currentNamespacePrefix,
                currentNamespace, ctxt.name);

        try
        {
            // generate the XML

            if (ctxt.namespace != null && ctxt.namespacePrefix != null)
            {
                // When the caller's namespace is not rvs, both prefixes are bound so attributes
                // and children in rvs can be written with their prefix.
                writer.setPrefix(ctxt.namespacePrefix, ctxt.namespace);

                if (!ctxt.namespace.equals(currentNamespace))
                    writer.setPrefix(ctxt2.namespacePrefix, ctxt2.namespace);
            }

            writer.startTag(ctxt.namespace, ctxt.name);

            // Attributes must follow startTag and precede any child; each is qualified with the
            // rvs namespace and written only when the model reports it set.
            if (this.model.hasLocked())
                writer.attribute(ctxt2.namespace, "locked", String.valueOf(this.model.getLocked()));

            if (this.model.hasOpen())
                writer.attribute(ctxt2.namespace, "open", String.valueOf(this.model.getOpen()));

            if (this.model.hasSafe())
                writer.attribute(ctxt2.namespace, "safe", String.valueOf(this.model.getSafe()));

            // The value joins this file's prefix and the given type name, e.g. xsiType X gives
            // rvs:X.
            if (ctxt.xsiType != null)
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type",
                        new StringBuffer().append(currentNamespacePrefix + ":").append(ctxt.xsiType)
                                .toString());

            // A missing doorId stops output before any of doorStateUnavailableEnum is written.
            if (!this.model.hasDoorId())
            {
                Log.d(getClass().getName(), "Missing required Element doorId");
                throw new SerializerException("Missing required Element doorId");
            }

            final IModelSerializer mserializer1 = new DoorIdSerializer();

            ctxt2.model = this.model.getDoorId();
            // ctxt2 is reused, so both model and name are reset before each child; the name
            // becomes the child's element name.
            ctxt2.name = "doorId";

            mserializer1.serialize(ctxt2);

            if (!this.model.hasDoorStateUnavailableEnum())
            {
                Log.d(getClass().getName(), "Missing required Element doorStateUnavailableEnum");
                throw new SerializerException("Missing required Element doorStateUnavailableEnum");
            }

            final IModelSerializer mserializer2 = new DoorStateUnavailableEnumSerializer();

            ctxt2.model = this.model.getDoorStateUnavailableEnum();
            ctxt2.name = "doorStateUnavailableEnum";

            mserializer2.serialize(ctxt2);

            // Closes with the same namespace and name given to startTag.
            writer.endTag(ctxt.namespace, ctxt.name);

            return null;
        }
        catch (final IOException e)
        {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }
}
