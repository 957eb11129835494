/*
 * Serializes an owner-verification request by handing its required owner-verification part to
 * OwnerVerificationTypeSerializer over the caller's writer. It writes no element itself. The
 * nested serializer emits the only element, using the caller's element name in the
 * ownerVerification namespace. A missing part raises SerializerException before any tag is
 * written, and getDataFormat depends on the model that serialize leaves behind.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.ownerverification;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.ownerverification.OwnerVerificationRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class OwnerVerificationRequestSerializer implements IModelSerializer {

	/**
	 * Stored by serialize for later use by getDataFormat. It is null before the first serialize
	 * call.
	 */
	private OwnerVerificationRequest model = null;

	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext xctx = (XmlSerializationContext)context;
		model = (OwnerVerificationRequest)xctx.model;
		KXmlSerializer writer = xctx.writer;
		String currentNamespace = "http://www.vw.com/mbb/ownerVerification";
		String currentNamespacePrefix = "ownerVerification";
		// Child context bound to the ownerVerification prefix and namespace, keeping the caller's
		// writer and element name.
		XmlSerializationContext subctx = new XmlSerializationContext(xctx.writer, null, "ownerVerification", "http://www.vw.com/mbb/ownerVerification", xctx.name);
		try {
			if (xctx.namespace != null && xctx.namespacePrefix != null) {
				writer.setPrefix(xctx.namespacePrefix, xctx.namespace);
				// A second prefix is declared only when the caller's namespace is not
				// ownerVerification. When they match, the caller's binding already covers the
				// child elements.
				if (!xctx.namespace.equals(currentNamespace)) {
					writer.setPrefix(subctx.namespacePrefix, subctx.namespace);
				}
			}

			if(!model.hasOwnerVerification()) {
				Log.d(getClass().getName(), "Missing required Element ownerVerification");
				throw new SerializerException("Missing required Element ownerVerification");
			}
			IModelSerializer serializer;
			serializer = new OwnerVerificationTypeSerializer();
			// The nested model replaces the child context's null model just before delegating.
			subctx.model = model.getOwnerVerification();
			serializer.serialize(subctx);

			return null;
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}

	/**
	 * Throws NullPointerException unless serialize ran first. A schema name of sample gives the
	 * fixed media-type prefix, then sample, then +xml.
	 */
	public String getDataFormat() {
		StringBuffer sb = new StringBuffer();
		sb.append("application/vnd.vwg.mbb.");
		sb.append(model.getXSDschemaName());
		sb.append("+xml");
		return sb.toString();
	}
}
