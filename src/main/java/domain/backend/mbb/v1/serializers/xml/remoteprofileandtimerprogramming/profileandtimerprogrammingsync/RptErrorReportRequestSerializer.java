/*
 * Binds XML namespace prefixes for an error report request in the remoteProfileAndTimerProgramming
 * namespace and builds the content type for it. serialize stores the model and sets prefixes on
 * the writer; it writes no start tag, text or end tag, and returns null. getDataFormat reads the
 * stored model, so it must be called after serialize has run with a model.
 */
package domain.backend.mbb.v1.serializers.xml.remoteprofileandtimerprogramming.profileandtimerprogrammingsync;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.profileandtimerprogrammingsync.RptErrorReportRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class RptErrorReportRequestSerializer implements IModelSerializer {
   private RptErrorReportRequest model = null;

   public Object serialize(SerializationContext context) throws SerializerException {
      XmlSerializationContext json = (XmlSerializationContext)context;
      this.model = (RptErrorReportRequest)json.model;
      String nsPrefix = "remoteProfileAndTimerProgramming";
      String nsName = "http://www.vw.com/mbb/remoteProfileAndTimerProgramming";
      XmlSerializationContext elementContext = new XmlSerializationContext(json.writer, (Object)null, "remoteProfileAndTimerProgramming", nsName, json.name);

      try {
         if (json.namespace != null && json.namespacePrefix != null) {
            json.writer.setPrefix(json.namespacePrefix, json.namespace);
            // When the caller's namespace is another one, this type's own prefix is also bound on
            // the same writer.
            if (!json.namespace.equals("http://www.vw.com/mbb/remoteProfileAndTimerProgramming")) {
               json.writer.setPrefix(elementContext.namespacePrefix, elementContext.namespace);
            }
         }

         return null;
      } catch (IOException e) {
         Log.e(this.getClass().getName(), "I/O error while serializing", e);
         throw new SerializerException(e.getMessage(), e);
      }
   }

   public String getDataFormat() {
      // E.g. a schema name of "abc" gives "application/vnd.vwg.mbb.abc+xml". Before serialize has
      // stored a model the field is null, and this call throws a NullPointerException.
      return (new StringBuffer()).append("application/vnd.vwg.mbb.").append(this.model.getXSDschemaName()).append("+xml").toString();
   }
}
