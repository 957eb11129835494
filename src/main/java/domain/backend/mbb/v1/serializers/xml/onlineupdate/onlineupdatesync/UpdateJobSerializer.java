/*
 * Writes an UpdateJob by checking that its nested update job is present and passing that nested
 * value to the serializer of the same name in the updatejob package. No tag is opened here. The
 * nested serializer gets a fresh context that carries the same writer, the caller's element name,
 * and this schema's prefix and namespace.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdate.onlineupdatesync;

import domain.backend.mbb.v1.models.onlineupdate.onlineupdatesync.UpdateJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Class UpdateJobSerializer for Model UpdateJob<br>
 * 
 **/
public class UpdateJobSerializer implements IModelSerializer {
    /**
     * Holds the model from the latest serialize call.
     */
    private UpdateJob model = null;

    public Object serialize( SerializationContext ctx) throws SerializerException {
	// Serialization context
	XmlSerializationContext context = (XmlSerializationContext) ctx;
	// Model
	model = (UpdateJob) context.model;
	// Serializer
	KXmlSerializer writer = context.writer;
	String currentNamespace = "http://www.vw.com/mbb/updateJob";
	String currentNamespacePrefix = "updateJob";
	XmlSerializationContext nextContext = new XmlSerializationContext(context.writer,
		 null, "updateJob",  "http://www.vw.com/mbb/updateJob",
		context.name);
	try {
	    // Flat XSD
	    if (context.namespace != null && context.namespacePrefix != null) {
		// When the caller supplies both namespace and prefix, its binding is declared. This
		// schema's prefix is also declared unless the caller already uses this namespace, and both
		// apply to the next element the writer starts.
		writer.setPrefix(context.namespacePrefix, context.namespace);
		if (context.namespace.equals(currentNamespace) == false)
		    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
	    }
	    // Required Element updateJob
	    if (model.hasUpdateJob() == false){
		    // With no nested job the call fails before anything is delegated, and only the prefix
		    // bindings have been issued.
		    Log.d(getClass().getName(), "Missing required Element updateJob");;
		throw new SerializerException("Missing required Element updateJob");
	    }

	    IModelSerializer serializer = new domain.backend.mbb.v1.serializers.xml.onlineupdate.updatejob.UpdateJobSerializer();
	    nextContext.model = model.getUpdateJob();
	    serializer.serialize(nextContext);

	    // No Text representation for model
	    return null;
	} catch (IOException e) {
	    // Only writer I/O failures land here; they are logged and rethrown as SerializerException
	    // with the original as cause.
	    Log.e(getClass().getName(), "I/O error while serializing", e);
	    throw new SerializerException(e.getMessage(), e);
	}
    }
}
