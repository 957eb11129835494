/*
 * Writes one Module model as an XML element whose children are text elements in the module
 * namespace, in the fixed order ecuRef, parent, name, hwi, swv. The outer element takes its name,
 * namespace and prefix from the caller's context, so the same code serves as the "module" child of
 * both the list and the module-ref serializers. ecuRef, parent and hwi are written only when
 * present. name and swv are required, and if either is missing the call ends with a
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdatemodule;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatemodule.Module;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ModuleSerializer implements IModelSerializer
{

	/**
	 * Set at the start of each serialize call and read only during that call.
	 */
	private Module model = null;

	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException
	{
		XmlSerializationContext context = (XmlSerializationContext)serializationContext;
		model = (Module)context.model;
		KXmlSerializer writer = context.writer;
		String currentNamespace = "http://www.vw.com/mbb/onlineUpdateModule";
		String currentNamespacePrefix = "onlineUpdateModule";
		// Used here only for the module prefix and namespace bound below, because this serializer
		// has no nested model children.
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "onlineUpdateModule", "http://www.vw.com/mbb/onlineUpdateModule", context.name);

		try {

			if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				// When ModuleRefSerializer calls this, the outer namespace is the module-ref one,
				// so both prefixes get bound: one for the outer tag and the other for the child
				// tags below.
				if (!context.namespace.equals("http://www.vw.com/mbb/onlineUpdateModule")) {
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}

			writer.startTag(context.namespace, context.name);
			
			if (context.xsiType != null) {
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "onlineUpdateModule:" + context.xsiType);
			}
			
			

			// Optional values are left out entirely when absent; they are not written as empty
			// elements.
			if (model.hasEcuRef()) {
				
				writer.startTag("http://www.vw.com/mbb/onlineUpdateModule", "ecuRef");
				writer.text(model.getEcuRef());
				writer.endTag("http://www.vw.com/mbb/onlineUpdateModule", "ecuRef");
					
			}				
			

			
			
			if (model.hasParent()) {
				
				writer.startTag("http://www.vw.com/mbb/onlineUpdateModule", "parent");
				writer.text(model.getParent());
				writer.endTag("http://www.vw.com/mbb/onlineUpdateModule", "parent");
					
			}				
			

			
			
			
			// The check comes only at this point, so a missing name throws after ecuRef and parent
			// have already reached the writer, leaving the outer element open.
			if (!model.hasName()) {
				Log.d(this.getClass().getName(), "Missing required Element name");
				throw new SerializerException("Missing required Element name");
			}
			
			writer.startTag("http://www.vw.com/mbb/onlineUpdateModule", "name");
			writer.text(model.getName());
			writer.endTag("http://www.vw.com/mbb/onlineUpdateModule", "name");
				
			
			
			if (model.hasHwi()) {
				
				writer.startTag("http://www.vw.com/mbb/onlineUpdateModule", "hwi");
				writer.text(model.getHwi());
				writer.endTag("http://www.vw.com/mbb/onlineUpdateModule", "hwi");
					
			}				
			

			
			
			// Same rule as for name: when a missing swv is found, every earlier child is already
			// written.
			if (!model.hasSwv()) {
				Log.d(this.getClass().getName(), "Missing required Element swv");
				throw new SerializerException("Missing required Element swv");
			}
			
			writer.startTag("http://www.vw.com/mbb/onlineUpdateModule", "swv");
			writer.text(model.getSwv());
			writer.endTag("http://www.vw.com/mbb/onlineUpdateModule", "swv");
				
			
			
			// Reached only when both name and swv were present.
			writer.endTag(context.namespace, context.name);

		} catch (IOException ioException) {
			Log.e(this.getClass().getName(), "I/O error while serializing", ioException);
			throw new SerializerException(ioException.getMessage(), ioException);
		}

		return null;
	}

}
