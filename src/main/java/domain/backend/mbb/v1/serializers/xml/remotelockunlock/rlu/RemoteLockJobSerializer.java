/*
 * Writes a RemoteLockJob as one XML element named by the caller, with an optional xsi:type
 * attribute, around its single required child protectedFunctionJobType, which
 * ProtectedFunctionJobTypeSerializer writes. Prefixes are registered before the start tag so that
 * they apply to it. The end tag is written after the child serializer returns, and all of these
 * calls go to one shared KXmlSerializer.
 */
package domain.backend.mbb.v1.serializers.xml.remotelockunlock.rlu;

import domain.backend.mbb.v1.models.remotelockunlock.rlu.RemoteLockJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.fazit4mycar.ProtectedFunctionJobTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class RemoteLockJobSerializer implements IModelSerializer {

	@SuppressWarnings("unused")
	private RemoteLockJob model = null;

	public Object serialize(SerializationContext parObject)
			throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext) parObject;

		model = (RemoteLockJob) context.model;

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

			// Opening the element here must come before the attribute and the child are written,
			// and it is where pending prefix bindings are declared.
			kxmlWriter.startTag(context.namespace, context.name);
			if (context.xsiType != null) {
				// The type value joins the rlu schema name to the caller's xsiType, so an xsiType
				// of "RemoteLockJob" produces "rlu:RemoteLockJob".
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
				// The child context starts out with this element's name, so it is renamed here.
				// Without this, the child would be written under the parent's name.
				newContext.name = "protectedFunctionJobType";
				modelSerializer.serialize(newContext);
			} else {
				Log.d(getClass().getName(), "Missing required " + "Element protectedFunctionJobType");
				// When this throws, the start tag above has already been written and is not
				// closed.
				throw new SerializerException("Missing required " + "Element protectedFunctionJobType");
			}
			
			// The namespace and name are the same ones passed to startTag, so this closes the
			// element opened above.
			kxmlWriter.endTag(context.namespace, context.name);

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}

}
