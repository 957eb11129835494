/*
 * Writes climatisation element settings as one XML element in the rptCommonTypes namespace. Every
 * child is optional. Two boolean flags are written as text elements when present, and a zone
 * settings list is handed to ZoneSettingsListTypeSerializer through a child context that shares
 * the writer. Prefix binding, the xsi:type attribute and I/O error wrapping work as in the sibling
 * rptCommonTypes serializers.
 */
package domain.backend.mbb.v1.serializers.xml.remoteprofileandtimerprogramming.rptcommontypes;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.ClimatisationElementSettingsType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class ClimatisationElementSettingsTypeSerializer implements IModelSerializer {
   private ClimatisationElementSettingsType model = null;

   public Object serialize(SerializationContext context) throws SerializerException {
      XmlSerializationContext json = (XmlSerializationContext)context;
      this.model = (ClimatisationElementSettingsType)json.model;
      String nsPrefix = "rptCommonTypes";
      String nsName = "http://www.vw.com/mbb/rptCommonTypes";
      // Child context for the zone settings list; it receives its model and the name
      // zoneSettingsList only when that list is present.
      XmlSerializationContext elementContext = new XmlSerializationContext(json.writer, (Object)null, "rptCommonTypes", nsName, json.name);

      try {
         if (json.namespace != null && json.namespacePrefix != null) {
            json.writer.setPrefix(json.namespacePrefix, json.namespace);
            // A caller namespace other than rptCommonTypes also gets this type's prefix bound, so
            // the child elements below resolve to a declared prefix.
            if (!json.namespace.equals("http://www.vw.com/mbb/rptCommonTypes")) {
               json.writer.setPrefix(elementContext.namespacePrefix, elementContext.namespace);
            }
         }

         json.writer.startTag(json.namespace, json.name);
         if (json.xsiType != null) {
            json.writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", (new StringBuffer()).append("rptCommonTypes:").append(json.xsiType).toString());
         }

         if (this.model.hasIsClimatisationAtUnlock()) {
            json.writer.startTag("http://www.vw.com/mbb/rptCommonTypes", "isClimatisationAtUnlock");
            // Boolean.toString yields "true" or "false", which are literal forms that xs:boolean
            // accepts.
            json.writer.text(Boolean.toString(this.model.getIsClimatisationAtUnlock()));
            json.writer.endTag("http://www.vw.com/mbb/rptCommonTypes", "isClimatisationAtUnlock");
         }

         if (this.model.hasIsMirrorHeatingEnabled()) {
            json.writer.startTag("http://www.vw.com/mbb/rptCommonTypes", "isMirrorHeatingEnabled");
            json.writer.text(Boolean.toString(this.model.getIsMirrorHeatingEnabled()));
            json.writer.endTag("http://www.vw.com/mbb/rptCommonTypes", "isMirrorHeatingEnabled");
         }

         // An absent list writes nothing, so with both flags also absent the element closes with
         // no children.
         if (this.model.hasZoneSettingsList()) {
            IModelSerializer rmSer = new ZoneSettingsListTypeSerializer();
            elementContext.model = this.model.getZoneSettingsList();
            elementContext.name = "zoneSettingsList";
            rmSer.serialize(elementContext);
         }

         json.writer.endTag(json.namespace, json.name);
         return null;
      } catch (IOException e) {
         Log.e(this.getClass().getName(), "I/O error while serializing", e);
         throw new SerializerException(e.getMessage(), e);
      }
   }
}
