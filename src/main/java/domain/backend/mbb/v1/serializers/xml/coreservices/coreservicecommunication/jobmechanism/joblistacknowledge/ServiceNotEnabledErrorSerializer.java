/*
 * Writes one service-not-enabled error as an element with no content, using the element name and
 * namespace given by the caller. It adds a jobId attribute when the model has one and an xsi:type
 * when the caller set one. The acknowledgement serializer calls it both for typed items in its
 * general error list and for its dedicated list of these errors.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicecommunication.jobmechanism.joblistacknowledge;

import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.joblistacknowledge.ServiceNotEnabledError;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ServiceNotEnabledErrorSerializer implements IModelSerializer {
    private ServiceNotEnabledError model = null;

    @Override
    public Object serialize(SerializationContext context) throws SerializerException {
        XmlSerializationContext ctx = (XmlSerializationContext) context;

        model = (ServiceNotEnabledError) ctx.model;
        KXmlSerializer writer = ctx.writer;
        String namespace = "http://www.vw.com/mbb/jobMechanism";
        String prefix = "jobs";
        XmlSerializationContext nsContext = new XmlSerializationContext(ctx.writer, null, prefix, namespace, ctx.name);
        try {
        	if (ctx.namespace != null && ctx.namespacePrefix != null) {
        		writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
        		// A second binding is needed only when the caller's namespace is not the fixed
        		// one, since jobId is written in the fixed namespace.
        		if (!ctx.namespace.equals(namespace)) {
        			writer.setPrefix(nsContext.namespacePrefix, nsContext.namespace);
        		}
        	}
            writer.startTag(ctx.namespace, ctx.name);
        if (model.hasJobId()) {
            writer.attribute(nsContext.namespace, "jobId", String.valueOf(model.getJobId()));
        }
        if (ctx.xsiType != null) {
        	// The type value is built with the literal jobs prefix, so "serviceNotEnabledError"
        	// becomes "jobs:serviceNotEnabledError".
        	writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "jobs" + ":" + ctx.xsiType);
        }
            writer.endTag(ctx.namespace, ctx.name);

        }
        catch (IOException e) {
            // The I/O exception is logged, then wrapped with its message and cause.
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        return null;
    }
}
