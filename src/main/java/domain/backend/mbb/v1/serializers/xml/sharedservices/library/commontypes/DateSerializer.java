/*
 * Writes a Date model as an empty XML element whose day_of_month, month and year parts become
 * attributes, each present only when the model reports it set. The optional xsi:type attribute
 * follows them. No part is required, so a model with none set yields a bare element.
 */
package domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes;

import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Date;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class DateSerializer implements IModelSerializer {
	/**
	 * Temporary member to store model information from context.
	 */
	private Date model = null;

	public Object serialize(SerializationContext context)
		throws SerializerException {

		XmlSerializationContext ctx = (XmlSerializationContext) context;
		model =  (Date) ctx.model;

		KXmlSerializer writer = ctx.writer;

		String currentNamespace = "http://www.vw.com/mbb/commonTypes";

		String currentNamespacePrefix = "commonTypes";

		XmlSerializationContext subCtx = new XmlSerializationContext(
			ctx.writer,
			null,
			"commonTypes",
			"http://www.vw.com/mbb/commonTypes",
			ctx.name
		);

		try {
			// Bindings must precede startTag to be declared on this element. The commonTypes
			// prefix is added only when the caller's namespace differs, because the attributes
			// below are qualified with it.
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

			// Each value is turned into text with String.valueOf, so a month of 7 comes out as 7
			// with no zero padding.
			if (model.hasDay_of_month()) {
				writer.attribute(
					subCtx.namespace,
					"day_of_month",
					String.valueOf(model.getDay_of_month())
				);
			}

			if (model.hasMonth()) {
				writer.attribute(
					subCtx.namespace,
					"month",
					String.valueOf(model.getMonth())
				);
			}

			if (model.hasYear()) {
				writer.attribute(
					subCtx.namespace,
					"year",
					String.valueOf(model.getYear())
				);
			}

			if (ctx.xsiType != null) {
				writer.attribute(
					"http://www.w3.org/2001/XMLSchema-instance",
					"type",
					new StringBuffer()
						.append("commonTypes")
						.append(":")
						.append(ctx.xsiType)
						.toString()
				);
			}

			writer.endTag(ctx.namespace, ctx.name);

		} catch (IOException e) {
			// Only I/O failures reach this handler; they are logged with the cause and rethrown
			// wrapped.
			Log.e(
				this.getClass().getName(), 
				"I/O error while serializing", 
				e
			);
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}
	
}
