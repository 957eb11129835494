package domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vehicletrackingsystemsync;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vehicletrackingsystemsync.VTSStatusRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vtsstatus.VtsStatusTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Serializer for VTSStatusRequest.
 *
 */

public class VTSStatusRequestSerializer implements IModelSerializer {

	/** model for this ModelSerializer**/
	private VTSStatusRequest model = null;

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

		// The cast fails with ClassCastException unless the context is an XmlSerializationContext
		// holding a VTSStatusRequest.
		XmlSerializationContext context = (XmlSerializationContext) serializationContext;
		model = (VTSStatusRequest) context.model;
		KXmlSerializer writer = context.writer;

		// inner elements
		String currentNamespace = "http://www.vw.com/mbb/vtsStatus";
		// Child content goes under this prefix and namespace, independent of the caller's
		// namespace.
		String currentNamespacePrefix = "vtsStatus";

		// create serialization context
		XmlSerializationContext nextContext = new XmlSerializationContext(
				context.writer, null, currentNamespacePrefix, currentNamespace, context.name);

		try {

			// set namespaces
			if (context.namespace != null && context.namespacePrefix != null) {
				// Bindings must precede the child's startTag so the writer can declare them on
				// that element.
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (!context.namespace.equals(currentNamespace)) {
					// Bound only when the outer namespace differs from vtsStatus, which avoids a
					// duplicate binding for one URI.
					writer.setPrefix(nextContext.namespacePrefix,
							nextContext.namespace);
				}
			}

			// schema and type check for mandatory elements
			if (!model.hasVtsStatus()) {
				// Nothing has been written yet, so a missing status leaves the writer output
				// untouched.
				Log
						.d(this.getClass().getName(),
								"Missing required Element vtsStatus");
				throw new SerializerException(
						"Missing required Element vtsStatus");
			}

			// serialize elements
			IModelSerializer serializer;
			serializer = new VtsStatusTypeSerializer();
			nextContext.model = model.getVtsStatus();
			// The child writes the element itself under context.name; this serializer adds no
			// wrapper tag.
			serializer.serialize(nextContext);

		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			// Wraps the IOException so that it keeps its message and cause.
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
		// Valid only after serialize has set model; before that it throws NullPointerException.
		return new StringBuffer().append("application/vnd.vwg.mbb.").append(
				model.getXSDschemaName()).append("+xml").toString();
	}
}
