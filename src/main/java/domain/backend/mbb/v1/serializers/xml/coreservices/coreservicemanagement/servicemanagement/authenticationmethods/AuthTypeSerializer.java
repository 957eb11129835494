/*
 * Writes an authentication type model as an element with two required children in fixed order:
 * methods through MethodsTypeSerializer, then realms through RealmsTypeSerializer. Both write into
 * the caller's writer through one reused child context in the service-management namespace with
 * prefix sm. A missing child throws SerializerException after the start tag, and for realms after
 * methods, has already been written.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.authenticationmethods;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods.AuthType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class AuthTypeSerializer implements IModelSerializer {

	private AuthType model = null;

	public Object serialize(SerializationContext sc)
			throws SerializerException {
		XmlSerializationContext ctx = (XmlSerializationContext) sc;
		model = (AuthType) ctx.model;
		KXmlSerializer writer = ctx.writer;
		String cns = "http://www.vw.com/mbb/serviceManagement";
		String cnsp = "sm";
		// Reused for both children, with model and name reset before each nested serialize call.
		XmlSerializationContext ictx = new XmlSerializationContext(ctx.writer,
				null, "sm", "http://www.vw.com/mbb/serviceManagement",
				ctx.name);

		try {
			// Binds the caller's prefix, and sm when the outer namespace differs, before the start
			// tag is opened.
			if (ctx.namespace != null && ctx.namespacePrefix != null) {
				writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
				if (!ctx.namespace
						.equals("http://www.vw.com/mbb/serviceManagement")) {
					writer.setPrefix(ictx.namespacePrefix, ictx.namespace);
				}

			}

			writer.startTag(ctx.namespace, ctx.name);
			{
				// Attribute models

				if (ctx.xsiType != null) {
					// xsi:type has to come before the methods child, because attributes cannot
					// follow element content.
					writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "sm:"+ctx.xsiType); 
				}

				// methods is checked and written first; the realms check only runs after it
				// succeeds.
				if (!model.hasMethods()) {
					Log.d(getClass().getName(),
							"Missing required Element methods");
					throw new SerializerException(
							"Missing required Element methods");
				}
				IModelSerializer itemSer = new MethodsTypeSerializer();
				ictx.model = model.getMethods();
				ictx.name = "methods";
				itemSer.serialize(ictx);

				// A missing realms child throws after the methods element is already in the
				// output, so the stream is left with an unfinished parent.
				if (!model.hasRealms()) {
					Log.d(getClass().getName(),
							"Missing required Element realms");
					throw new SerializerException(
							"Missing required Element realms");
				}
				// The same itemSer variable is reassigned to a realms serializer, and ictx gets
				// the new model and name before the call.
				itemSer = new RealmsTypeSerializer();
				ictx.model = model.getRealms();
				ictx.name = "realms";
				itemSer.serialize(ictx);

			}
			writer.endTag(ctx.namespace, ctx.name);

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}

}
