/*
 * Writes an OnlineUpdateStatusRequestType model as one XML element through the kXML writer held in
 * the context. Inside that element it writes one statusUpdate child per list entry, each through
 * the StatusUpdateSerializer of this package. The caller supplies the writer, the model, the
 * element name, and an optional namespace and xsi:type in the context, and the model is stored in
 * the field. A single child context is built once and reused, with its model and name overwritten
 * before each child call, so children come out strictly in list order. I/O failures are logged and
 * rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdatestatusrequest;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusrequest.OnlineUpdateStatusRequestType;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusrequest.StatusUpdate;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

public class OnlineUpdateStatusRequestTypeSerializer implements IModelSerializer {
   private OnlineUpdateStatusRequestType model=null;

   public OnlineUpdateStatusRequestTypeSerializer() {
   }

   /**
   * Method serialize - Writes the model fields.
   */
   public Object serialize(SerializationContext serializationContext) throws SerializerException {
      XmlSerializationContext context = (XmlSerializationContext) serializationContext;
      this.model = (OnlineUpdateStatusRequestType) context.model;
      KXmlSerializer writer = context.writer;
      String currentNamespace = "http://www.vw.com/mbb/onlineUpdateStatusRequest";
      String currentNamespacePrefix = "onlineUpdateStatusRequest";
      XmlSerializationContext nextContext = new XmlSerializationContext(
             /* writer */ context.writer,
             /* model */ null,
             /* namespacePrefix */ "onlineUpdateStatusRequest",
             /* namespace */ "http://www.vw.com/mbb/onlineUpdateStatusRequest",
             /* name */ context.name
      );

      try {
   // Prefixes are bound before startTag because kXML attaches pending prefix declarations to the
   // next start tag it writes. When the caller's namespace differs from this package's, this
   // package's prefix is also declared so that the children can use it.
   if (context.namespace != null && context.namespacePrefix != null) {
                     writer.setPrefix(context.namespacePrefix, context.namespace);
               
                     if (!context.namespace.equals("http://www.vw.com/mbb/onlineUpdateStatusRequest")) {
                     writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                     }
                  }

   writer.startTag(context.namespace, context.name);

   if (context.xsiType != null) {
               // The prefix in the value is a fixed literal, not the context's prefix; for
               // example, xsiType "X" gives xsi:type="onlineUpdateStatusRequest:X".
               writer.attribute(
               /* namespace */ "http://www.w3.org/2001/XMLSchema-instance",
               /* name */ "type",
               /* value */ "onlineUpdateStatusRequest"+":"+context.xsiType
               );
               }

   // When hasStatusUpdate is false, nothing is written between the start and end tags.
   if (model.hasStatusUpdate()) {
      {
      List elementList = model.getStatusUpdate();
      Iterator itr = elementList.iterator();

      while (itr.hasNext()) {
      nextContext.model = (StatusUpdate) itr.next();
      nextContext.name = "statusUpdate";

      IModelSerializer statusUpdateSerializer = new StatusUpdateSerializer();
      statusUpdateSerializer.serialize(nextContext);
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
