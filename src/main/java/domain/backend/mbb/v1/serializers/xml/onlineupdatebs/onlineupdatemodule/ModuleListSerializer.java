/*
 * Writes a ModuleList model as one XML element through the shared KXmlSerializer, with one
 * "module" child for each list entry. The caller's XmlSerializationContext supplies the element
 * name, its namespace and prefix, and an optional xsi type. Each entry goes to a new
 * ModuleSerializer through a second context that is fixed to the module namespace and prefix.
 * Output goes straight to the writer, and serialize always returns null.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdatemodule;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatemodule.Module;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatemodule.ModuleList;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

public class ModuleListSerializer implements IModelSerializer
{

	/**
	 * Set from the context at the start of each serialize call and read only within that call.
	 */
	private ModuleList model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException
	{
		XmlSerializationContext context = (XmlSerializationContext)serializationContext;
		model = (ModuleList)context.model;
		KXmlSerializer writer = context.writer;
		String currentNamespace = "http://www.vw.com/mbb/onlineUpdateModule";
		String currentNamespacePrefix = "onlineUpdateModule";
		// Reused for every entry: only its model and name change in the loop, so every child sees
		// the module namespace and prefix.
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "onlineUpdateModule", "http://www.vw.com/mbb/onlineUpdateModule", context.name);

		try {

			if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				// Children are written in the module namespace, so when the outer element sits in
				// another namespace that prefix must be bound as well; when the namespaces match,
				// the first binding already covers it.
				if (!context.namespace.equals("http://www.vw.com/mbb/onlineUpdateModule")) {
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}

			writer.startTag(context.namespace, context.name);
			
			if (context.xsiType != null) {
				// For example, an xsiType of X gives onlineUpdateModule:X, which relies on that
				// prefix being bound; it must follow startTag before any child is written.
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "onlineUpdateModule:" + context.xsiType);
			}
			
			
			// With no entries the element is still written, only empty.
			if (model.hasModule()) {
				List modules = model.getModule();	
				Iterator iterator = modules.iterator();
				while (iterator.hasNext()) {
					nextContext.model = (Module)iterator.next();
					nextContext.name = "module";
					IModelSerializer serializer = new ModuleSerializer();
					serializer.serialize(nextContext);			
				}				
			}				
			
			writer.endTag(context.namespace, context.name);

		} catch (IOException ioException) {
			Log.e(this.getClass().getName(), "I/O error while serializing", ioException);
			// Only I/O failures are wrapped here; a SerializerException from a child passes out
			// unchanged, and this element's end tag is not written.
			throw new SerializerException(ioException.getMessage(), ioException);
		}

		return null;
	}

}
