/*
 * Writes one challenge-response element: it opens the element under the caller's namespace and
 * name, optionally adds xsi:type, and writes a required fazitChallenge child as Base64 text in
 * this type's namespace before closing. Unlike the request types, no child serializer is used,
 * because the single child is written inline. A missing fazitChallenge raises SerializerException,
 * and writer I/O errors are rewrapped as one.
 */
package domain.backend.mbb.v1.serializers.xml.vehiclekeymanagementsystem.vkmsdlcchallengeresponse;

import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcchallengeresponse.VkmsDlcChallengeResponseType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/** 
 serializer for vkmsDlcChallengeResponseType
 */
public class VkmsDlcChallengeResponseTypeSerializer implements IModelSerializer
{
    /**
     * Taken from the context at the start of each call and used only during that call.
     */
    private VkmsDlcChallengeResponseType model = null;

    /* (non-Javadoc)
     * @see IModelSerializer#serialize( SerializationContext )
     */
    public Object serialize( SerializationContext serializationContext ) throws SerializerException
    {
        XmlSerializationContext context = (XmlSerializationContext) serializationContext;
        this.model = (VkmsDlcChallengeResponseType) context.model;
        KXmlSerializer writer = context.writer;
        String currentNamespace = "http://www.vw.com/mbb/vkmsDlcChallengeResponse";
        String currentNamespacePrefix = "vkmsDlcChallengeResponse";

        XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "vkmsDlcChallengeResponse",
                "http://www.vw.com/mbb/vkmsDlcChallengeResponse", context.name);

        try
        {
            if(context.namespace != null && context.namespacePrefix != null)
            {
                // Prefixes are bound only when the caller supplied both a namespace and a prefix;
                // this type's own prefix is added when the namespaces differ.
                writer.setPrefix(context.namespacePrefix, context.namespace);

                if(!context.namespace.equals("http://www.vw.com/mbb/vkmsDlcChallengeResponse"))
                {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }

            }

            // The element is opened first, because the writer attaches the following attribute to
            // the last opened tag.
            writer.startTag(context.namespace, context.name);

            //handle xsi:type 
            if(context.xsiType != null)
            {
                // The xsi:type value is prefixed with this type's literal prefix; for example, an
                // xsiType of "Bar" becomes "vkmsDlcChallengeResponse:Bar".
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "vkmsDlcChallengeResponse" + ":"
                        + context.xsiType); //$NON-NLS-1$ //$NON-NLS-2$
            }

// handle required elements 
            if(!this.model.hasFazitChallenge())
            {
                Log.d(this.getClass().getName(), "Missing required Element fazitChallenge");
                // The outer element is already open when this throws.
                throw new SerializerException("Missing required Element fazitChallenge");
            }

            // The child element is always in this type's namespace with a fixed local name,
            // regardless of the caller's namespace.
            writer.startTag("http://www.vw.com/mbb/vkmsDlcChallengeResponse", "fazitChallenge");
            // The model value is passed through Base64.encode before it is written as element
            // text.
            String value0 = Base64.encode(this.model.getFazitChallenge());
            writer.text(value0);
            writer.endTag("http://www.vw.com/mbb/vkmsDlcChallengeResponse", "fazitChallenge");

            // This closes the outer element opened above with the same namespace and name.
            writer.endTag(context.namespace, context.name);
        } catch (IOException e)
        {
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            // Keeps the IOException as the cause of the thrown SerializerException.
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }

}
