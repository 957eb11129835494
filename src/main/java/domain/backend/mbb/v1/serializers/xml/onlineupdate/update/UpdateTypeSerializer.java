/*
 * Writes an UpdateType model as one XML element whose children follow a fixed order: the required
 * id, version and category text elements, an optional numeric priority, then optional callbacks
 * and files sub-elements handled by their own serializers. Text children are written directly in
 * the update namespace, while nested types go through one child context reused for both
 * delegations. If a required element is missing, serialization stops with a SerializerException
 * after the start tag and any earlier children have already reached the writer, so the output is
 * left unclosed.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdate.update;

import domain.backend.mbb.v1.models.onlineupdate.update.UpdateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

  public class UpdateTypeSerializer implements IModelSerializer {


  private UpdateType model = null;

  public Object serialize(SerializationContext serializationContext) throws SerializerException {
    XmlSerializationContext context = (XmlSerializationContext)serializationContext;
    this.model = (UpdateType)context.model;
    KXmlSerializer writer = context.writer;
		String currentNamespace = "http://www.vw.com/mbb/update";
    String currentNamespacePrefix = "update";
  		// This is the shared child context: it uses the same writer and this type's own prefix and
  		// namespace. Its model and name are set just before each delegated call.
  		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "update", "http://www.vw.com/mbb/update", context.name);
    try {
       
      // The update prefix is also bound when the caller's namespace is a different one, because
      // the text children below are always written in the update namespace.
      if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (!context.namespace.equals(currentNamespace))
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);				
			}
			
      writer.startTag(context.namespace, context.name);
      
      // This must come before any child element. An xsiType of "UpdateType" gives
      // "update:UpdateType".
      if (context.xsiType != null) {
        writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("update:").append(context.xsiType).toString());
      }
      
      // The required checks run in document order, so a model lacking both id and version reports
      // only id.
      if (model.hasId()) {
        writer.startTag("http://www.vw.com/mbb/update", "id");
        writer.text(model.getId());
        writer.endTag("http://www.vw.com/mbb/update", "id");
      }
      else {
      Log.d(getClass().getName(), "Missing required Element id");
			throw new SerializerException("Missing required Element id");        
      }
      
      if (model.hasVersion()) {
        writer.startTag("http://www.vw.com/mbb/update", "version");
        writer.text(model.getVersion());
        writer.endTag("http://www.vw.com/mbb/update", "version");
      }
      else {
      Log.d(getClass().getName(), "Missing required Element version");
			throw new SerializerException("Missing required Element version");        
      }
      
      if (model.hasCategory()) {
        writer.startTag("http://www.vw.com/mbb/update", "category");
        writer.text(model.getCategory());
        writer.endTag("http://www.vw.com/mbb/update", "category");
      }
      else {
      Log.d(getClass().getName(), "Missing required Element category");
			throw new SerializerException("Missing required Element category");        
      }
      
      // Priority is optional and passes through a Long, so it prints as a plain decimal number;
      // for example, 3 becomes "3".
      if (model.hasPriority()) {
        writer.startTag("http://www.vw.com/mbb/update", "priority");
        Long temp = new Long(model.getPriority());
        writer.text(String.valueOf(temp));
        writer.endTag("http://www.vw.com/mbb/update", "priority");
      }
      
      // Callbacks are written before files, which keeps the fixed child order even if only one of
      // them is present.
      if (model.hasCallbacks()) {
        IModelSerializer callbacksSerializer = new CallbacksTypeSerializer();
        nextContext.model = model.getCallbacks();
        nextContext.name = "callbacks";
        callbacksSerializer.serialize(nextContext);
      }
      
      if (model.hasFiles()) {
        IModelSerializer filesSerializer = new FilesTypeSerializer();
        nextContext.model = model.getFiles();
        nextContext.name = "files";
        filesSerializer.serialize(nextContext);
      }
      
      writer.endTag(context.namespace, context.name);
    } catch (IOException e) {
			// A required-element failure already raised above is not an IOException, so only
			// writer errors are logged and wrapped here.
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
    return null;
  }

}
