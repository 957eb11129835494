/*
 * Unwraps a fetch-job wrapper model and hands the whole element to FodFetchFecJobTypeSerializer,
 * writing no tags itself. It binds the caller's prefix and, when the parent namespace differs, the
 * fodFetchFecJob prefix. It then passes the inner job through a child context that keeps the
 * caller's element name. A missing inner job or an I/O failure ends the call with
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.functionondemand.fodfetchfecjob;

import domain.backend.mbb.v1.models.functionondemand.fodfetchfecjob.FodFetchFecJobInternal;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Serializer class for FodFetchFecJobInternalSerializer.
 */
public class FodFetchFecJobInternalSerializer implements IModelSerializer {
    private FodFetchFecJobInternal model = null;


    /**
     * Creates a new {@link FodFetchFecJobInternal} Serializers.
     */
    public FodFetchFecJobInternalSerializer() {
    }

    /** 
     * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(domain.backend.mbb.v1.serializers.SerializationContext)
     */
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        final XmlSerializationContext context = (XmlSerializationContext) serializationContext;
        model = (FodFetchFecJobInternal)context.model;

        final KXmlSerializer writer = context.writer;

        final String currentNamespace = "http://www.vw.com/mbb/fodFetchFecJob";
        final String currentNamespacePrefix = "fodFetchFecJob";

        // The child context takes the caller's element name but the fodFetchFecJob namespace, so
        // the inner element is written in that namespace rather than the caller's.
        final XmlSerializationContext nextContext = new XmlSerializationContext(
            context.writer, null, "fodFetchFecJob",
            "http://www.vw.com/mbb/fodFetchFecJob", context.name);

        try {
            if (context.namespace != null && context.namespacePrefix != null) {
                writer.setPrefix(context.namespacePrefix, context.namespace);

                // Binding the fodFetchFecJob prefix here matters because the inner element itself
                // is written in that namespace.
                if (!context.namespace.equals(currentNamespace)) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }


			// The wrapper writes no element of its own; the inner type uses the same element name.
			if(!model.hasFodFetchFecJob()) {
				Log.d(getClass().getName(), "Missing required Element fodFetchFecJob");
				throw new SerializerException("Missing required Element fodFetchFecJob");
			} else {
				final IModelSerializer serializer = new FodFetchFecJobTypeSerializer();

				// Only the model is set; the name stays as given when the child context was built.
				nextContext.model = model.getFodFetchFecJob();
				serializer.serialize(nextContext);
			}

            return null;

        } catch (IOException e) {
			// I/O failures are logged and rethrown as SerializerException with the original
			// message and cause.
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
        }
    }
}
