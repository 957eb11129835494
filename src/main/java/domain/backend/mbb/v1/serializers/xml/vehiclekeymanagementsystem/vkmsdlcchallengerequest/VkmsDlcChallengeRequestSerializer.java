/*
 * Writes a challenge-request model to XML. It checks that the model's single inner object is
 * present and hands that object, with a fresh context, to VkmsDlcChallengeRequestTypeSerializer,
 * which writes the actual element. Namespace prefixes are bound on the shared writer before
 * delegating, and the inner element keeps the caller's element name. The model is stored in a
 * field so getDataFormat can build the media type afterwards, which means serialize must run
 * before getDataFormat.
 */
package domain.backend.mbb.v1.serializers.xml.vehiclekeymanagementsystem.vkmsdlcchallengerequest;

import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcchallengerequest.VkmsDlcChallengeRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/** 
 serializer for vkmsDlcChallengeRequest
 */
public class VkmsDlcChallengeRequestSerializer implements IModelSerializer
{
    /**
     * Replaced on each serialize call and read later by getDataFormat, so it is null until
     * serialize has run at least once.
     */
    private VkmsDlcChallengeRequest model = null;

    /* (non-Javadoc)
     * @see IModelSerializer#serialize( SerializationContext )
     */
    public Object serialize( SerializationContext serializationContext ) throws SerializerException
    {
        XmlSerializationContext context = (XmlSerializationContext) serializationContext;
        this.model = (VkmsDlcChallengeRequest) context.model;
        KXmlSerializer writer = context.writer;
        String currentNamespace = "http://www.vw.com/mbb/vkmsDlcChallengeRequest";
        String currentNamespacePrefix = "vkmsDlcChallengeRequest";

        // The child context shares the caller's writer and carries this type's own prefix and
        // namespace. It keeps the caller's element name, so the delegated type serializer opens
        // the element under the name the caller asked for.
        XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "vkmsDlcChallengeRequest",
                "http://www.vw.com/mbb/vkmsDlcChallengeRequest", context.name);

        try
        {
            if(context.namespace != null && context.namespacePrefix != null)
            {
                // Prefixes are bound only when the caller supplied both a namespace and a prefix;
                // if either is null, nothing is bound here.
                writer.setPrefix(context.namespacePrefix, context.namespace);

                if(!context.namespace.equals("http://www.vw.com/mbb/vkmsDlcChallengeRequest"))
                {
                    // When the caller's namespace differs from this type's, this type's prefix is
                    // bound as well, so nested elements in this type's namespace also have a
                    // declared prefix.
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }

            }

// Type not mapped to an element, handle required elements of complex type
            if(!this.model.hasVkmsDlcChallengeRequest())
            {
                Log.d(this.getClass().getName(), "Missing required Element vkmsDlcChallengeRequest");
                // This is not an IOException, so it leaves the method unchanged instead of being
                // rewrapped by the catch below.
                throw new SerializerException("Missing required Element vkmsDlcChallengeRequest");
            }

            IModelSerializer serializer = new VkmsDlcChallengeRequestTypeSerializer();
            // The child context's model is null from construction and is set only here, just
            // before delegation.
            nextContext.model = this.model.getVkmsDlcChallengeRequest();
            serializer.serialize(nextContext);
        } catch (IOException e)
        {
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            // The original IOException is kept as the cause, so the underlying writer failure
            // stays visible to callers.
            throw new SerializerException(e.getMessage(), e);
        }

        // All output goes to the shared writer, so the return value carries nothing.
        return null;
    }

    public String getDataFormat()
    {
        // The media type is the fixed vendor prefix, then the model's schema name, then "+xml";
        // for example, a schema name "abc" gives the prefix followed by "abc+xml".
        return new StringBuffer().append("application/vnd.vwg.mbb.").append(this.model.getXSDschemaName()).append("+xml") //$NON-NLS-1$ //$NON-NLS-2$
                .toString();
    }

}
