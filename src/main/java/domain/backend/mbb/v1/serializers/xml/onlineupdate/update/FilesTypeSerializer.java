/*
 * Writes a FilesType model as one XML element through the KXmlSerializer held in the incoming
 * XmlSerializationContext, nesting each file entry and then each fileRef entry as child elements.
 * Child serializers share one child context whose model and name are overwritten before each call,
 * and they write into the same writer. The element's own name and namespace come from the caller,
 * while children are placed in this type's update namespace.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdate.update;

import domain.backend.mbb.v1.models.onlineupdate.update.FileRefType;
import domain.backend.mbb.v1.models.onlineupdate.update.FileType;
import domain.backend.mbb.v1.models.onlineupdate.update.FilesType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

  public class FilesTypeSerializer implements IModelSerializer {


  private FilesType model = null;

  public Object serialize(SerializationContext serializationContext) throws SerializerException {
    XmlSerializationContext context = (XmlSerializationContext)serializationContext;
    this.model = (FilesType)context.model;
    KXmlSerializer writer = context.writer;
		String currentNamespace = "http://www.vw.com/mbb/update";
    String currentNamespacePrefix = "update";
  		// The child context shares the caller's writer and carries this type's own prefix and
  		// namespace. It is reused for every child, so its model and name must be reset before each
  		// nested serialize call.
  		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "update", "http://www.vw.com/mbb/update", context.name);
    try {
      
      // Prefixes are bound only when the caller supplies both a namespace and a prefix. When the
      // caller's namespace differs from this type's own, the update prefix is bound as well, so
      // that children and the xsi:type value can use it.
      if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (!context.namespace.equals(currentNamespace))
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);				
			}
			
      writer.startTag(context.namespace, context.name);
      
      // The writer takes attributes only directly after startTag and before any child content.
      // With xsiType "FilesType" the value becomes "update:FilesType".
      if (context.xsiType != null) {
        writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("update:").append(context.xsiType).toString());
      }
      
      // All file children are written before any fileRef children, however the two lists were
      // filled. A list that is absent writes no children.
      if (model.hasFile()) {
        List elementList = model.getFile();
        Iterator itr = elementList.iterator();
        while(itr.hasNext()) {
          nextContext.model = (FileType)itr.next();
          nextContext.name = "file";
          IModelSerializer fileSerializer = new FileTypeSerializer();
          fileSerializer.serialize(nextContext);
        }
      }
      
      if (model.hasFileRef()) {
        List elementList = model.getFileRef();
        Iterator itr = elementList.iterator();
        while(itr.hasNext()) {
          nextContext.model = (FileRefType)itr.next();
          nextContext.name = "fileRef";
          IModelSerializer fileRefSerializer = new FileRefTypeSerializer();
          fileRefSerializer.serialize(nextContext);
        }
      }
      
      writer.endTag(context.namespace, context.name);
    } catch (IOException e) {
			// An I/O failure leaves the document partly written; it is logged and rethrown as
			// SerializerException with the original as its cause.
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
    // The result goes to the writer only; the return value is always null.
    return null;
  }

}
