package domain.backend.mbb.v1.serializers.xml.functionondemand.fodfec;

import domain.backend.mbb.v1.models.functionondemand.fodfec.FodFecResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Root serializer for FodFecResponse: writes no element itself and hands the wrapped FodFecType to
 * its serializer under the caller's element name.
 */
public class FodFecResponseSerializer implements IModelSerializer {

	/** The model **/
	private FodFecResponse model = null;

	/**
	 * Serializes the given Java-Model into an XML-File
	 * 
	 * @throws SerializerException
	 *             if any Serializer exception occurs
	 */
	public Object serialize(SerializationContext serializationContext) throws SerializerException {

		XmlSerializationContext context = (XmlSerializationContext) serializationContext;

		// Assign model
		model = (FodFecResponse) context.model;

		KXmlSerializer writer = context.writer;

		final String currentNamespace = "http://www.vw.com/mbb/fodFec";
		final String currentNamespacePrefix = "fodFec";

		// The child context keeps the caller's element name but switches to the fodFec prefix and
		// namespace.
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "fodFec", "http://www.vw.com/mbb/fodFec", context.name);

		try {
			if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);

				// Create additional namespace prefixes if they do not match the current one
				if (!context.namespace.equals(currentNamespace)) {
					// Declares the fodFec prefix too when the caller's namespace differs, so the
					// child's fodFec elements have a bound prefix.
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}

			// SubModel Serialization e.g. Element, ChoiceElement, Model
			if (!model.hasFodFec()) {
				Log.d(getClass().getName(), "Missing required Element fodFec");
				// A missing wrapped value stops serialization before any tag is written.
				throw new SerializerException("Missing required Element fodFec");
			}

			// Create SubElementSerializer
			IModelSerializer serializer = new FodFecTypeSerializer();

			// Prepare nextContext
			nextContext.model = model.getFodFec();

			// Delegate serialization to SubElementSerializer
			serializer.serialize(nextContext);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}

	/**
	 * Returns a custom data format for serialization and deserialization
	 *
	 * @return the dataformat
	 */
	public String getDataFormat() {
		// Reads the model field set by serialize, so it only works after serialize has run.
		return new StringBuffer().append("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml").toString();
	}

}
