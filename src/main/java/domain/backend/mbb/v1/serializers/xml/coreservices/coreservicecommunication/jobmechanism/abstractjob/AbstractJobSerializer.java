/*
 * Writes an abstract job as a single element with no content, named and namespaced by the caller,
 * carrying at most an xsi:type attribute. Before the element opens, it binds namespace prefixes on
 * the shared writer. The caller's context supplies the writer, model, element name, namespace and
 * optional type name, and the method returns null.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicecommunication.jobmechanism.abstractjob;

import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.abstractjob.AbstractJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class AbstractJobSerializer implements IModelSerializer {
    private AbstractJob model = null;

    @Override
    public Object serialize(SerializationContext context) throws SerializerException {
        XmlSerializationContext ctx = (XmlSerializationContext) context;

        model = (AbstractJob) ctx.model;
        KXmlSerializer writer = ctx.writer;
        String namespace = "http://www.vw.com/mbb/jobMechanism";
        String prefix = "jobs";
        XmlSerializationContext nsContext = new XmlSerializationContext(ctx.writer, null, prefix, namespace, ctx.name);
        try {
        	// Both bindings must happen before startTag, because the writer attaches pending
        	// prefix declarations to the next element it opens.
        	if (ctx.namespace != null && ctx.namespacePrefix != null) {
        		writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
        		if (!ctx.namespace.equals(namespace)) {
        			writer.setPrefix(nsContext.namespacePrefix, nsContext.namespace);
        		}
        	}
            writer.startTag(ctx.namespace, ctx.name);
        if (ctx.xsiType != null) {
        	// The value always uses the literal jobs prefix, so an xsiType of abstractJob is
        	// written as "jobs:abstractJob".
        	writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "jobs" + ":" + ctx.xsiType);
        }
            writer.endTag(ctx.namespace, ctx.name);

        }
        catch (IOException e) {
            // I/O failures are logged and then rethrown wrapped, with the original exception kept
            // as the cause.
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        return null;
    }
}
