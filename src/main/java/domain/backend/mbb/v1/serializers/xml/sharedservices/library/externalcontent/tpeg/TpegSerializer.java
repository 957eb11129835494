/*
 * Writes the top-level element of this package: an optional externalContent attribute, then
 * format, messagesize, maxExtent, optional tmcTables, any app and locRef entries, and navVersion,
 * in that fixed order. Plain text children are written directly. messagesize, tmcTables, app and
 * locRef are delegated to their own serializers through one shared child context, whose model and
 * name are overwritten before each delegation. format, messagesize, maxExtent and navVersion are
 * required and raise a logged SerializerException when absent; the other parts are skipped when
 * absent.
 */
package domain.backend.mbb.v1.serializers.xml.sharedservices.library.externalcontent.tpeg;

import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.App;
import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.LocRef;
import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.Tpeg;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

public class TpegSerializer implements IModelSerializer {
	private Tpeg model = null;

	/**
	 * Serializes {@link #model} as an XML element.
	 */
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext) serializationContext;
		model = (Tpeg) context.model;
		KXmlSerializer writer = context.writer;
		String currentNamespace = "http://www.tisa.org/THTTP";
		String currentNamespacePrefix = "";
		// Starts with the empty prefix and the child namespace. Its name is replaced before every
		// delegation, so no child ever receives the initial context.name.
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "", "http://www.tisa.org/THTTP", context.name);
		try {
			if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (!context.namespace.equals("http://www.tisa.org/THTTP")) {
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}
			writer.startTag(context.namespace, context.name);
			// Attributes must be written after startTag and before any child content, so
			// externalContent and xsi:type both go here. externalContent is qualified with the
			// child namespace, while xsi:type uses the schema-instance namespace.
			if (model.hasExternalContent()){
				writer.attribute(nextContext.namespace, "externalContent", model.getExternalContent());
			}
			if ( context.xsiType!=null ){
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", context.xsiType);
			}
			if (!model.hasFormat()){
				Log.d(getClass().getName(),"Missing required Element format");
				throw new SerializerException("Missing required Element format");
			}
			writer.startTag(currentNamespace, "format");
			writer.text(model.getFormat());
			writer.endTag(currentNamespace, "format");

			if (!model.hasMessagesize()){
				Log.d(getClass().getName(),"Missing required Element messagesize");
				throw new SerializerException("Missing required Element messagesize");
			}
			IModelSerializer messagesizeSerializer = new MessageSizeSerializer();
			nextContext.model = model.getMessagesize();
			nextContext.name ="messagesize";
			messagesizeSerializer.serialize(nextContext);
			// Required-field checks are interleaved with writing, so a missing maxExtent still
			// leaves format and messagesize in the output.
			if (!model.hasMaxExtent()){
				Log.d(getClass().getName(),"Missing required Element maxExtent");
				throw new SerializerException("Missing required Element maxExtent");
			}
			writer.startTag(currentNamespace, "maxExtent");
			writer.text(model.getMaxExtent());
			writer.endTag(currentNamespace, "maxExtent");

			if (model.hasTmcTables()) {
				IModelSerializer tmcTablesSerializer = new TmcTablesSerializer();
				nextContext.model = model.getTmcTables();
				nextContext.name ="tmcTables";
				tmcTablesSerializer.serialize(nextContext);
			}
			// Each list entry gets a new serializer instance. When hasApp is false or the list is
			// empty, no app elements are written.
			if (model.hasApp()){
				List elementList = model.getApp();
				Iterator itr = elementList.iterator();
				while (itr.hasNext()) { 
					nextContext.model = (App) itr.next();
					nextContext.name = "app";
					IModelSerializer appSerializer = new AppSerializer();
					appSerializer.serialize(nextContext);
				}
			}
			if (model.hasLocRef()){
				List elementList = model.getLocRef();
				Iterator itr = elementList.iterator();
				while (itr.hasNext()) { 
					nextContext.model = (LocRef) itr.next();
					nextContext.name = "locRef";
					IModelSerializer locRefSerializer = new LocRefSerializer();
					locRefSerializer.serialize(nextContext);
				}
			}
			// navVersion is checked only after all optional children, so its absence aborts after
			// everything else has been written.
			if (!model.hasNavVersion()){
				Log.d(getClass().getName(),"Missing required Element navVersion");
				throw new SerializerException("Missing required Element navVersion");
			}
			writer.startTag(currentNamespace, "navVersion");
			writer.text(model.getNavVersion());
			writer.endTag(currentNamespace, "navVersion");

			writer.endTag(context.namespace, context.name);
		} catch (IOException e) {
			Log.e(getClass().getName(),"I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}

}
