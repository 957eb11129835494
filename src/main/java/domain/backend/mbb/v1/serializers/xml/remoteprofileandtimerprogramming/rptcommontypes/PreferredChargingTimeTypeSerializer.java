/*
 * Writes a preferred charging time window as one XML element in the rptCommonTypes namespace. The
 * element has four required numeric children in fixed order: endHour, endMinute, startHour,
 * startMinute. Each presence check sits just before its element, so a missing value throws
 * SerializerException after the earlier children are already written. Namespace prefixes, the
 * optional xsi:type attribute and I/O error wrapping follow the same pattern as the other
 * rptCommonTypes serializers.
 */
package domain.backend.mbb.v1.serializers.xml.remoteprofileandtimerprogramming.rptcommontypes;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.PreferredChargingTimeType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class PreferredChargingTimeTypeSerializer implements IModelSerializer {
   /**
    * Model from the latest serialize call, read by each has/get pair below.
    */
   private PreferredChargingTimeType model = null;

   public Object serialize(SerializationContext context) throws SerializerException {
      XmlSerializationContext json = (XmlSerializationContext)context;
      this.model = (PreferredChargingTimeType)json.model;
      String nsPrefix = "rptCommonTypes";
      String nsName = "http://www.vw.com/mbb/rptCommonTypes";
      XmlSerializationContext elementContext = new XmlSerializationContext(json.writer, (Object)null, "rptCommonTypes", nsName, json.name);

      try {
         if (json.namespace != null && json.namespacePrefix != null) {
            json.writer.setPrefix(json.namespacePrefix, json.namespace);
            // Binds this type's own prefix as well when the caller's namespace is not
            // rptCommonTypes.
            if (!json.namespace.equals("http://www.vw.com/mbb/rptCommonTypes")) {
               json.writer.setPrefix(elementContext.namespacePrefix, elementContext.namespace);
            }
         }

         json.writer.startTag(json.namespace, json.name);
         if (json.xsiType != null) {
            json.writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", (new StringBuffer()).append("rptCommonTypes:").append(json.xsiType).toString());
         }

         // End values are emitted before start values. E.g. a window from 6:30 to 8:05 comes out
         // as endHour 8, endMinute 5, startHour 6, startMinute 30, each as unpadded decimal text
         // from Long.toString.
         if (!this.model.hasEndHour()) {
            Log.d(this.getClass().getName(), "Missing required Element endHour");
            throw new SerializerException("Missing required Element endHour");
         }

         json.writer.startTag("http://www.vw.com/mbb/rptCommonTypes", "endHour");
         json.writer.text(Long.toString(this.model.getEndHour()));
         json.writer.endTag("http://www.vw.com/mbb/rptCommonTypes", "endHour");
         if (!this.model.hasEndMinute()) {
            Log.d(this.getClass().getName(), "Missing required Element endMinute");
            throw new SerializerException("Missing required Element endMinute");
         }

         json.writer.startTag("http://www.vw.com/mbb/rptCommonTypes", "endMinute");
         json.writer.text(Long.toString(this.model.getEndMinute()));
         json.writer.endTag("http://www.vw.com/mbb/rptCommonTypes", "endMinute");
         // A missing start value aborts after both end elements have already been written.
         if (!this.model.hasStartHour()) {
            Log.d(this.getClass().getName(), "Missing required Element startHour");
            throw new SerializerException("Missing required Element startHour");
         }

         json.writer.startTag("http://www.vw.com/mbb/rptCommonTypes", "startHour");
         json.writer.text(Long.toString(this.model.getStartHour()));
         json.writer.endTag("http://www.vw.com/mbb/rptCommonTypes", "startHour");
         if (!this.model.hasStartMinute()) {
            Log.d(this.getClass().getName(), "Missing required Element startMinute");
            throw new SerializerException("Missing required Element startMinute");
         }

         json.writer.startTag("http://www.vw.com/mbb/rptCommonTypes", "startMinute");
         json.writer.text(Long.toString(this.model.getStartMinute()));
         json.writer.endTag("http://www.vw.com/mbb/rptCommonTypes", "startMinute");
         // Closing with the caller's namespace and name matches the start tag opened above.
         json.writer.endTag(json.namespace, json.name);
         return null;
      } catch (IOException e) {
         Log.e(this.getClass().getName(), "I/O error while serializing", e);
         throw new SerializerException(e.getMessage(), e);
      }
   }
}
