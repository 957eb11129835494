/*
 * Writes one table model as an XML element whose children are id, cc, ltn and version, in that
 * fixed order, all in a single child namespace. The caller supplies the writer, the element name,
 * namespace and prefix, and an optional xsi:type through the context. The cc child is delegated to
 * CcSerializer through a second context that shares the same writer. All four children are
 * required: when one is absent the method logs and throws before writing anything after it.
 */
package domain.backend.mbb.v1.serializers.xml.sharedservices.library.externalcontent.tpeg;

import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.TmcTable;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class TmcTableSerializer implements IModelSerializer {
	/**
	 * Set from the context at the start of every serialize call, so it holds the last model this
	 * instance wrote.
	 */
	private TmcTable model = null;

	/**
	 * Serializes {@link #model} as an XML element.
	 */
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext) serializationContext;
		model = (TmcTable) context.model;
		KXmlSerializer writer = context.writer;
		String currentNamespace = "http://www.tisa.org/THTTP";
		String currentNamespacePrefix = "";
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "", "http://www.tisa.org/THTTP", context.name);
		try {
			// setPrefix bindings only apply to the next startTag, so they must come first. The
			// child namespace is bound to the empty prefix only when it differs from the element's
			// own namespace.
			if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (!context.namespace.equals("http://www.tisa.org/THTTP")) {
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}
			writer.startTag(context.namespace, context.name);
			if ( context.xsiType!=null ){
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", context.xsiType);
			}
			// The start tag is already written when this check runs, so a missing id aborts with
			// the element left open in the output.
			if (!model.hasId()){
				Log.d(getClass().getName(),"Missing required Element id");
				throw new SerializerException("Missing required Element id");
			}
			writer.startTag(currentNamespace, "id");
			writer.text(model.getId());
			writer.endTag(currentNamespace, "id");

			if (!model.hasCc()){
				Log.d(getClass().getName(),"Missing required Element cc");
				throw new SerializerException("Missing required Element cc");
			}
			IModelSerializer ccSerializer = new CcSerializer();
			nextContext.model = model.getCc();
			nextContext.name ="cc";
			ccSerializer.serialize(nextContext);
			if (!model.hasLtn()){
				Log.d(getClass().getName(),"Missing required Element ltn");
				throw new SerializerException("Missing required Element ltn");
			}
			writer.startTag(currentNamespace, "ltn");
			// Converts the numeric value to plain decimal text, for example 42 becomes "42".
			writer.text(Long.toString(model.getLtn()));
			writer.endTag(currentNamespace, "ltn");

			if (!model.hasVersion()){
				Log.d(getClass().getName(),"Missing required Element version");
				throw new SerializerException("Missing required Element version");
			}
			writer.startTag(currentNamespace, "version");
			writer.text(model.getVersion());
			writer.endTag(currentNamespace, "version");

			writer.endTag(context.namespace, context.name);
		} catch (IOException e) {
			Log.e(getClass().getName(),"I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}

}
