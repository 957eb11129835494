package domain.backend.mbb.v1.serializers.xml.functionondemand.fodactivationresult;

import domain.backend.mbb.v1.models.functionondemand.fodactivationresult.FodActivationResult;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Root serializer for FodActivationResult: writes no element itself and hands the wrapped
 * FodActivationResultType to its serializer under the caller's element name.
 */
public class FodActivationResultSerializer implements IModelSerializer {

	/** The model **/
	private FodActivationResult model = null;

	/**
	 * Serializes the given Java-Model into an XML-File
	 * 
	 * @throws SerializerException
	 *             if any Serializer exception occurs
	 */
	public Object serialize(SerializationContext serializationContext) throws SerializerException {

		XmlSerializationContext context = (XmlSerializationContext) serializationContext;

		// Assign model
		model = (FodActivationResult) context.model;

		KXmlSerializer writer = context.writer;

		final String currentNamespace = "http://www.vw.com/mbb/fodActivationResult";
		final String currentNamespacePrefix = "fodActivationResult";

		// The child context keeps the caller's element name but switches to the
		// fodActivationResult prefix and namespace, with no model yet.
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "fodActivationResult", "http://www.vw.com/mbb/fodActivationResult", context.name);

		try {
			if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);

				// Create additional namespace prefixes if they do not match the current one
				if (!context.namespace.equals(currentNamespace)) {
					// Declares the fodActivationResult prefix as well when the caller's namespace
					// differs, so child elements written in it resolve to a bound prefix.
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}

			// SubModel Serialization e.g. Element, ChoiceElement, Model
			if (!model.hasFodActivationResult()) {
				Log.d(getClass().getName(), "Missing required Element fodActivationResult");
				// A missing wrapped value stops serialization before any tag is written, so the
				// output holds no partial element.
				throw new SerializerException("Missing required Element fodActivationResult");
			}

			// Create SubElementSerializer
			IModelSerializer serializer = new FodActivationResultTypeSerializer();

			// Prepare nextContext
			nextContext.model = model.getFodActivationResult();

			// Delegate serialization to SubElementSerializer
			serializer.serialize(nextContext);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			// I/O failures from the writer are rethrown as SerializerException, keeping the cause.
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
		// Reads the model field set by serialize, so calling this first meets a null model and
		// fails.
		return new StringBuffer().append("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml").toString();
	}

}
