/*
 * Writes a VkmsDlcStatusFeedbackRequestType as one XML element named by the caller's context,
 * holding six required children in fixed order. ecuCapability and vkmsCommon are nested types
 * handed to their own serializers through one reused context. ecuCount, ecuReturnCode,
 * ecuReturnCodeClass and fazitChallenge are written as text in this format's namespace. Prefixes
 * are declared before the start tag, each child is checked for presence just before it is written,
 * and the outer end tag is written last. A missing child or a writer IOException ends in
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.vehiclekeymanagementsystem.vkmsdlcstatusfeedbackrequest;

import domain.backend.mbb.v1.models.vehiclekeymanagementsystem.vkmsdlcstatusfeedbackrequest.VkmsDlcStatusFeedbackRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.vehiclekeymanagementsystem.vkmscommontypes.EcuCapabilityTypeSerializer;
import domain.backend.mbb.v1.serializers.xml.vehiclekeymanagementsystem.vkmscommontypes.VkmsCommonTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class VkmsDlcStatusFeedbackRequestTypeSerializer implements IModelSerializer
{
    /**
     * Replaced on every serialize call and read only during that call.
     */
    private VkmsDlcStatusFeedbackRequestType model = null;

    /*
     * (non-Javadoc)
     * 
     * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(domain.backend.mbb.v1.serializers.
     * SerializationContext )
     */
    @Override
    public Object serialize(SerializationContext paramSerializationContext) throws SerializerException
    {
        XmlSerializationContext locSerializationContext = (XmlSerializationContext) paramSerializationContext;
        model = (VkmsDlcStatusFeedbackRequestType) locSerializationContext.model;
        KXmlSerializer writer = locSerializationContext.writer;

        String currentNamespace = "http://www.vw.com/mbb/vkmsDlcStatusFeedbackRequest";
        String currentNamespacePrefix = "vkmsDlcStatusFeedbackRequest";

        // Shared by both nested serializers below. Its model and name are overwritten before each
        // call, so a nested child never receives the element name passed in by the caller.
        XmlSerializationContext nextContext = new XmlSerializationContext(locSerializationContext.writer, null, currentNamespacePrefix,
                currentNamespace, locSerializationContext.name);
        try
        {
            // Called through VkmsDlcStatusFeedbackRequestSerializer, the incoming namespace
            // already matches this format's, so only the outer prefix is declared again here.
            if (locSerializationContext.namespace != null && locSerializationContext.namespacePrefix != null)
            {
                /**
                 * Declare the first (outer most) namespace prefix
                 **/
                writer.setPrefix(locSerializationContext.namespacePrefix, locSerializationContext.namespace);

                /**
                 * Declare the current namespace prefix if differs from outer namespace (calling root)
                 **/
                if (!locSerializationContext.namespace.equals(currentNamespace))

                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
            }

            {

                // The outer element takes the caller's namespace and name, while the text children
                // below always use this format's namespace.
                writer.startTag(locSerializationContext.namespace, locSerializationContext.name);

                // The literal prefix vkmsDlcStatusFeedbackRequest is always used in the value, so
                // an xsiType of Foo becomes vkmsDlcStatusFeedbackRequest:Foo.
                if (locSerializationContext.xsiType != null)
                    writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "vkmsDlcStatusFeedbackRequest" + ":"
                            + locSerializationContext.xsiType);

                /* Start Element ecuCapability */
                {
                    // Presence checks run one by one after the outer start tag. A missing later
                    // field, such as vkmsCommon, throws after earlier children are already
                    // written, leaving the element open in the writer.
                    if (!model.hasEcuCapability())
                    {
                        Log.d(getClass().getName(), "Missing required Element ecuCapability");
                        throw new SerializerException("Missing required Element ecuCapability");
                    }

                    // ecuCapability is a nested type, so it is handed to
                    // EcuCapabilityTypeSerializer, with the context naming it ecuCapability and
                    // carrying this format's namespace and prefix.
                    IModelSerializer locSerializer = new EcuCapabilityTypeSerializer();

                    nextContext.model = model.getEcuCapability();
                    nextContext.name = "ecuCapability";
                    locSerializer.serialize(nextContext);

                }
                /* End Element ecuCapability */

                /* Start Element ecuCount */
                {
                    if (!model.hasEcuCount())
                    {
                        Log.d(getClass().getName(), "Missing required Element ecuCount");
                        throw new SerializerException("Missing required Element ecuCount");
                    }

                    writer.startTag("http://www.vw.com/mbb/vkmsDlcStatusFeedbackRequest", "ecuCount");

                    // The count is written as its decimal string, so a count of 3 becomes the text
                    // 3.
                    writer.text(Long.toString(model.getEcuCount()));
                    writer.endTag("http://www.vw.com/mbb/vkmsDlcStatusFeedbackRequest", "ecuCount");

                }
                /* End Element ecuCount */

                /* Start Element ecuReturnCode */
                {
                    if (!model.hasEcuReturnCode())
                    {
                        Log.d(getClass().getName(), "Missing required Element ecuReturnCode");
                        throw new SerializerException("Missing required Element ecuReturnCode");
                    }

                    writer.startTag("http://www.vw.com/mbb/vkmsDlcStatusFeedbackRequest", "ecuReturnCode");

                    // The return code is written as the model returns it, with no conversion,
                    // unlike ecuReturnCodeClass below, which goes through Long.toString.
                    writer.text(model.getEcuReturnCode());
                    writer.endTag("http://www.vw.com/mbb/vkmsDlcStatusFeedbackRequest", "ecuReturnCode");

                }
                /* End Element ecuReturnCode */

                /* Start Element ecuReturnCodeClass */
                {
                    if (!model.hasEcuReturnCodeClass())
                    {
                        Log.d(getClass().getName(), "Missing required Element ecuReturnCodeClass");
                        throw new SerializerException("Missing required Element ecuReturnCodeClass");
                    }

                    writer.startTag("http://www.vw.com/mbb/vkmsDlcStatusFeedbackRequest", "ecuReturnCodeClass");

                    writer.text(Long.toString(model.getEcuReturnCodeClass()));
                    writer.endTag("http://www.vw.com/mbb/vkmsDlcStatusFeedbackRequest", "ecuReturnCodeClass");

                }
                /* End Element ecuReturnCodeClass */

                /* Start Element fazitChallenge */
                {
                    if (!model.hasFazitChallenge())
                    {
                        Log.d(getClass().getName(), "Missing required Element fazitChallenge");
                        throw new SerializerException("Missing required Element fazitChallenge");
                    }

                    // fazitChallenge is written directly as text, with no encoding step.
                    writer.startTag("http://www.vw.com/mbb/vkmsDlcStatusFeedbackRequest", "fazitChallenge");

                    writer.text(model.getFazitChallenge());
                    writer.endTag("http://www.vw.com/mbb/vkmsDlcStatusFeedbackRequest", "fazitChallenge");

                }
                /* End Element fazitChallenge */

                /* Start Element vkmsCommon */
                {
                    if (!model.hasVkmsCommon())
                    {
                        Log.d(getClass().getName(), "Missing required Element vkmsCommon");
                        throw new SerializerException("Missing required Element vkmsCommon");
                    }

                    // vkmsCommon is the final child and is serialized through the same reused
                    // context after its name is switched to vkmsCommon. Moving this block would
                    // change the child order in the output.
                    IModelSerializer locSerializer = new VkmsCommonTypeSerializer();

                    nextContext.model = model.getVkmsCommon();
                    nextContext.name = "vkmsCommon";
                    locSerializer.serialize(nextContext);

                }
                /* End Element vkmsCommon */

            }
            // Close outer element

            writer.endTag(locSerializationContext.namespace, locSerializationContext.name);

            // The XML exists only in the shared writer, and callers get nothing back.
            return null;
        }
        catch (IOException e)
        {
            // Writer I/O failures are logged and rethrown as SerializerException, with the
            // original exception kept as the cause.
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }

    }
}
