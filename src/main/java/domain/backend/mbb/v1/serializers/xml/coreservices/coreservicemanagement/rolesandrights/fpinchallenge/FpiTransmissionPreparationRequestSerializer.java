/*
 * Serializes a fpin-challenge transmission-preparation request to XML. The serialize step only
 * binds namespace prefixes on the shared writer, writes no element or text, and returns null.
 * getDataFormat builds a media type from the model that serialize stored, so serialize must run
 * first.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.fpinchallenge;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.fpinchallenge.FpiTransmissionPreparationRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class FpiTransmissionPreparationRequestSerializer implements IModelSerializer {

	/**
	 * Set by serialize and read by getDataFormat. It stays null until serialize has run, and each
	 * serialize call replaces it.
	 */
	private FpiTransmissionPreparationRequest model = null;

	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext xctx = (XmlSerializationContext)context;
		model = (FpiTransmissionPreparationRequest)xctx.model;
		KXmlSerializer writer = xctx.writer;
		String currentNamespace = "http://www.vw.com/mbb/rolesAndRights";
		String currentNamespacePrefix = "rolesAndRights";
		// Child context that shares the caller's writer and element name but is bound to the
		// rolesAndRights prefix and namespace. Its model starts as null.
		XmlSerializationContext subctx = new XmlSerializationContext(xctx.writer, null, "rolesAndRights", "http://www.vw.com/mbb/rolesAndRights", xctx.name);
		try {
			// Prefixes are declared only when the caller supplies both a namespace and a prefix.
			// The module's own prefix is added only when the caller's namespace differs from it.
			if (xctx.namespace != null && xctx.namespacePrefix != null) {
				writer.setPrefix(xctx.namespacePrefix, xctx.namespace);
				if (!xctx.namespace.equals(currentNamespace)) {
					writer.setPrefix(subctx.namespacePrefix, subctx.namespace);
				}
			}
			return null;
		} catch (IOException e) {
			// I/O failures from the writer are logged, then rethrown as SerializerException with
			// the same message and cause.
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}

	/**
	 * Throws NullPointerException if serialize has not stored a model yet. A schema name of sample
	 * yields the fixed media-type prefix, then sample, then +xml.
	 */
	public String getDataFormat() {
		StringBuffer sb = new StringBuffer();
		sb.append("application/vnd.vwg.mbb.");
		sb.append(model.getXSDschemaName());
		sb.append("+xml");
		return sb.toString();
	}
}
