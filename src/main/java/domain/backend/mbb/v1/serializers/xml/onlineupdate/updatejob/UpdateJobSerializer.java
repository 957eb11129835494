/*
 * Writes an UpdateJob model as one XML element in the updateJob namespace whose only child is the
 * required update element, which UpdateTypeSerializer produces through a child context that shares
 * the writer. Because that context carries the updateJob prefix and namespace, the nested update
 * element is itself started in the updateJob namespace, while its own children use the update
 * namespace. A missing update raises SerializerException after the start tag is already written;
 * writer I/O errors are logged and wrapped the same way.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdate.updatejob;

import domain.backend.mbb.v1.models.onlineupdate.updatejob.UpdateJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.onlineupdate.update.UpdateTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

  public class UpdateJobSerializer implements IModelSerializer {


  private UpdateJob model = null;

  public Object serialize(SerializationContext serializationContext) throws SerializerException {
    XmlSerializationContext context = (XmlSerializationContext)serializationContext;
    this.model = (UpdateJob)context.model;
    KXmlSerializer writer = context.writer;
		String currentNamespace = "http://www.vw.com/mbb/updateJob";
    String currentNamespacePrefix = "updateJob";
  		// This gives the nested update element the updateJob namespace and prefix; its name is
  		// replaced with "update" before the call.
  		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "updateJob", "http://www.vw.com/mbb/updateJob", context.name);
    try {
       
      // When the caller's namespace differs, the updateJob prefix is bound too, so the nested
      // element started in that namespace has a declared prefix.
      if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (!context.namespace.equals(currentNamespace))
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);				
			}
			
      writer.startTag(context.namespace, context.name);
      
      if (context.xsiType != null) {
        // With xsiType "UpdateJob" the value becomes "updateJob:UpdateJob"; this has to precede
        // the nested element.
        writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("updateJob:").append(context.xsiType).toString());
      }
      
      // Update is mandatory, so every successful call writes exactly one update child.
      if (model.hasUpdate()) {
        IModelSerializer updateSerializer = new UpdateTypeSerializer();
        nextContext.model = model.getUpdate();
        nextContext.name = "update";
        updateSerializer.serialize(nextContext);
      }
      else {
      Log.d(getClass().getName(), "Missing required Element update");
			throw new SerializerException("Missing required Element update");        
      }
      
      writer.endTag(context.namespace, context.name);
    } catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
    return null;
  }

}
