/*
 * Writes a RemoteUnlockJob as one XML element named by the caller, with an optional xsi:type
 * attribute, around its required protectedFunctionJobType child, which
 * ProtectedFunctionJobTypeSerializer writes. Prefixes are set first so that the start tag declares
 * them. The end tag follows the child's output on the same shared KXmlSerializer.
 */
package domain.backend.mbb.v1.serializers.xml.remotelockunlock.rlu;

import domain.backend.mbb.v1.models.remotelockunlock.rlu.RemoteUnlockJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.fazit4mycar.ProtectedFunctionJobTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class RemoteUnlockJobSerializer implements IModelSerializer {

	@SuppressWarnings("unused")
	private RemoteUnlockJob model = null;

	public Object serialize(SerializationContext parObject)
			throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext) parObject;

		model = (RemoteUnlockJob) context.model;

		KXmlSerializer kxmlWriter = context.writer;
		final String schemaName = "rlu";
		@SuppressWarnings("unused")
		final String schemaNamespace = "http://www.vw.com/mbb/rlu";

		final XmlSerializationContext newContext = new XmlSerializationContext(
				context.writer, null, schemaName, schemaNamespace, context.name);
		try {

			// Set the namespace and the prefix
			if (context.namespace != null && context.namespacePrefix != null) {
				kxmlWriter.setPrefix(context.namespacePrefix, context.namespace);
				if (!context.namespace.equals(schemaNamespace)) {
					kxmlWriter.setPrefix(newContext.namespacePrefix, newContext.namespace);
				}
			}

			// The start tag comes before the attribute and the child, because the writer attaches
			// attributes only to the most recently opened tag.
			kxmlWriter.startTag(context.namespace, context.name);
			if (context.xsiType != null) {
				// The value is the schema name, a colon and the caller's xsiType, so
				// "RemoteUnlockJob" becomes "rlu:RemoteUnlockJob".
				kxmlWriter.attribute(
						"http://www.w3.org/2001/XMLSchema-instance",
						"type",
						new StringBuffer(schemaName).append(":").append(
								context.xsiType).toString());
			}

			// Serialize the protectedFunctionJobType field
			if (model.hasProtectedFunctionJobType()) {
				IModelSerializer modelSerializer = new ProtectedFunctionJobTypeSerializer();
				newContext.model = this.model
						.getProtectedFunctionJobType();
				// Renaming is required because the child context was created with this element's
				// name.
				newContext.name = "protectedFunctionJobType";
				modelSerializer.serialize(newContext);
			} else {
				Log.d(getClass().getName(), "Missing required " + "Element protectedFunctionJobType");
				// The exception leaves this element's start tag written and unclosed.
				throw new SerializerException("Missing required " + "Element protectedFunctionJobType");
			}
			
			// Closes the element with the same namespace and name that opened it.
			kxmlWriter.endTag(context.namespace, context.name);

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}

}
