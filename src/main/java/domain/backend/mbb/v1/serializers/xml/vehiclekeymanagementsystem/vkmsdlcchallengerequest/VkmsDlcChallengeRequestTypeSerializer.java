/*
 * Writes one challenge-request element: it opens the element under the caller's namespace and
 * name, adds an optional xsi:type attribute, requires a vin, and closes the element. The vin is
 * handed to VinSerializer under the child name "vin". The child context shares the writer but
 * carries this type's namespace, so the vin element is written there whatever the caller's
 * namespace was. A missing vin raises SerializerException, and writer I/O errors are rewrapped as
 * one.
 */
package domain.backend.mbb.v1.serializers.xml.vehiclekeymanagementsystem.vkmsdlcchallengerequest;

import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcchallengerequest.VkmsDlcChallengeRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes.VinSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/** 
 serializer for vkmsDlcChallengeRequestType
 */
public class VkmsDlcChallengeRequestTypeSerializer implements IModelSerializer
{
    /**
     * Set from the context at the start of each call and only read within that same call.
     */
    private VkmsDlcChallengeRequestType model = null;

    /* (non-Javadoc)
     * @see IModelSerializer#serialize( SerializationContext )
     */
    public Object serialize( SerializationContext serializationContext ) throws SerializerException
    {
        XmlSerializationContext context = (XmlSerializationContext) serializationContext;
        this.model = (VkmsDlcChallengeRequestType) context.model;
        KXmlSerializer writer = context.writer;
        String currentNamespace = "http://www.vw.com/mbb/vkmsDlcChallengeRequest";
        String currentNamespacePrefix = "vkmsDlcChallengeRequest";

        XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "vkmsDlcChallengeRequest",
                "http://www.vw.com/mbb/vkmsDlcChallengeRequest", context.name);

        try
        {
            if(context.namespace != null && context.namespacePrefix != null)
            {
                // Prefixes are bound only when the caller gave both a namespace and a prefix; this
                // type's own prefix is added only when the caller's namespace differs from it.
                writer.setPrefix(context.namespacePrefix, context.namespace);

                if(!context.namespace.equals("http://www.vw.com/mbb/vkmsDlcChallengeRequest"))
                {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }

            }

            // The start tag must come before the attribute call, because the writer attaches
            // attributes to the most recently opened tag.
            writer.startTag(context.namespace, context.name);

            //handle xsi:type 
            if(context.xsiType != null)
            {
                // The type name is qualified with this type's literal prefix; for example, an
                // xsiType of "Foo" is written as "vkmsDlcChallengeRequest:Foo".
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "vkmsDlcChallengeRequest" + ":" + context.xsiType); //$NON-NLS-1$ //$NON-NLS-2$
            }

// handle required elements 
            if(!this.model.hasVin())
            {
                Log.d(this.getClass().getName(), "Missing required Element vin");
                // The check runs after the start tag is written, so the element is already open on
                // the writer when this throws.
                throw new SerializerException("Missing required Element vin");
            }

            IModelSerializer vinSerializer = new VinSerializer();
            nextContext.model = this.model.getVin();
            // The child context's name is overwritten so the nested element is called vin rather
            // than inheriting the caller's name.
            nextContext.name = "vin";
            vinSerializer.serialize(nextContext);

            // The element is closed with the same namespace and name used to open it, because the
            // writer needs matching start and end pairs.
            writer.endTag(context.namespace, context.name);
        } catch (IOException e)
        {
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }

}
