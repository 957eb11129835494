/*
 * Writes the repair advice body as an element named by the caller, with children in a fixed order:
 * vc, campaign, adviceCode, displayText, manifest, targetModules. The first three are required and
 * cause a SerializerException when absent. The last three are skipped silently when absent. Every
 * child except the vc text goes through its own serializer via one reused child context, with
 * model and element name set just before each call. Each child therefore lands inside the open
 * element on the shared writer. The root response serializer calls this with its own element name.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdaterepairadviceresponse;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdaterepairadviceresponse.RepairAdviceResponseType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdatecommontypes.CampaignTypeSerializer;
import domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdatecommontypes.RepairAdviceCodeSerializer;
import domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdatemoduleref.ModuleRefListSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class RepairAdviceResponseTypeSerializer implements IModelSerializer {

    private RepairAdviceResponseType model = null;

    /**
     * Serialize the given model object into a XML tree.
     *
     * @param serializationContext Contains the serialization context.
     */
    public Object serialize(SerializationContext serializationContext) throws SerializerException {

        final XmlSerializationContext context = (XmlSerializationContext) serializationContext;
        model = (RepairAdviceResponseType) context.model;
        KXmlSerializer writer = context.writer;
        final String currentNamespace = "http://www.vw.com/mbb/onlineUpdateRepairAdviceResponse";
        final String currentNamespacePrefix = "onlineUpdateRepairAdviceResponse";
        // Reused for every nested child; because its namespace equals this schema's, nested
        // serializers from the same schema skip the second prefix declaration.
        final XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null,"onlineUpdateRepairAdviceResponse", "http://www.vw.com/mbb/onlineUpdateRepairAdviceResponse", context.name);

        try {

            if (null != context.namespace && null != context.namespacePrefix) {
                writer.setPrefix(context.namespacePrefix, context.namespace);

                // When the enclosing namespace differs, declare this serializer's namespace as well.
                if (!context.namespace.equals("http://www.vw.com/mbb/onlineUpdateRepairAdviceResponse")) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }

            // Everything the nested serializers write between here and endTag becomes a child of
            // this element.
            writer.startTag(context.namespace, context.name);

            // Attribute xsiType.
            if (null != context.xsiType) {
                // Must follow startTag and precede vc, since the pull serializer refuses
                // attributes after content has begun; xsiType Foo yields
                // onlineUpdateRepairAdviceResponse:Foo.
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance","type" , currentNamespacePrefix + ":" + context.xsiType);
            }

            // Element vc.
            if (model.hasVc()) {
                writer.startTag(currentNamespace, "vc");
                // vc is plain text written directly, without a nested serializer.
                writer.text(model.getVc());
                writer.endTag(currentNamespace, "vc");
            } else {
                final String msg = "Missing required Element vc";
                Log.d(getClass().getName(), msg);
                throw new SerializerException(msg);
            }

            // complexType Element campaign.
            if(model.hasCampaign()) {
                // Serializers from the common-types package still receive this schema's namespace
                // and prefix through nextContext.
                IModelSerializer subSer = new CampaignTypeSerializer();
                nextContext.model = model.getCampaign();
                nextContext.name = "campaign";
                subSer.serialize(nextContext);
            } else {
                final String msg = "Missing required Element campaign";
                Log.d(getClass().getName(), msg);
                throw new SerializerException(msg);
            }

            // Element adviceCode.
            if (model.hasAdviceCode()) {
                IModelSerializer subSer = new RepairAdviceCodeSerializer();
                nextContext.model = model.getAdviceCode();
                nextContext.name = "adviceCode";
                // Required children are checked in document order, so a missing adviceCode throws
                // after vc and campaign have already been written.
                subSer.serialize(nextContext);
            } else {
                final String msg = "Missing required Element adviceCode";
                Log.d(getClass().getName(), msg);
                throw new SerializerException(msg);
            }

            // Optional: when absent nothing is written and no error is raised, and the next
            // optional child follows directly.
            if (model.hasDisplayText()) {
                IModelSerializer subSer = new RepairAdviceDisplayTextSerializer();
                nextContext.model = model.getDisplayText();
                nextContext.name = "displayText";
                subSer.serialize(nextContext);
            }

            // ManifestSerializer itself requires fileSizes, fileHashes and resourceLink, so a
            // present but incomplete manifest fails the whole serialization.
            if (model.hasManifest()) {
                IModelSerializer subSer = new ManifestSerializer();
                nextContext.model = model.getManifest();
                nextContext.name = "manifest";
                subSer.serialize(nextContext);
            }

            if ( model.hasTargetModules()) {
                // Written last, as the final child before the closing tag.
                IModelSerializer subSer = new ModuleRefListSerializer();
                nextContext.model = model.getTargetModules();
                nextContext.name = "targetModules";
                subSer.serialize(nextContext);
            }

            // The namespace and name must match the startTag above for the pull serializer to
            // accept the close.
            writer.endTag(context.namespace, context.name);

            return null;

        } catch (IOException ex) {
            Log.e(getClass().getName(), "I/O error while serializing", ex);
            throw new SerializerException(ex.getMessage(), ex);
        }
    }
}
