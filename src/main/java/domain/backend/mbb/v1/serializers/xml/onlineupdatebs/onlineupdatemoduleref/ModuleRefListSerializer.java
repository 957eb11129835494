/*
 * Writes a ModuleRefList model as one XML element, with one "moduleRef" child for each entry. It
 * follows the same pattern as the module list serializer but uses the module-ref namespace and
 * prefix. Each entry goes to a new ModuleRefSerializer through a shared second context whose model
 * and name are replaced on every pass. Output goes directly to the writer, and the method returns
 * null.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdatemoduleref;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatemoduleref.ModuleRef;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatemoduleref.ModuleRefList;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

public class ModuleRefListSerializer implements IModelSerializer
{

	/**
	 * Replaced on each serialize call and used only within it.
	 */
	private ModuleRefList model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException
	{
		XmlSerializationContext context = (XmlSerializationContext)serializationContext;
		model = (ModuleRefList)context.model;
		KXmlSerializer writer = context.writer;
		String currentNamespace = "http://www.vw.com/mbb/onlineUpdateModuleRef";
		String currentNamespacePrefix = "onlineUpdateModuleRef";
		// Fixed to the module-ref namespace and prefix; the caller's name is passed in but
		// replaced with "moduleRef" before any child uses it.
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "onlineUpdateModuleRef", "http://www.vw.com/mbb/onlineUpdateModuleRef", context.name);

		try {

			if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				// Child tags use the module-ref namespace, so its prefix is bound as well whenever
				// the outer namespace is a different one.
				if (!context.namespace.equals("http://www.vw.com/mbb/onlineUpdateModuleRef")) {
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}

			writer.startTag(context.namespace, context.name);
			
			if (context.xsiType != null) {
				// Must follow startTag directly; an xsiType of X becomes onlineUpdateModuleRef:X.
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "onlineUpdateModuleRef:" + context.xsiType);
			}
			
			
			// An absent list yields an empty element.
			if (model.hasModuleRef()) {
				List moduleRefs = model.getModuleRef();	
				Iterator iterator = moduleRefs.iterator();
				while (iterator.hasNext()) {
					// The same context object is reused, so each entry overwrites the previous
					// model before the child serializer runs.
					nextContext.model = (ModuleRef)iterator.next();
					nextContext.name = "moduleRef";
					IModelSerializer serializer = new ModuleRefSerializer();
					serializer.serialize(nextContext);			
				}				
			}				
			
			writer.endTag(context.namespace, context.name);

		} catch (IOException ioException) {
			Log.e(this.getClass().getName(), "I/O error while serializing", ioException);
			// A SerializerException from a child is not caught here and leaves this element
			// unclosed.
			throw new SerializerException(ioException.getMessage(), ioException);
		}

		return null;
	}

}
