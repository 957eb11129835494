/*
 * Writes one metadata record as an XML element whose name and namespace come from the caller's
 * context. The element holds nine required children in a fixed order: activationRule,
 * deactivationRule, fsIds, functionId, importRule, metaInfoChange, notificationRule, productType
 * and warningInterval. Seven of them go to their own serializers through one shared child context.
 * functionId and warningInterval are written here as plain text elements. All output goes to the
 * caller's KXmlSerializer, and a missing child or a writer I/O failure ends the call with a
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.functionondemand.fodfec;

import domain.backend.mbb.v1.models.functionondemand.fodfec.MetaInfoType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Serializer class for MetaInfoTypeSerializer.
 */
public class MetaInfoTypeSerializer implements IModelSerializer {
    /**
     * Set from the context at the start of each serialize call and read by every has/get check
     * below, so each call replaces the previous model.
     */
    private MetaInfoType model = null;

    /**
     * Creates a new {@link MetaInfoType} Serializers.
     */
    public MetaInfoTypeSerializer() {
    }

    /**
     * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(domain.backend.mbb.v1.serializers.SerializationContext)
     */
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        // The cast requires an XML context; any other SerializationContext subtype throws
        // ClassCastException before anything is written.
        final XmlSerializationContext context = (XmlSerializationContext) serializationContext;
        model = (MetaInfoType) context.model;

        final KXmlSerializer writer = context.writer;

        final String currentNamespace = "http://www.vw.com/mbb/fodFec";
        final String currentNamespacePrefix = "fodFec";

        // One child context is reused for every nested element: it shares this writer and carries
        // the fodFec prefix and namespace, and its model and name are reassigned before each child
        // call because the child reads them when it runs.
        final XmlSerializationContext nextContext = new XmlSerializationContext(
            context.writer, null, "fodFec",
            "http://www.vw.com/mbb/fodFec", context.name);

        try {
            // The caller's prefix is bound only when both prefix and namespace are given; if the
            // parent namespace is not fodFec, the fodFec prefix is bound as well so the nested
            // elements written in that namespace have a declared prefix.
            if (context.namespace != null && context.namespacePrefix != null) {
                writer.setPrefix(context.namespacePrefix, context.namespace);

                if (!context.namespace.equals(currentNamespace)) {
                    writer.setPrefix(nextContext.namespacePrefix,
                        nextContext.namespace);
                }
            }

            writer.startTag(context.namespace, context.name);

            // When the context names a schema type, an xsi:type attribute is added with that type
            // prefixed by fodFec, e.g. an xsiType of Foo gives fodFec:Foo.
            if (context.xsiType != null) {
            	writer.attribute("http://www.w3.org/2001/XMLSchema-instance","type","fodFec" + ":" + context.xsiType);
            }

            // Children are checked and written in this fixed order; when one is missing the
            // exception is thrown after the start tag and any earlier children have already been
            // written.
            if(!model.hasActivationRule()) {
                Log.d(getClass().getName(), "Missing required Element activationRule");
                throw new SerializerException("Missing required Element activationRule");
            } else {
                IModelSerializer activationRuleSerializer = new ActivationRuleTypeSerializer();
                nextContext.model = model.getActivationRule();
                nextContext.name = "activationRule";

                activationRuleSerializer.serialize(nextContext);
            }

            if(!model.hasDeactivationRule()) {
                Log.d(getClass().getName(), "Missing required Element deactivationRule");
                throw new SerializerException("Missing required Element deactivationRule");
            } else {
                IModelSerializer deactivationRuleSerializer = new DeactivationRuleTypeSerializer();
                nextContext.model = model.getDeactivationRule();
                nextContext.name = "deactivationRule";

                deactivationRuleSerializer.serialize(nextContext);
            }

            if(!model.hasFsIds()) {
                Log.d(getClass().getName(), "Missing required Element fsIds");
                throw new SerializerException("Missing required Element fsIds");
            } else {
                IModelSerializer fsIdsSerializer = new FsIdsTypeSerializer();
                nextContext.model = model.getFsIds();
                nextContext.name = "fsIds";

                fsIdsSerializer.serialize(nextContext);
            }

            if(!model.hasFunctionId()) {
                Log.d(getClass().getName(), "Missing required Element functionId");
                throw new SerializerException("Missing required Element functionId");
            } else {
                // functionId is a plain string, so it is written directly as a text element in the
                // fodFec namespace rather than through a child serializer.
                writer.startTag("http://www.vw.com/mbb/fodFec", "functionId");
                writer.text(model.getFunctionId());
                writer.endTag("http://www.vw.com/mbb/fodFec", "functionId");
            }

            if(!model.hasImportRule()) {
                Log.d(getClass().getName(), "Missing required Element importRule");
                throw new SerializerException("Missing required Element importRule");
            } else {
                IModelSerializer importRuleSerializer = new ImportRuleTypeSerializer();
                nextContext.model = model.getImportRule();
                nextContext.name = "importRule";

                importRuleSerializer.serialize(nextContext);
            }

            if(!model.hasMetaInfoChange()) {
                Log.d(getClass().getName(), "Missing required Element metaInfoChange");
                throw new SerializerException("Missing required Element metaInfoChange");
            } else {
                IModelSerializer metaInfoChangeSerializer = new MetaInfoChangeTypeSerializer();
                nextContext.model = model.getMetaInfoChange();
                nextContext.name = "metaInfoChange";

                metaInfoChangeSerializer.serialize(nextContext);
            }

            if(!model.hasNotificationRule()) {
                Log.d(getClass().getName(), "Missing required Element notificationRule");
                throw new SerializerException("Missing required Element notificationRule");
            } else {
                IModelSerializer notificationRuleSerializer = new NotificationRuleTypeSerializer();
                nextContext.model = model.getNotificationRule();
                nextContext.name = "notificationRule";

                notificationRuleSerializer.serialize(nextContext);
            }

            if(!model.hasProductType()) {
                Log.d(getClass().getName(), "Missing required Element productType");
                throw new SerializerException("Missing required Element productType");
            } else {
                IModelSerializer productTypeSerializer = new ProductTypeTypeSerializer();
                nextContext.model = model.getProductType();
                nextContext.name = "productType";

                productTypeSerializer.serialize(nextContext);
            }

            if(!model.hasWarningInterval()) {
                Log.d(getClass().getName(), "Missing required Element warningInterval");
                throw new SerializerException("Missing required Element warningInterval");
            } else {
                writer.startTag("http://www.vw.com/mbb/fodFec", "warningInterval");
                // The numeric interval is written in decimal form, e.g. 3600 becomes the text
                // 3600.
                writer.text(Long.toString(model.getWarningInterval()));
                writer.endTag("http://www.vw.com/mbb/fodFec", "warningInterval");
            }

            // Closes with the same namespace and name used for the start tag so the writer matches
            // the open element.
            writer.endTag(context.namespace, context.name);

            // The result is the XML sent to the shared writer; the return value carries nothing.
            return null;

        } catch (IOException e) {
            // Writer I/O failures are logged and rethrown as SerializerException, keeping the
            // original message and cause.
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }
}
