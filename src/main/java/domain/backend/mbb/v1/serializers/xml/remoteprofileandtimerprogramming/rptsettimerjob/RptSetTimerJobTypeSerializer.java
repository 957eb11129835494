/*
 * Writes one RptSetTimerJobType as an XML element named by the caller's context and optionally
 * typed with xsi:type. The element holds the required setTimers child, which
 * SetTimersTypeSerializer writes in this job's namespace. Prefixes are bound before the start tag,
 * and the child is written between the start and end tags. Any writer IOException is rethrown as
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remoteprofileandtimerprogramming.rptsettimerjob;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptsettimerjob.RptSetTimerJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.remoteprofileandtimerprogramming.rptcommontypes.SetTimersTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Serializer class for RptSetTimerJobType
 *
 */
public class RptSetTimerJobTypeSerializer implements domain.backend.mbb.v1.serializers.IModelSerializer {
    private RptSetTimerJobType model = null;

    /**
     * Serializes an RptSetTimerJobType object to an XML stream
     * @param context XmlSerializationContext with information about the target stream
     * @return always null
     * @throws SerializerException thrown whenever serialization fails
     */
    public Object serialize(SerializationContext context) throws SerializerException{
        XmlSerializationContext c = (XmlSerializationContext) context;
        this.model = (RptSetTimerJobType) c.model;
        KXmlSerializer w = c.writer;
        String currentNamespaceName = "http://www.vw.com/mbb/rptSetTimerJob";
        String currentNamespacePrefix = "rptSetTimerJob";
        XmlSerializationContext childContext = new XmlSerializationContext(c.writer, null, "rptSetTimerJob", "http://www.vw.com/mbb/rptSetTimerJob", c.name);


        try {
            // When called from RptSetTimerJobInternalSerializer, the context namespace is already
            // this job's, so only one prefix is bound. A different namespace gets this job's
            // prefix bound too.
            if (c.namespace != null && c.namespacePrefix != null) {
                w.setPrefix(c.namespacePrefix, c.namespace);
                if (!c.namespace.equals(currentNamespaceName)) {
                   w.setPrefix(childContext.namespacePrefix, childContext.namespace);
                }
            }

            w.startTag(c.namespace, c.name);
            if (c.xsiType != null)
                w.attribute("http://www.w3.org/2001/XMLSchema-instance", "type","rptSetTimerJob:" + c.xsiType);

            // Mandatory property
            if (!this.model.hasSetTimers()) {
                // The element is already open when this throws, so the writer is left holding a
                // partial document with the start tag unclosed.
                Log.d(this.getClass().getName(), "Missing required Element setTimers");
                throw new SerializerException("Missing required Element setTimers");
            } else {
                IModelSerializer serializer = new SetTimersTypeSerializer();
                childContext.model = this.model.getSetTimers();
                // The child element name is fixed here and overrides the caller's name that the
                // child context was built with.
                childContext.name = "setTimers";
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
