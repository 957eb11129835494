/*
 * Writes one job reception error as an element with no content, named and namespaced by the
 * caller, with an optional jobId attribute and an optional xsi:type. When it is called from the
 * acknowledgement serializer, the incoming context already holds the jobs namespace and prefix. In
 * that case the namespaces match and only one prefix binding is made.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicecommunication.jobmechanism.joblistacknowledge;

import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.joblistacknowledge.JobReceptionError;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class JobReceptionErrorSerializer implements IModelSerializer {
    private JobReceptionError model = null;

    @Override
    public Object serialize(SerializationContext context) throws SerializerException {
        XmlSerializationContext ctx = (XmlSerializationContext) context;

        model = (JobReceptionError) ctx.model;
        KXmlSerializer writer = ctx.writer;
        String namespace = "http://www.vw.com/mbb/jobMechanism";
        String prefix = "jobs";
        XmlSerializationContext nsContext = new XmlSerializationContext(ctx.writer, null, prefix, namespace, ctx.name);
        try {
        	if (ctx.namespace != null && ctx.namespacePrefix != null) {
        		writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
        		// The fixed prefix is also bound when the caller's namespace differs, because
        		// jobId is written in the fixed namespace and needs a declared prefix there.
        		if (!ctx.namespace.equals(namespace)) {
        			writer.setPrefix(nsContext.namespacePrefix, nsContext.namespace);
        		}
        	}
            writer.startTag(ctx.namespace, ctx.name);
        if (model.hasJobId()) {
            writer.attribute(nsContext.namespace, "jobId", String.valueOf(model.getJobId()));
        }
        if (ctx.xsiType != null) {
        	// The value uses the literal jobs prefix, so a caller-set type of jobReceptionError
        	// becomes "jobs:jobReceptionError".
        	writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "jobs" + ":" + ctx.xsiType);
        }
            writer.endTag(ctx.namespace, ctx.name);

        }
        catch (IOException e) {
            // The failure is logged under this class's name and rethrown wrapped.
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        return null;
    }
}
