/*
 * Serves as the entry point for a status-updates request document: it binds namespace prefixes,
 * then hands the statusUpdates value from the model to StatusUpdateRequestTypeSerializer. It
 * writes no tag of its own. The child context keeps the caller's element name but switches to this
 * package's namespace and prefix, so the root element is produced by the type serializer.
 * getDataFormat builds a MIME type from the model's schema name, reading the field that serialize
 * sets.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdatestatusupdatesrequest;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusupdatesrequest.StatusUpdateRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class StatusUpdateRequestSerializer implements IModelSerializer {
   private StatusUpdateRequest model=null;

   public StatusUpdateRequestSerializer() {
   }

   /**
   * Method serialize - Writes the model fields.
   */
   public Object serialize(SerializationContext serializationContext) throws SerializerException {
      XmlSerializationContext context = (XmlSerializationContext) serializationContext;
      this.model = (StatusUpdateRequest) context.model;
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
   // Prefixes set here stay pending until the next startTag, which is the one
   // StatusUpdateRequestTypeSerializer writes, so they are declared on the root element.
   if (context.namespace != null && context.namespacePrefix != null) {
                     writer.setPrefix(context.namespacePrefix, context.namespace);
               
                     if (!context.namespace.equals("http://www.vw.com/mbb/onlineUpdateStatusUpdatesRequest")) {
                     writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                     }
                  }

   // A missing statusUpdates throws before any tag is written.
   if(!model.hasStatusUpdates()) {
      Log.d(this.getClass().getName(), "Missing required Element statusUpdates");
      throw new SerializerException("Missing required Element statusUpdates");
   } else {
      {
      IModelSerializer statusUpdateRequestTypeSerializer = 
      new StatusUpdateRequestTypeSerializer();
      nextContext.model = model.getStatusUpdates();
      // The name is not changed here, so the root element keeps the caller's name.
      statusUpdateRequestTypeSerializer.serialize(nextContext);
      }
   }
      return null;
      } catch (IOException e) {
Log.e(this.getClass().getName(), "I/O error while serializing", e);
      throw new SerializerException(e.getMessage(), e);
   }
   }

   /**
   * Method getDataFormat - Return the mime type.
   */
   public String getDataFormat() {
      // Call only after serialize, which assigns the model; the schema name is placed between the
      // fixed type prefix and the +xml suffix.
      return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
   }
}
