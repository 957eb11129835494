/*
 * Writes one status update as an XML element whose children are, in this order, timestamp, code,
 * and an optional detailText, each as a plain text element in this package's namespace. The
 * caller's context supplies the writer, the model, the element name, and an optional namespace and
 * xsi:type. A missing timestamp or code aborts with SerializerException. I/O errors are logged and
 * rethrown the same way.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdatestatusupdatesrequest;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusupdatesrequest.StatusUpdate;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class StatusUpdateSerializer implements IModelSerializer {
   private StatusUpdate model=null;

   public StatusUpdateSerializer() {
   }

   /**
   * Method serialize - Writes the model fields.
   */
   public Object serialize(SerializationContext serializationContext) throws SerializerException {
      XmlSerializationContext context = (XmlSerializationContext) serializationContext;
      this.model = (StatusUpdate) context.model;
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
   if (context.namespace != null && context.namespacePrefix != null) {
                     writer.setPrefix(context.namespacePrefix, context.namespace);
               
                     if (!context.namespace.equals("http://www.vw.com/mbb/onlineUpdateStatusUpdatesRequest")) {
                     writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                     }
                  }

   // The start tag is written before the required checks, so a failure below leaves this element's
   // opening tag already in the output.
   writer.startTag(context.namespace, context.name);

   if (context.xsiType != null) {
               writer.attribute(
               /* namespace */ "http://www.w3.org/2001/XMLSchema-instance",
               /* name */ "type",
               /* value */ "onlineUpdateStatusUpdatesRequest"+":"+context.xsiType
               );
               }

   // The order differs from the status-request StatusUpdate, which writes code before timestamp;
   // the order of writes alone fixes the element order.
   if(!model.hasTimestamp()) {
      Log.d(this.getClass().getName(), "Missing required Element timestamp");
      throw new SerializerException("Missing required Element timestamp");
   } else {
      writer.startTag(currentNamespace, "timestamp");
   // calendarToXsDateTime turns the timestamp value into xs:dateTime text.
   writer.text(DatatypeHandler.calendarToXsDateTime(model.getTimestamp()));
   writer.endTag(currentNamespace, "timestamp");
   }

   if(!model.hasCode()) {
      Log.d(this.getClass().getName(), "Missing required Element code");
      throw new SerializerException("Missing required Element code");
   } else {
      writer.startTag(currentNamespace, "code");
   // The long is written in decimal form, so -1 becomes "-1" and 200 becomes "200".
   writer.text(Long.toString(model.getCode()));
   writer.endTag(currentNamespace, "code");
   }

   if (model.hasDetailText()) {
   writer.startTag(currentNamespace, "detailText");
   // The detail text is passed as character data, so kXML escapes any markup characters in it
   // rather than writing them as tags.
   writer.text(model.getDetailText());
   writer.endTag(currentNamespace, "detailText");
   }

   writer.endTag(context.namespace, context.name);
      return null;
      } catch (IOException e) {
Log.e(this.getClass().getName(), "I/O error while serializing", e);
      throw new SerializerException(e.getMessage(), e);
   }
   }
}
