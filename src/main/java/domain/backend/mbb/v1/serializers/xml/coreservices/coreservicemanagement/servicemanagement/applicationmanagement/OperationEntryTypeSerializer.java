/*
 * Writes one operation entry model as an XML element through the kXML writer held in the caller's
 * XmlSerializationContext. The outer tag uses the caller's namespace and name. The id attribute
 * and all children go under the service-management namespace, prefix sm. A second context, ictx,
 * carries that namespace and passes the optional payloadFormat child to
 * PayloadFormatTypeSerializer, which writes into the same writer. Output order is fixed: id,
 * optional xsi:type, optional payloadFormat, optional payloadSchema, then the required protocol.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.applicationmanagement;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.OperationEntryType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class OperationEntryTypeSerializer implements IModelSerializer {

	/**
	 * Overwritten on every serialize call, so one instance must not serialize two models at the
	 * same time.
	 */
	private OperationEntryType model = null;

	public Object serialize(SerializationContext sc)
			throws SerializerException {
		XmlSerializationContext ctx = (XmlSerializationContext) sc;
		model = (OperationEntryType) ctx.model;
		KXmlSerializer writer = ctx.writer;
		String cns = "http://www.vw.com/mbb/serviceManagement";
		String cnsp = "sm";
		// Child context with a null model, prefix sm, the service-management namespace and the
		// parent's name; model and name are replaced before each nested call.
		XmlSerializationContext ictx = new XmlSerializationContext(ctx.writer,
				null, "sm", "http://www.vw.com/mbb/serviceManagement",
				ctx.name);

		try {
			// Prefixes are bound only when the caller gave both namespace and prefix. If the outer
			// namespace is not the service-management one, sm is also bound so the id attribute
			// and children resolve to it. setPrefix has to run before startTag so the bindings are
			// declared on this element.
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
				if (!model.hasId()) {
					Log.d(getClass().getName(),
							"Missing required attribute id");
					throw new SerializerException(
							"Missing required attribute id");
				}
				// The id attribute is qualified with the service-management namespace instead of
				// being left unqualified.
				writer.attribute(ictx.namespace, "id", model.getId());

				if (ctx.xsiType != null) {
					// The type name gets the sm: prefix, so an xsiType of Foo is written as
					// sm:Foo. Every attribute must be written before the first child element or
					// text.
					writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "sm:"+ctx.xsiType); 
				}

				if (model.hasPayloadFormat()) {
					IModelSerializer itemSer = new PayloadFormatTypeSerializer();
					ictx.model = model.getPayloadFormat();
					ictx.name = "payloadFormat";
					itemSer.serialize(ictx);

				}

				// The schema string is written as escaped character content inside its own child
				// element.
				if (model.hasPayloadSchema()) {
					writer.startTag("http://www.vw.com/mbb/serviceManagement",
							"payloadSchema");
					writer.text(model.getPayloadSchema());
					writer.endTag("http://www.vw.com/mbb/serviceManagement",
							"payloadSchema");
				}

				// Protocol is required and comes last. If it is missing, any payloadFormat and
				// payloadSchema children are already in the output when the exception is thrown.
				if (!model.hasProtocol()) {
					Log.d(getClass().getName(),
							"Missing required Element protocol");
					throw new SerializerException(
							"Missing required Element protocol");
				}
				writer.startTag("http://www.vw.com/mbb/serviceManagement",
						"protocol");
				writer.text(model.getProtocol());
				writer.endTag("http://www.vw.com/mbb/serviceManagement",
						"protocol");

			}
			writer.endTag(ctx.namespace, ctx.name);

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			// The writer's IOException is logged and rethrown as SerializerException, keeping both
			// the message and the cause.
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}

}
