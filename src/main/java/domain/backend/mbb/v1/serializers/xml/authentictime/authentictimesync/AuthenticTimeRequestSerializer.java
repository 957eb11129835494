/*
 * Serializer for AuthenticTimeRequest. serialize stores the model and binds namespace prefixes on
 * the writer, but writes no elements and returns null. getDataFormat builds a media type string
 * from the model's schema name.
 */
package domain.backend.mbb.v1.serializers.xml.authentictime.authentictimesync;

import domain.backend.mbb.v1.models.authentictime.authentictimesync.AuthenticTimeRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class AuthenticTimeRequestSerializer implements IModelSerializer {
	/**
	 * The field is set by serialize and read by getDataFormat, so serialize must run before
	 * getDataFormat.
	 */
	private AuthenticTimeRequest model = null;

	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext)serializationContext;
		model = (AuthenticTimeRequest)context.model;
		KXmlSerializer writer = context.writer;
		String currentNamespace = "http://www.vw.com/mbb/authenticTimeSync";
		String currentNamespacePrefix = "";
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "", "http://www.vw.com/mbb/authenticTimeSync", context.name);

		try {
			// Prefixes are bound only when both namespace and prefix are present. The
			// authenticTimeSync namespace is also bound to the empty prefix when the caller's
			// namespace differs from it.
			if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (!context.namespace.equals("http://www.vw.com/mbb/authenticTimeSync")) {
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}

			return null;
		}
		catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}

	public String getDataFormat() {
		// A schema name of "abc" yields "application/vnd.vwg.mbb.abc+xml".
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}
}
