/*
 * Writes a fetch-job element named by the caller's context, holding one required fodServiceID text
 * child in the fodFetchFecJob namespace and an optional xsi:type attribute. The whole element is
 * produced here. The child context it builds is used only to bind the fodFetchFecJob prefix. A
 * missing service id or a writer I/O failure ends the call with SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.functionondemand.fodfetchfecjob;

import domain.backend.mbb.v1.models.functionondemand.fodfetchfecjob.FodFetchFecJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Serializer class for FodFetchFecJobTypeSerializer.
 */
public class FodFetchFecJobTypeSerializer implements IModelSerializer {
    /**
     * Set from the context on each serialize call and read by the service id check below.
     */
    private FodFetchFecJobType model = null;

    /**
     * Creates a new {@link FodFetchFecJobType} Serializers.
     */
    public FodFetchFecJobTypeSerializer() {
    }

    /**
     * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(domain.backend.mbb.v1.serializers.SerializationContext)
     */
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        final XmlSerializationContext context = (XmlSerializationContext) serializationContext;
        model = (FodFetchFecJobType)context.model; 

        final KXmlSerializer writer = context.writer;

        final String currentNamespace = "http://www.vw.com/mbb/fodFetchFecJob";
        final String currentNamespacePrefix = "fodFetchFecJob";

        final XmlSerializationContext nextContext = new XmlSerializationContext(
            context.writer, null, "fodFetchFecJob",
            "http://www.vw.com/mbb/fodFetchFecJob", context.name);

        try {
            if (context.namespace != null && context.namespacePrefix != null) {
                writer.setPrefix(context.namespacePrefix, context.namespace);

                if (!context.namespace.equals(currentNamespace)) {
                    // Bound only when the parent namespace differs, so the fodServiceID child,
                    // written in the fodFetchFecJob namespace, has a declared prefix.
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }

            writer.startTag(context.namespace, context.name);
			
			if (context.xsiType != null) {
            	// The schema type is prefixed with fodFetchFecJob, e.g. an xsiType of Foo gives
            	// fodFetchFecJob:Foo.
            	writer.attribute("http://www.w3.org/2001/XMLSchema-instance","type","fodFetchFecJob" + ":" + context.xsiType);
        	}
			
			// The check runs after the start tag is written, so a missing id throws with that tag
			// already sent to the writer.
			if(!model.hasFodServiceID()) {
				Log.d(getClass().getName(), "Missing required Element fodServiceID");
				throw new SerializerException("Missing required Element fodServiceID");
			} else {
				writer.startTag("http://www.vw.com/mbb/fodFetchFecJob", "fodServiceID");
				// The service id string becomes the child element's text content.
				writer.text(model.getFodServiceID());
				writer.endTag("http://www.vw.com/mbb/fodFetchFecJob", "fodServiceID");
			}

            // Closes the caller-named element with the same namespace and name used to open it.
            writer.endTag(context.namespace, context.name);

            return null;

        } catch (IOException e) {
			// I/O failures are logged and rethrown as SerializerException with the original
			// message and cause.
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
        }
    }
}
