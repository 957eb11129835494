/*
 * Writes a job-list acknowledgement element with an optional jobListId attribute and an optional
 * xsi:type. It then writes one child element for each reception error across three lists, and
 * closes the element last. Children are written by delegating to the per-error serializers, and
 * all of them receive the same mutable nsContext, whose model, name and xsiType are overwritten
 * before each call. Because nsContext carries the fixed jobs namespace and prefix, each child
 * binds only that prefix and opens its tag in that namespace.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicecommunication.jobmechanism.joblistacknowledge;

import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.joblistacknowledge.JobListAcknowledgeType;
import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.joblistacknowledge.JobReceptionError;
import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.joblistacknowledge.ServiceNotEnabledError;
import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.jobmechanism.joblistacknowledge.UnknownJobError;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

public class JobListAcknowledgeTypeSerializer implements IModelSerializer {
    private JobListAcknowledgeType model = null;

    @Override
    public Object serialize(SerializationContext context) throws SerializerException {
        XmlSerializationContext ctx = (XmlSerializationContext) context;

        model = (JobListAcknowledgeType) ctx.model;
        KXmlSerializer writer = ctx.writer;
        String namespace = "http://www.vw.com/mbb/jobMechanism";
        String prefix = "jobs";
        XmlSerializationContext nsContext = new XmlSerializationContext(ctx.writer, null, prefix, namespace, ctx.name);
        try {
        	if (ctx.namespace != null && ctx.namespacePrefix != null) {
        		writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
        		if (!ctx.namespace.equals(namespace)) {
        			writer.setPrefix(nsContext.namespacePrefix, nsContext.namespace);
        		}
        	}
            writer.startTag(ctx.namespace, ctx.name);
        // Attributes must be written right after startTag and before any child element starts, so
        // both attribute checks come before the error loops.
        if (model.hasJobListId()) {
            writer.attribute(nsContext.namespace, "jobListId", String.valueOf(model.getJobListId()));
        }
        if (ctx.xsiType != null) {
        	writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "jobs" + ":" + ctx.xsiType);
        }
        // The serializer is chosen by exact runtime class rather than instanceof, so a further
        // subclass of either error type falls back to the plain serializer with no xsi:type. For
        // example, a ServiceNotEnabledError item is written as a jobReceptionError element with
        // xsi:type "jobs:serviceNotEnabledError".
        if (model.hasJobReceptionError()) {
            List list = model.getJobReceptionError();
            for (Iterator iter = list.iterator(); iter.hasNext(); ) {
                nsContext.model = (JobReceptionError) iter.next();
                nsContext.name = "jobReceptionError";
                IModelSerializer serializer = new JobReceptionErrorSerializer();
                if (ServiceNotEnabledError.class.equals(nsContext.model.getClass())) {
                    serializer = new ServiceNotEnabledErrorSerializer();
                    nsContext.xsiType = "serviceNotEnabledError";
                }
                else if (UnknownJobError.class.equals(nsContext.model.getClass())) {
                    serializer = new UnknownJobErrorSerializer();
                    nsContext.xsiType = "unknownJobError";
                }
                serializer.serialize(nsContext);
                // Resetting after every item stops a type set for one subtype from leaking onto a
                // following plain JobReceptionError in the same list.
                nsContext.xsiType = null; // reset to null
            }
        }
        // These two lists leave nsContext.xsiType unchanged, so each entry carries a type
        // attribute only if one is still set, and is written under its own combined element name.
        if (model.hasJobReceptionError_serviceNotEnabledError()) {
            List list = model.getJobReceptionError_serviceNotEnabledError();
            for (Iterator iter = list.iterator(); iter.hasNext(); ) {
                nsContext.model = (ServiceNotEnabledError) iter.next();
                nsContext.name = "jobReceptionError_serviceNotEnabledError";
                IModelSerializer serializer = new ServiceNotEnabledErrorSerializer();
                serializer.serialize(nsContext);
            }
        }
        if (model.hasJobReceptionError_unknownJobError()) {
            List list = model.getJobReceptionError_unknownJobError();
            for (Iterator iter = list.iterator(); iter.hasNext(); ) {
                nsContext.model = (UnknownJobError) iter.next();
                nsContext.name = "jobReceptionError_unknownJobError";
                IModelSerializer serializer = new UnknownJobErrorSerializer();
                serializer.serialize(nsContext);
            }
        }
            // The element is closed with the caller's namespace and name, matching startTag, once
            // all three lists are done.
            writer.endTag(ctx.namespace, ctx.name);

        }
        catch (IOException e) {
            // Any I/O failure, including one raised inside a child serializer's own catch,
            // surfaces here as a SerializerException.
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        return null;
    }
}
