/*
 * Writes one key-request element with four required children in fixed order: action,
 * ecuCapability, fazitChallenge and vkmsCommon. The action and fazitChallenge children are written
 * inline as text, while ecuCapability and vkmsCommon go to their own serializers through a single
 * child context that is reused. That context keeps this type's namespace, and only its model and
 * name are changed before each delegation. Each presence check runs just before its child is
 * written, so a missing later child throws after the earlier ones are already on the writer.
 */
package domain.backend.mbb.v1.serializers.xml.vehiclekeymanagementsystem.vkmsdlcrequest;

import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcrequest.VkmsDlcRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.vehiclekeymanagementsystem.vkmscommontypes.EcuCapabilityTypeSerializer;
import domain.backend.mbb.v1.serializers.xml.vehiclekeymanagementsystem.vkmscommontypes.VkmsCommonTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/** 
 serializer for vkmsDlcRequestType
 */
public class VkmsDlcRequestTypeSerializer implements IModelSerializer
{
    /**
     * Set from the context at the start of each call and used only while that call runs.
     */
    private VkmsDlcRequestType model = null;

    /* (non-Javadoc)
     * @see IModelSerializer#serialize( SerializationContext )
     */
    public Object serialize( SerializationContext serializationContext ) throws SerializerException
    {
        XmlSerializationContext context = (XmlSerializationContext) serializationContext;
        this.model = (VkmsDlcRequestType) context.model;
        KXmlSerializer writer = context.writer;
        String currentNamespace = "http://www.vw.com/mbb/vkmsDlcRequest";
        String currentNamespacePrefix = "vkmsDlcRequest";

        XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "vkmsDlcRequest",
                "http://www.vw.com/mbb/vkmsDlcRequest", context.name);

        try
        {
            if(context.namespace != null && context.namespacePrefix != null)
            {
                // Prefixes are bound only when the caller gave both a namespace and a prefix; this
                // type's own prefix is added when the namespaces differ.
                writer.setPrefix(context.namespacePrefix, context.namespace);

                if(!context.namespace.equals("http://www.vw.com/mbb/vkmsDlcRequest"))
                {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }

            }

            // The outer element is opened before the attribute, because the writer attaches
            // attributes to the last opened tag.
            writer.startTag(context.namespace, context.name);

            //handle xsi:type 
            if(context.xsiType != null)
            {
                // For example, an xsiType of "Baz" is written as "vkmsDlcRequest:Baz", using this
                // type's literal prefix.
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "vkmsDlcRequest" + ":" + context.xsiType); //$NON-NLS-1$ //$NON-NLS-2$
            }

// handle required elements 
            if(!this.model.hasAction())
            {
                Log.d(this.getClass().getName(), "Missing required Element action");
                // The first required child is checked only after the outer start tag has been
                // written.
                throw new SerializerException("Missing required Element action");
            }

            // Inline children always use this type's namespace, whatever namespace the caller
            // passed.
            writer.startTag("http://www.vw.com/mbb/vkmsDlcRequest", "action");
            String value0 = this.model.getAction();
            writer.text(value0);
            writer.endTag("http://www.vw.com/mbb/vkmsDlcRequest", "action");

// handle required elements 
            if(!this.model.hasEcuCapability())
            {
                Log.d(this.getClass().getName(), "Missing required Element ecuCapability");
                throw new SerializerException("Missing required Element ecuCapability");
            }

            IModelSerializer ecuCapabilitySerializer = new EcuCapabilityTypeSerializer();
            // The shared child context's model and name are overwritten here, then again for
            // vkmsCommon below, so each delegation must set both values just before its call.
            nextContext.model = this.model.getEcuCapability();
            nextContext.name = "ecuCapability";
            ecuCapabilitySerializer.serialize(nextContext);

// handle required elements 
            if(!this.model.hasFazitChallenge())
            {
                Log.d(this.getClass().getName(), "Missing required Element fazitChallenge");
                throw new SerializerException("Missing required Element fazitChallenge");
            }

            writer.startTag("http://www.vw.com/mbb/vkmsDlcRequest", "fazitChallenge");
            // Here the challenge is written as plain text without Base64 encoding, unlike the
            // response type, which encodes it.
            String value1 = this.model.getFazitChallenge();
            writer.text(value1);
            writer.endTag("http://www.vw.com/mbb/vkmsDlcRequest", "fazitChallenge");

// handle required elements 
            if(!this.model.hasVkmsCommon())
            {
                Log.d(this.getClass().getName(), "Missing required Element vkmsCommon");
                throw new SerializerException("Missing required Element vkmsCommon");
            }

            IModelSerializer vkmsCommonSerializer = new VkmsCommonTypeSerializer();
            // The child context takes its last model and name, so the vkmsCommon element follows
            // fazitChallenge in the output.
            nextContext.model = this.model.getVkmsCommon();
            nextContext.name = "vkmsCommon";
            vkmsCommonSerializer.serialize(nextContext);

            // The outer element closes only after all four children have been written.
            writer.endTag(context.namespace, context.name);
        } catch (IOException e)
        {
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            // SerializerExceptions from the child serializers are not caught here and propagate as
            // thrown; only I/O errors are wrapped.
            throw new SerializerException(e.getMessage(), e);
        }

        return null;
    }

}
