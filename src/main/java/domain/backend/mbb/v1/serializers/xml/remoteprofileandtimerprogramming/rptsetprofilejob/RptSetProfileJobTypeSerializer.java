/*
 * Writes one RptSetProfileJobType as an XML element. It binds namespace prefixes, opens the
 * element named by the caller's context, and may tag it with an xsi:type. It then writes the
 * required setProfiles child through SetProfilesTypeSerializer and closes the element. The start
 * and end tags use the caller's namespace and name, while the child uses a context fixed to this
 * job's namespace. A missing setProfiles and writer I/O errors both surface as
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remoteprofileandtimerprogramming.rptsetprofilejob;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptsetprofilejob.RptSetProfileJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.remoteprofileandtimerprogramming.rptcommontypes.SetProfilesTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Serializer class for RptSetProfileJobType
 *
 */
public class RptSetProfileJobTypeSerializer implements domain.backend.mbb.v1.serializers.IModelSerializer {
    private RptSetProfileJobType model = null;

    /**
     * Serializes an RptSetProfileJobType object to an XML stream
     * @param context XmlSerializationContext with information about the target stream
     * @return always null
     * @throws SerializerException thrown whenever serialization fails
     */
    public Object serialize(SerializationContext context) throws SerializerException{
        XmlSerializationContext c = (XmlSerializationContext) context;
        this.model = (RptSetProfileJobType) c.model;
        KXmlSerializer w = c.writer;
        String currentNamespaceName = "http://www.vw.com/mbb/rptSetProfileJob";
        String currentNamespacePrefix = "rptSetProfileJob";
        XmlSerializationContext childContext = new XmlSerializationContext(c.writer, null, "rptSetProfileJob", "http://www.vw.com/mbb/rptSetProfileJob", c.name);


        try {
            // Bindings must come before startTag so that they are declared on this element. When
            // this is called from the internal serializer, the caller's namespace already is this
            // job's, so only one prefix is bound.
            if (c.namespace != null && c.namespacePrefix != null) {
                w.setPrefix(c.namespacePrefix, c.namespace);
                if (!c.namespace.equals(currentNamespaceName)) {
                   w.setPrefix(childContext.namespacePrefix, childContext.namespace);
                }
            }

            w.startTag(c.namespace, c.name);
            if (c.xsiType != null)
                w.attribute("http://www.w3.org/2001/XMLSchema-instance", "type","rptSetProfileJob:" + c.xsiType);

            // Mandatory property
            if (!this.model.hasSetProfiles()) {
                // The start tag has already been written at this point, so throwing leaves an
                // unclosed element in the writer's output.
                Log.d(this.getClass().getName(), "Missing required Element setProfiles");
                throw new SerializerException("Missing required Element setProfiles");
            } else {
                IModelSerializer serializer = new SetProfilesTypeSerializer();
                childContext.model = this.model.getSetProfiles();
                childContext.name = "setProfiles";
                serializer.serialize(childContext);
            }

            w.endTag(c.namespace, c.name);
            return null;
        } catch (IOException ioo) {
            Log.e(this.getClass().getName(), "I/O error while serializing", ioo);
            throw new SerializerException(ioo.getMessage(), ioo);
        }
    }
}
