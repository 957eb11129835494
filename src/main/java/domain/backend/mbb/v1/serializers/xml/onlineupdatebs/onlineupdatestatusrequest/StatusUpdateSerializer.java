/*
 * Writes a StatusUpdate model as one XML element whose children appear in a fixed order: code,
 * optional detailText, optional downloadProgress, timestamp, and optional
 * unsatisfiedPreconditions. Plain values are written as text elements in this package's namespace.
 * The two nested types are handed to their own serializers through one shared child context, whose
 * model and name are reset before each call. A missing code or timestamp stops the whole write
 * with a SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdatestatusrequest;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusrequest.StatusUpdate;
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
   // Prefix declarations must be set before startTag to land on this element; the second binding
   // is made only when the element sits in a different namespace.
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

   // The check runs after the start tag, so a missing code leaves the opening tag already written
   // when the exception is thrown.
   if(!model.hasCode()) {
      Log.d(this.getClass().getName(), "Missing required Element code");
      throw new SerializerException("Missing required Element code");
   } else {
      writer.startTag(currentNamespace, "code");
   // The long is written in decimal, so a code of 404 becomes the text 404.
   writer.text(Long.toString(model.getCode()));
   writer.endTag(currentNamespace, "code");
   }

   if (model.hasDetailText()) {
   writer.startTag(currentNamespace, "detailText");
   writer.text(model.getDetailText());
   writer.endTag(currentNamespace, "detailText");
   }

   if (model.hasDownloadProgress()) {
      {
      IModelSerializer downloadProgressSerializer = 
      new DownloadProgressTypeSerializer();
      // The shared context keeps this package's namespace and prefix; only the model and the name
      // change per child, and the name set here overwrites whatever an earlier child left.
      nextContext.model = model.getDownloadProgress();
      nextContext.name = "downloadProgress";
      downloadProgressSerializer.serialize(nextContext);
      }
   }

   if(!model.hasTimestamp()) {
      Log.d(this.getClass().getName(), "Missing required Element timestamp");
      throw new SerializerException("Missing required Element timestamp");
   } else {
      writer.startTag(currentNamespace, "timestamp");
   // DatatypeHandler.calendarToXsDateTime formats the timestamp as xs:dateTime text. This check
   // runs after code, detailText and downloadProgress are written, so a missing timestamp fails
   // only after those are already in the output.
   writer.text(DatatypeHandler.calendarToXsDateTime(model.getTimestamp()));
   writer.endTag(currentNamespace, "timestamp");
   }

   if (model.hasUnsatisfiedPreconditions()) {
      {
      IModelSerializer unsatisfiedPreconditionsSerializer = 
      new UnsatisfiedPreconditionsTypeSerializer();
      nextContext.model = model.getUnsatisfiedPreconditions();
      nextContext.name = "unsatisfiedPreconditions";
      unsatisfiedPreconditionsSerializer.serialize(nextContext);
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
