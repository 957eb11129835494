/*
 * Writes a VehicleSims model as one XML element on the shared kXML writer, with a nested simEntry
 * element for each list entry. Each entry is written by a new SimEntrySerializer through one
 * reused child context. Prefixes are bound before the start tag, and the optional xsi:type
 * attribute follows it. The children and the end tag come last, and the method always returns
 * null.
 */
package domain.backend.mbb.v1.serializers.xml.sharedservices.library.ccsscallrequest;

import domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.SimEntry;
import domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.VehicleSims;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

public class VehicleSimsSerializer implements IModelSerializer {
	/**
	 * Temporary member to store model information from context.
	 */
	private VehicleSims model = null;

	public Object serialize(SerializationContext context)
		throws SerializerException {

		XmlSerializationContext ctx = (XmlSerializationContext) context;
		model =  (VehicleSims) ctx.model;

		KXmlSerializer writer = ctx.writer;

		String currentNamespace = "http://www.vw.com/mbb/ccssCallRequest";

		String currentNamespacePrefix = "ccssCallRequest";

		XmlSerializationContext subCtx = new XmlSerializationContext(
			ctx.writer,
			null,
			"ccssCallRequest",
			"http://www.vw.com/mbb/ccssCallRequest",
			ctx.name
		);

		try {
			// Prefix bindings take effect from the next start tag on, so they must come before
			// startTag. The second binding is needed only when the caller's namespace differs, so
			// that child elements written in this type's namespace have a declared prefix.
			if ((ctx.namespace != null) &&
				(ctx.namespacePrefix != null)) {
				writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
				if(!ctx.namespace.equals(currentNamespace)) {
					writer.setPrefix(
						subCtx.namespacePrefix, subCtx.namespace
					);
				}
			}

			writer.startTag(ctx.namespace, ctx.name);

			if (ctx.xsiType != null) {
				// The writer accepts attributes only right after startTag, so this must come
				// before any child is written; an xsiType of X is written as ccssCallRequest:X.
				writer.attribute(
					"http://www.w3.org/2001/XMLSchema-instance",
					"type",
					new StringBuffer()
						.append("ccssCallRequest")
						.append(":")
						.append(ctx.xsiType)
						.toString()
				);
			}

			// With no entries the element is closed empty. Each pass overwrites the child
			// context's model and name, so the entries come out in list order, all named simEntry.
			if (model.hasSimEntry()) {
				List elementList = model.getSimEntry();
				for (Iterator itr = elementList.iterator(); itr.hasNext();) {
					subCtx.model = (SimEntry) itr.next();
					subCtx.name = "simEntry";

					IModelSerializer iSerializer = new SimEntrySerializer();
					iSerializer.serialize(subCtx);

				}
			}

			writer.endTag(ctx.namespace, ctx.name);

		} catch (IOException e) {
			Log.e(
				this.getClass().getName(), 
				"I/O error while serializing", 
				e
			);
			// Only IOException is wrapped here; a SerializerException thrown by a child serializer
			// passes through unchanged.
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}
	
}
