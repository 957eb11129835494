/*
 * Writes one ModuleRef model as an XML element holding exactly two nested children, "module" and
 * then "fileSizes". Each child is delegated to its own serializer through one shared context in
 * the module-ref namespace. Both children are required, and a missing one raises a
 * SerializerException at the point it is checked. Output goes straight to the writer, and the
 * method returns null.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdatemoduleref;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatemoduleref.ModuleRef;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdatecommontypes.FileSizesSerializer;
import domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdatemodule.ModuleSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ModuleRefSerializer implements IModelSerializer
{

	/**
	 * Set per call from the context.
	 */
	private ModuleRef model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException
	{
		XmlSerializationContext context = (XmlSerializationContext)serializationContext;
		model = (ModuleRef)context.model;
		KXmlSerializer writer = context.writer;
		String currentNamespace = "http://www.vw.com/mbb/onlineUpdateModuleRef";
		String currentNamespacePrefix = "onlineUpdateModuleRef";
		// Shared by both children; since its namespace is the module-ref one, ModuleSerializer
		// sees a namespace other than its own and binds both prefixes.
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "onlineUpdateModuleRef", "http://www.vw.com/mbb/onlineUpdateModuleRef", context.name);

		try {

			if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				// Binds the module-ref prefix for the nested children when the outer element
				// belongs to another namespace.
				if (!context.namespace.equals("http://www.vw.com/mbb/onlineUpdateModuleRef")) {
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}

			writer.startTag(context.namespace, context.name);
			
			if (context.xsiType != null) {
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "onlineUpdateModuleRef:" + context.xsiType);
			}
			
			
			// Checked before anything is written inside the element, though the outer start tag is
			// already out.
			if (!model.hasModule()) {
				Log.d(this.getClass().getName(), "Missing required Element module");
				throw new SerializerException("Missing required Element module");
			}
			
			// The module child is written in the module-ref namespace, for example as
			// onlineUpdateModuleRef:module, while its own children use the module namespace.
			IModelSerializer me_1 = new ModuleSerializer();
			nextContext.model = model.getModule();
			nextContext.name = "module";
			me_1.serialize(nextContext);			
			
			
			// A missing fileSizes is only found after the whole module child has been written.
			if (!model.hasFileSizes()) {
				Log.d(this.getClass().getName(), "Missing required Element fileSizes");
				throw new SerializerException("Missing required Element fileSizes");
			}
			
			// The context's model and name are replaced before this call, so nothing from the
			// module child carries over.
			IModelSerializer me_2 = new FileSizesSerializer();
			nextContext.model = model.getFileSizes();
			nextContext.name = "fileSizes";
			me_2.serialize(nextContext);			
			
			// Reached only when both required children were written without error.
			writer.endTag(context.namespace, context.name);

		} catch (IOException ioException) {
			Log.e(this.getClass().getName(), "I/O error while serializing", ioException);
			throw new SerializerException(ioException.getMessage(), ioException);
		}

		return null;
	}

}
