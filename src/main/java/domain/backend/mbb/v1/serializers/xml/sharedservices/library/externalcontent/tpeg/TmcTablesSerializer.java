/*
 * Writes a container element that holds zero or more table entries, each delegated to a fresh
 * TmcTableSerializer under the element name tmcTable. One child context shares the caller's writer
 * and is reused for every entry, with its model and name overwritten before each call. When the
 * model reports no entries, the element is written with no children.
 */
package domain.backend.mbb.v1.serializers.xml.sharedservices.library.externalcontent.tpeg;

import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.TmcTable;
import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.TmcTables;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

public class TmcTablesSerializer implements IModelSerializer {
	private TmcTables model = null;

	/**
	 * Serializes {@link #model} as an XML element.
	 */
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext) serializationContext;
		model = (TmcTables) context.model;
		KXmlSerializer writer = context.writer;
		String currentNamespace = "http://www.tisa.org/THTTP";
		String currentNamespacePrefix = "";
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "", "http://www.tisa.org/THTTP", context.name);
		try {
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
			// A SerializerException from any entry is not caught here and propagates unchanged,
			// leaving this element open and earlier entries already written. Only IOException is
			// wrapped below.
			if (model.hasTmcTable()){
				List elementList = model.getTmcTable();
				Iterator itr = elementList.iterator();
				while (itr.hasNext()) { 
					// The raw List gives no type check, so an entry that is not a TmcTable fails
					// here with ClassCastException.
					nextContext.model = (TmcTable) itr.next();
					nextContext.name = "tmcTable";
					IModelSerializer tmcTableSerializer = new TmcTableSerializer();
					tmcTableSerializer.serialize(nextContext);
				}
			}
			writer.endTag(context.namespace, context.name);
		} catch (IOException e) {
			Log.e(getClass().getName(),"I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		// Output goes only to the shared writer, and the return value is always null.
		return null;
	}

}
