/*
 * Writes a power limitation window as one XML element in the rptCommonTypes namespace. The element
 * has five required numeric children in fixed order: endHour, endMinute, power, startHour,
 * startMinute. Each value is checked just before its element is written, so a missing value raises
 * SerializerException after the preceding children are already in the writer. Prefixes and
 * xsi:type are handled as in the other rptCommonTypes serializers, and writer I/O errors are
 * wrapped in SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remoteprofileandtimerprogramming.rptcommontypes;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.PowerLimitationType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class PowerLimitationTypeSerializer implements IModelSerializer {
   /**
    * Model from the latest serialize call; each call replaces it.
    */
   private PowerLimitationType model = null;

   public Object serialize(SerializationContext context) throws SerializerException {
      XmlSerializationContext json = (XmlSerializationContext)context;
      this.model = (PowerLimitationType)json.model;
      String nsPrefix = "rptCommonTypes";
      String nsName = "http://www.vw.com/mbb/rptCommonTypes";
      XmlSerializationContext elementContext = new XmlSerializationContext(json.writer, (Object)null, "rptCommonTypes", nsName, json.name);

      try {
         if (json.namespace != null && json.namespacePrefix != null) {
            json.writer.setPrefix(json.namespacePrefix, json.namespace);
            // The type's own prefix is bound only when the caller places the element in some other
            // namespace.
            if (!json.namespace.equals("http://www.vw.com/mbb/rptCommonTypes")) {
               json.writer.setPrefix(elementContext.namespacePrefix, elementContext.namespace);
            }
         }

         json.writer.startTag(json.namespace, json.name);
         if (json.xsiType != null) {
            json.writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", (new StringBuffer()).append("rptCommonTypes:").append(json.xsiType).toString());
         }

         // The order of these blocks is the order of the children in the output, so moving one
         // changes the XML sequence. E.g. endHour 22 and endMinute 0 produce
         // <endHour>22</endHour><endMinute>0</endMinute>, unpadded because Long.toString is used.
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
         if (!this.model.hasPower()) {
            Log.d(this.getClass().getName(), "Missing required Element power");
            throw new SerializerException("Missing required Element power");
         }

         json.writer.startTag("http://www.vw.com/mbb/rptCommonTypes", "power");
         // Power is plain decimal text, e.g. 3600 gives "3600", with no unit or formatting added.
         json.writer.text(Long.toString(this.model.getPower()));
         json.writer.endTag("http://www.vw.com/mbb/rptCommonTypes", "power");
         if (!this.model.hasStartHour()) {
            Log.d(this.getClass().getName(), "Missing required Element startHour");
            throw new SerializerException("Missing required Element startHour");
         }

         json.writer.startTag("http://www.vw.com/mbb/rptCommonTypes", "startHour");
         json.writer.text(Long.toString(this.model.getStartHour()));
         json.writer.endTag("http://www.vw.com/mbb/rptCommonTypes", "startHour");
         // startMinute is the last required check, so reaching the end tag means all five children
         // were written.
         if (!this.model.hasStartMinute()) {
            Log.d(this.getClass().getName(), "Missing required Element startMinute");
            throw new SerializerException("Missing required Element startMinute");
         }

         json.writer.startTag("http://www.vw.com/mbb/rptCommonTypes", "startMinute");
         json.writer.text(Long.toString(this.model.getStartMinute()));
         json.writer.endTag("http://www.vw.com/mbb/rptCommonTypes", "startMinute");
         json.writer.endTag(json.namespace, json.name);
         return null;
      } catch (IOException e) {
         Log.e(this.getClass().getName(), "I/O error while serializing", e);
         throw new SerializerException(e.getMessage(), e);
      }
   }
}
