/*
 * Writes an UnsatisfiedPreconditionsType model as one XML element containing a codes child for
 * each entry in the model's codes list, each written by CodesTypeSerializer. The caller's context
 * supplies the writer, the model, the element name, and an optional namespace and xsi:type. One
 * child context, fixed to this package's namespace and prefix, is reused and has its model and
 * name replaced before every child. I/O errors are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdatestatusrequest;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusrequest.CodesType;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusrequest.UnsatisfiedPreconditionsType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

public class UnsatisfiedPreconditionsTypeSerializer implements IModelSerializer {
   private UnsatisfiedPreconditionsType model=null;

   public UnsatisfiedPreconditionsTypeSerializer() {
   }

   /**
   * Method serialize - Writes the model fields.
   */
   public Object serialize(SerializationContext serializationContext) throws SerializerException {
      XmlSerializationContext context = (XmlSerializationContext) serializationContext;
      this.model = (UnsatisfiedPreconditionsType) context.model;
      KXmlSerializer writer = context.writer;
      String currentNamespace = "http://www.vw.com/mbb/onlineUpdateStatusRequest";
      String currentNamespacePrefix = "onlineUpdateStatusRequest";
      // The child name starts as the caller's name but is replaced with "codes" before each child
      // is written, so that initial value never reaches the output here.
      XmlSerializationContext nextContext = new XmlSerializationContext(
             /* writer */ context.writer,
             /* model */ null,
             /* namespacePrefix */ "onlineUpdateStatusRequest",
             /* namespace */ "http://www.vw.com/mbb/onlineUpdateStatusRequest",
             /* name */ context.name
      );

      try {
   // Bindings must be set before startTag; the second one is needed only when this element is in a
   // different namespace, so that this package's prefix is still declared for the children.
   if (context.namespace != null && context.namespacePrefix != null) {
                     writer.setPrefix(context.namespacePrefix, context.namespace);
               
                     if (!context.namespace.equals("http://www.vw.com/mbb/onlineUpdateStatusRequest")) {
                     writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                     }
                  }

   writer.startTag(context.namespace, context.name);

   if (context.xsiType != null) {
               writer.attribute(
               /* namespace */ "http://www.w3.org/2001/XMLSchema-instance",
               /* name */ "type",
               /* value */ "onlineUpdateStatusRequest"+":"+context.xsiType
               );
               }

   if (model.hasCodes()) {
      {
      List elementList = model.getCodes();
      Iterator itr = elementList.iterator();

      while (itr.hasNext()) {
      // Each list entry is cast to CodesType; an entry of another type raises a
      // ClassCastException, which is not caught here.
      nextContext.model = (CodesType) itr.next();
      nextContext.name = "codes";

      IModelSerializer codesSerializer = new CodesTypeSerializer();
      codesSerializer.serialize(nextContext);
      }
      }
   }

   writer.endTag(context.namespace, context.name);
      return null;
      } catch (IOException e) {
Log.e(this.getClass().getName(), "I/O error while serializing", e);
      throw new SerializerException(e.getMessage(), e);
   }
   }
}
