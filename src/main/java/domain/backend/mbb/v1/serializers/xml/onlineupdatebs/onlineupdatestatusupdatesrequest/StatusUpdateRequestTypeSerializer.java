/*
 * Writes a StatusUpdateRequestType model as one XML element with a statusUpdate child for each
 * list entry. Each child is written by the StatusUpdateSerializer of this same package, a
 * different class from the one of the same name in the status-request package.
 * StatusUpdateRequestSerializer calls this with the root element name, so the root tag is opened
 * and closed here. A single child context is reused with its model and name reset per entry, and
 * I/O errors become SerializerException after logging.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdatestatusupdatesrequest;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusupdatesrequest.StatusUpdate;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusupdatesrequest.StatusUpdateRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

public class StatusUpdateRequestTypeSerializer implements IModelSerializer {
   private StatusUpdateRequestType model=null;

   public StatusUpdateRequestTypeSerializer() {
   }

   /**
   * Method serialize - Writes the model fields.
   */
   public Object serialize(SerializationContext serializationContext) throws SerializerException {
      XmlSerializationContext context = (XmlSerializationContext) serializationContext;
      this.model = (StatusUpdateRequestType) context.model;
      KXmlSerializer writer = context.writer;
      String currentNamespace = "http://www.vw.com/mbb/onlineUpdateStatusUpdatesRequest";
      String currentNamespacePrefix = "onlineUpdateStatusUpdatesRequest";
      XmlSerializationContext nextContext = new XmlSerializationContext(
             /* writer */ context.writer,
             /* model */ null,
             /* namespacePrefix */ "onlineUpdateStatusUpdatesRequest",
             /* namespace */ "http://www.vw.com/mbb/onlineUpdateStatusUpdatesRequest",
             /* name */ context.name
      );

      try {
   // When called from StatusUpdateRequestSerializer, the context namespace already equals this
   // package's, so the inner check is false and only one binding is set.
   if (context.namespace != null && context.namespacePrefix != null) {
                     writer.setPrefix(context.namespacePrefix, context.namespace);
               
                     if (!context.namespace.equals("http://www.vw.com/mbb/onlineUpdateStatusUpdatesRequest")) {
                     writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                     }
                  }

   writer.startTag(context.namespace, context.name);

   if (context.xsiType != null) {
               // The prefix is a fixed literal; for example, xsiType "T" gives
               // "onlineUpdateStatusUpdatesRequest:T".
               writer.attribute(
               /* namespace */ "http://www.w3.org/2001/XMLSchema-instance",
               /* name */ "type",
               /* value */ "onlineUpdateStatusUpdatesRequest"+":"+context.xsiType
               );
               }

   // When hasStatusUpdate is false, the element is closed with no children.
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
