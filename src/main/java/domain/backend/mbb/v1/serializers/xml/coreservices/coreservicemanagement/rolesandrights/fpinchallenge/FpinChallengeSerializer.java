/*
 * Writes an fpin challenge as one element, named and namespaced by the caller's context. That
 * element wraps a single required challenge text element in the rolesAndRights namespace. The
 * transmission-preparation response serializer hands it a context carrying that module's prefix
 * and namespace. An xsi:type attribute is added only when the context supplies a type name.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.fpinchallenge;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.fpinchallenge.FpinChallenge;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class FpinChallengeSerializer implements IModelSerializer {

	private FpinChallenge model = null;

	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext xctx = (XmlSerializationContext)context;
		model = (FpinChallenge)xctx.model;
		KXmlSerializer writer = xctx.writer;
		String currentNamespace = "http://www.vw.com/mbb/rolesAndRights";
		String currentNamespacePrefix = "rolesAndRights";
		XmlSerializationContext subctx = new XmlSerializationContext(xctx.writer, null, "rolesAndRights", "http://www.vw.com/mbb/rolesAndRights", xctx.name);
		try {
			if (xctx.namespace != null && xctx.namespacePrefix != null) {
				writer.setPrefix(xctx.namespacePrefix, xctx.namespace);
				if (!xctx.namespace.equals(currentNamespace)) {
					writer.setPrefix(subctx.namespacePrefix, subctx.namespace);
				}
			}

			writer.startTag(xctx.namespace, xctx.name);
			if (xctx.xsiType != null) {
				// The attribute value joins this module's prefix and the context's type name. For
				// example, an xsiType of T gives rolesAndRights:T.
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append(currentNamespacePrefix).append(':').append(xctx.xsiType).toString());
			}

			// The check runs after the outer start tag is written. If the challenge is missing,
			// the writer is left with an unclosed element when the exception propagates.
			if(!model.hasChallenge()) {
				Log.d(getClass().getName(), "Missing required Element challenge");
				throw new SerializerException("Missing required Element challenge");
			}

			// The child element always uses this module's namespace rather than the caller's,
			// which may differ.
			writer.startTag(currentNamespace, "challenge");
			writer.text(model.getChallenge());
			writer.endTag(currentNamespace, "challenge");
			// Closes the outer element with the same namespace and name used to open it, so the
			// end tag matches the open start tag.
			writer.endTag(xctx.namespace, xctx.name);

			return null;
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}

}
