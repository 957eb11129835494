/*
 * Writes a MbbInternalRemoteLockJob as XML by handing its required remoteLockJob to
 * RemoteLockJobSerializer on the caller's KXmlSerializer, without writing an element of its own. A
 * new context carries the rlu schema name and namespace down but keeps the caller's element name,
 * so the child's element appears under that name.
 */
package domain.backend.mbb.v1.serializers.xml.remotelockunlock.rlu;

import domain.backend.mbb.v1.models.remotelockunlock.rlu.MbbInternalRemoteLockJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class MbbInternalRemoteLockJobSerializer implements IModelSerializer {

	@SuppressWarnings("unused")
	private MbbInternalRemoteLockJob model = null;

	public Object serialize(SerializationContext parObject)
			throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext) parObject;

		model = (MbbInternalRemoteLockJob) context.model;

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
				// The rlu binding is added only when the caller's namespace differs, because a
				// matching namespace is already bound by the line above.
				if (!context.namespace.equals(schemaNamespace)) {
					kxmlWriter.setPrefix(newContext.namespacePrefix, newContext.namespace);
				}
			}

			// Serialize the remoteLockJob field
			if (model.hasRemoteLockJob()) {
				IModelSerializer modelSerializer = new RemoteLockJobSerializer();
				newContext.model = this.model.getRemoteLockJob();
				modelSerializer.serialize(newContext);
			} else {
				// A missing remoteLockJob stops serialization with a SerializerException before
				// any element is started for this model.
				Log.d(getClass().getName(), "Missing required " + "Element remoteLockJob");
				throw new SerializerException("Missing required " + "Element remoteLockJob");
			}
			
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			// Writer I/O failures are rethrown as SerializerException, keeping the original as the
			// cause.
			throw new SerializerException(e.getMessage(), e);
		}

		// All output goes to the shared writer, so there is nothing to return.
		return null;
	}

}
