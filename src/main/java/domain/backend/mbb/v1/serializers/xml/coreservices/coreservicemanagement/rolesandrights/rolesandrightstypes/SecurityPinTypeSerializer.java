/*
 * Writes a security PIN element with two required children, a challenge and a PIN hash, through
 * the shared kXML writer. serialize binds the parent's prefix and, when the namespaces differ,
 * this element's own prefix. It then opens the element under the caller's name and adds an
 * optional xsi:type attribute. The two children follow in order, then the element is closed. A
 * child the model does not have stops serialization with SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.SecurityPinType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SecurityPinTypeSerializer implements IModelSerializer {

    /**
     * Set from the context on each serialize call; nothing else in this class reads it.
     */
    private SecurityPinType model = null;

    @Override
    public Object serialize(SerializationContext context) throws SerializerException {
        String currentNamespace=null;
        String currentNamespacePrefix=null;
        XmlSerializationContext ctx = (XmlSerializationContext) context;
        model = (SecurityPinType) ctx.model;
        KXmlSerializer writer = ctx.writer;
        XmlSerializationContext childContext = null;

        // set namespace and prefix for this element
        currentNamespace = "http://www.vw.com/mbb/rolesAndRights";
        currentNamespacePrefix = "rolesAndRights";
        // Carries this element's prefix and namespace to the second binding; its model is null and
        // it is not used for the children.
        childContext = new XmlSerializationContext(ctx.writer, null, currentNamespacePrefix, currentNamespace, ctx.name);

        try {
            // if super component set namespace and namespace prefix
            if (ctx.namespace != null && ctx.namespacePrefix != null) {
                writer.setPrefix( ctx.namespacePrefix, ctx.namespace);

                // if super component namespace is not the namespace of this element set namespace and prefix
                if (!ctx.namespace.equals(currentNamespace)) {
                    // Only added when the parent's namespace differs, so the children's namespace
                    // gets a prefix of its own.
                    writer.setPrefix(childContext.namespacePrefix, childContext.namespace);
                }
            }

            // Opened under the parent's namespace and name; only the children use this type's own
            // namespace.
            writer.startTag(ctx.namespace, ctx.name);

            if (ctx.xsiType != null) {
                // The type name is qualified with the fixed prefix, so an xsiType of PinT gives
                // rolesAndRights:PinT.
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "rolesAndRights" + ":" + ctx.xsiType);
            }

            // Challenge is always written before securityPinHash; each child is checked with its
            // has-method so that an absent value throws instead of writing an empty child.
            if (model.hasChallenge()) {
                writer.startTag("http://www.vw.com/mbb/rolesAndRights", "challenge");
                writer.text(model.getChallenge());
                writer.endTag("http://www.vw.com/mbb/rolesAndRights", "challenge");
            }
            else {
                Log.d(this.getClass().getName(), "Missing required Element challenge");
                // Thrown after the outer start tag, so the outer element is left unclosed and the
                // hash is never reached.
                throw new SerializerException("Missing required Element challenge");
            }
            // Reached only after a challenge was written; a missing hash therefore fails after
            // output has already begun.
            if (model.hasSecurityPinHash()) {
                writer.startTag("http://www.vw.com/mbb/rolesAndRights", "securityPinHash");
                writer.text(model.getSecurityPinHash());
                writer.endTag("http://www.vw.com/mbb/rolesAndRights", "securityPinHash");
            }
            else {
                Log.d(this.getClass().getName(), "Missing required Element securityPinHash");
                throw new SerializerException("Missing required Element securityPinHash");
            }
            // Closes with the same namespace and name used by the outer startTag, which the writer
            // requires for a matching end tag.
            writer.endTag(ctx.namespace, ctx.name);

        } catch (IOException ex) {
            Log.e(this.getClass().getName(), "I/O error while serializing", ex);
            // Any writer IOException, from the bindings through the end tag, is logged and
            // rethrown wrapped with its cause.
            throw new SerializerException(ex.getMessage(), ex);
        }

        // Returns null; the serialized element exists only in the shared writer.
        return null;
    }
}
