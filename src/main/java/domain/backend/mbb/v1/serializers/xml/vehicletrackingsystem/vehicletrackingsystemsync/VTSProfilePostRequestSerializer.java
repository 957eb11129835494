package domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vehicletrackingsystemsync;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vehicletrackingsystemsync.VTSProfilePostRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vtsprofile.VtsProfileTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Serializer for VTSProfilePostRequest.
 *
 */

public class VTSProfilePostRequestSerializer implements IModelSerializer {

	/** model for this ModelSerializer**/
	private VTSProfilePostRequest model = null;

	/**
	 * Transforms the model into an XML representation.
	 *
	 * @param serializationContext
	 * a serialization context for the serialization process.
	 *
	 * @throws SerializerException
	 * SerializerException thrown if problems occur during
	 * serialization.
	 *
	 * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(domain.backend.mbb.v1.serializers.SerializationContext)
	 */
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {

		// The cast fails with ClassCastException unless the caller passes an
		// XmlSerializationContext whose model is a VTSProfilePostRequest.
		XmlSerializationContext context = (XmlSerializationContext) serializationContext;
		model = (VTSProfilePostRequest) context.model;
		KXmlSerializer writer = context.writer;

		// inner elements
		String currentNamespace = "http://www.vw.com/mbb/vtsProfile";
		// Child elements are written under this prefix and namespace, whatever namespace the
		// caller's context carries.
		String currentNamespacePrefix = "vtsProfile";

		// create serialization context
		XmlSerializationContext nextContext = new XmlSerializationContext(
				context.writer, null, currentNamespacePrefix, currentNamespace, context.name);

		try {

			// set namespaces
			if (context.namespace != null && context.namespacePrefix != null) {
				// Prefixes are bound before the child opens its tag, so the writer can declare
				// them on that tag.
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (!context.namespace.equals(currentNamespace)) {
					// The second prefix is bound only when the outer namespace differs; binding it
					// twice for the same namespace would be redundant.
					writer.setPrefix(nextContext.namespacePrefix,
							nextContext.namespace);
				}
			}

			// schema and type check for mandatory elements
			if (!model.hasVtsProfile()) {
				// No wrapper tag is written here, so a missing profile fails before anything
				// reaches the writer.
				Log
						.d(this.getClass().getName(),
								"Missing required Element vtsProfile");
				throw new SerializerException(
						"Missing required Element vtsProfile");
			}

			// serialize elements
			IModelSerializer serializer;
			serializer = new VtsProfileTypeSerializer();
			nextContext.model = model.getVtsProfile();
			// The child serializer writes the element under the caller's name, because nextContext
			// keeps context.name.
			serializer.serialize(nextContext);

		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			// Writer I/O failures are rethrown as SerializerException, so callers handle only one
			// checked type.
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}

	/**
	 * @return Data format built from the schema name.
	 *
	 * @see domain.backend.mbb.v1.serializers.IModelSerializer#getDataFormat()
	 */
	public String getDataFormat() {
		// Reads the model set by serialize, so calling this before serialize throws
		// NullPointerException.
		return new StringBuffer().append("application/vnd.vwg.mbb.").append(
				model.getXSDschemaName()).append("+xml").toString();
	}
}
