/*
 * Writes one RptSetProfileTimerJobType as an XML element named by the caller's context, with an
 * optional xsi:type attribute. The element holds up to two optional children: setProfiles, written
 * by SetProfilesTypeSerializer, then setTimers, written by SetTimersTypeSerializer. Both children
 * are written in this job's namespace through one shared child context, whose model and name are
 * replaced before each delegation. If neither child is present, the result is an empty element.
 * Writer I/O errors are rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remoteprofileandtimerprogramming.rptsetprofiletimerjob;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptsetprofiletimerjob.RptSetProfileTimerJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.remoteprofileandtimerprogramming.rptcommontypes.SetProfilesTypeSerializer;
import domain.backend.mbb.v1.serializers.xml.remoteprofileandtimerprogramming.rptcommontypes.SetTimersTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Serializer class for RptSetProfileTimerJobType
 *
 */
public class RptSetProfileTimerJobTypeSerializer implements domain.backend.mbb.v1.serializers.IModelSerializer {
    private RptSetProfileTimerJobType model = null;

    /**
     * Serializes an RptSetProfileTimerJobType object to an XML stream
     * @param context XmlSerializationContext with information about the target stream
     * @return always null
     * @throws SerializerException thrown whenever serialization fails
     */
    public Object serialize(SerializationContext context) throws SerializerException{
        XmlSerializationContext c = (XmlSerializationContext) context;
        this.model = (RptSetProfileTimerJobType) c.model;
        KXmlSerializer w = c.writer;
        String currentNamespaceName = "http://www.vw.com/mbb/rptSetProfileTimerJob";
        String currentNamespacePrefix = "rptSetProfileTimerJob";
        XmlSerializationContext childContext = new XmlSerializationContext(c.writer, null, "rptSetProfileTimerJob", "http://www.vw.com/mbb/rptSetProfileTimerJob", c.name);


        try {
            // Prefix bindings must come before startTag so that the declarations land on this
            // element.
            if (c.namespace != null && c.namespacePrefix != null) {
                w.setPrefix(c.namespacePrefix, c.namespace);
                if (!c.namespace.equals(currentNamespaceName)) {
                   w.setPrefix(childContext.namespacePrefix, childContext.namespace);
                }
            }

            w.startTag(c.namespace, c.name);
            if (c.xsiType != null)
                w.attribute("http://www.w3.org/2001/XMLSchema-instance", "type","rptSetProfileTimerJob:" + c.xsiType);

            // Non-Mandatory property
            if (this.model.hasSetProfiles()) {
                IModelSerializer serializer = new SetProfilesTypeSerializer();
                childContext.model = this.model.getSetProfiles();
                childContext.name = "setProfiles";
                serializer.serialize(childContext);
            }

            // Non-Mandatory property
            if (this.model.hasSetTimers()) {
                // The child context reused from the block above still holds the profiles model and
                // name until these two assignments replace them.
                IModelSerializer serializer = new SetTimersTypeSerializer();
                childContext.model = this.model.getSetTimers();
                childContext.name = "setTimers";
                serializer.serialize(childContext);
            }

            // Closed with the same namespace and name as the start tag, which kXML requires to
            // match the open element.
            w.endTag(c.namespace, c.name);
            return null;
        } catch (IOException ioo) {
            Log.e(this.getClass().getName(), "I/O error while serializing", ioo);
            throw new SerializerException(ioo.getMessage(), ioo);
        }
    }
}
