/*
 * Writes one repair-advice response element and its children to the shared XML writer. The element
 * opens with the namespace and name from the caller's context and may get an xsi:type attribute.
 * It then holds vc as text, followed by campaign, adviceCode and an optional targetModules, each
 * written by its own serializer through one reused child context. A missing vc, campaign or
 * adviceCode aborts with SerializerException, and the start tag already written stays in the
 * writer. The child order in this method fixes the element order in the XML output.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdatevetorepairadviceresponse;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatevetorepairadviceresponse.PushVetoRepairAdviceResponseType;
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

public class PushVetoRepairAdviceResponseTypeSerializer implements
                IModelSerializer {
        /**
         * Holds the model of the most recent serialize call.
         */
        private PushVetoRepairAdviceResponseType model = null;

        /**
         * {@inheritDoc}
         */
        @Override
        public Object serialize(SerializationContext context)
                        throws SerializerException {
                XmlSerializationContext mbrctx = (XmlSerializationContext) context;
                model = (PushVetoRepairAdviceResponseType) mbrctx.model;
                KXmlSerializer writer = mbrctx.writer;
                String CURRENT_NAMESPACE = "http://www.vw.com/mbb/onlineUpdateVetoRepairAdviceResponse";
                String CURRENT_NAMESPACE_PREFIX = "onlineUpdateVetoRepairAdviceResponse";
                // One child context is reused for every nested serializer; its model and name are
                // overwritten before each call, while its namespace stays this schema's.
                XmlSerializationContext subctx = new XmlSerializationContext(
                                mbrctx.writer, null,
                                CURRENT_NAMESPACE_PREFIX, CURRENT_NAMESPACE,
                                mbrctx.name);
                try {

                        // register prefixes and namespace for nested elements
                        if (mbrctx.namespace != null
                                        && mbrctx.namespacePrefix != null) {
                                // Binds the caller's prefix so the start tag below is written with
                                // it.
                                writer.setPrefix(mbrctx.namespacePrefix,
                                                mbrctx.namespace);
                                if (!mbrctx.namespace
                                                .equals(CURRENT_NAMESPACE))
                                        writer.setPrefix(subctx.namespacePrefix,
                                                        subctx.namespace);
                        }

                        // write element
                        writer.startTag(mbrctx.namespace, mbrctx.name);
                        // The xsi:type attribute has to be added right after startTag, before any
                        // child content. Its value joins this schema's prefix and the type, e.g.
                        // xsiType Foo gives onlineUpdateVetoRepairAdviceResponse:Foo.
                        if (mbrctx.xsiType != null)
                                writer.attribute(
                                                "http://www.w3.org/2001/XMLSchema-instance",
                                                "type", new StringBuffer()
                                                                .append(CURRENT_NAMESPACE_PREFIX)
                                                                .append(":")
                                                                .append(mbrctx.xsiType)
                                                                .toString());
                        // vc is written as plain text inside its own element in this schema's
                        // namespace, not through a nested serializer.
                        if (model.hasVc())
                                writer.startTag(CURRENT_NAMESPACE, "vc")
                                                .text(model.getVc())
                                                .endTag(CURRENT_NAMESPACE, "vc");
                        else {
                                Log.d(getClass().getName(),
                                                "Missing required Element vc");
                                throw new SerializerException(
                                                "Missing required Element vc");
                        }
                        // campaign, adviceCode and targetModules each pass through subctx with the
                        // element name set just before the call, so the nested serializer opens a
                        // tag of that name.
                        if (model.hasCampaign()) {
                                IModelSerializer serializer = new CampaignTypeSerializer();
                                subctx.model = model.getCampaign();
                                subctx.name = "campaign";
                                serializer.serialize(subctx);
                        } else {
                                Log.d(getClass().getName(),
                                                "Missing required Element campaign");
                                throw new SerializerException(
                                                "Missing required Element campaign");
                        }
                        // adviceCode is required and is written between campaign and
                        // targetModules.
                        if (model.hasAdviceCode()) {
                                IModelSerializer serializer = new RepairAdviceCodeSerializer();
                                subctx.model = model.getAdviceCode();
                                subctx.name = "adviceCode";
                                serializer.serialize(subctx);
                        } else {
                                Log.d(getClass().getName(),
                                                "Missing required Element adviceCode");
                                throw new SerializerException(
                                                "Missing required Element adviceCode");
                        }
                        // targetModules is optional, so its absence writes nothing and raises no
                        // error.
                        if (model.hasTargetModules()) {
                                IModelSerializer serializer = new ModuleRefListSerializer();
                                subctx.model = model.getTargetModules();
                                subctx.name = "targetModules";
                                serializer.serialize(subctx);
                        }
                        // Closing with the same namespace and name as the start tag keeps the tags
                        // balanced.
                        writer.endTag(mbrctx.namespace, mbrctx.name);

                        return null;
                } catch (IOException e) {
                        Log.e(getClass().getName(), "I/O error while serializing", e);
                        // I/O failures from the writer become SerializerException, with the
                        // original exception as the cause.
                        throw new SerializerException(e.getMessage(), e);
                }
        }

}
