/*
 * Writes a window-heating state report request model as one XML element in the
 * windowHeatingStateReportRequest namespace. The element gets an optional error-code attribute, an
 * optional xsi:type, an optional car-captured timestamp and optional climatisation settings, then
 * the required front and rear window-heating children. The caller's context supplies the writer,
 * model, element name and namespace. A second context built here passes the same writer to the
 * child serializers, and its model and name are reassigned before each child call. Missing front
 * or rear data stops serialization with a SerializerException, and writer I/O failures are
 * rethrown wrapped the same way.
 */
package domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.windowheatingstatereportrequest;

import domain.backend.mbb.v1.models.remotepretripclimatisation.windowheatingstatereportrequest.WindowHeatingStateReportRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.remoteclima.ClimatisationSettingsSerializer;
import domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.remoteclima.WindowHeatingFrontSerializer;
import domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.remoteclima.WindowHeatingRearSerializer;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class WindowHeatingStateReportRequestTypeSerializer implements IModelSerializer {
   /**
    * Holds the model cast from the current context; each serialize call replaces it.
    */
   private WindowHeatingStateReportRequestType model = null;

   public Object serialize(SerializationContext context) throws SerializerException {
      XmlSerializationContext json = (XmlSerializationContext)context;
      this.model = (WindowHeatingStateReportRequestType)json.model;
      String nsPrefix = "windowHeatingStateReportRequest";
      String nsName = "http://www.vw.com/mbb/windowHeatingStateReportRequest";
      // Child context shared by all three nested serializers; it starts with a null model. Since
      // its model and name are overwritten per child, each assignment must stay directly before
      // its serialize call or a child would write another child's data.
      XmlSerializationContext elementContext = new XmlSerializationContext(json.writer, (Object)null, "windowHeatingStateReportRequest", nsName, json.name);

      try {
         // Prefixes are bound only when the caller gives both a namespace and a prefix. When the
         // caller's namespace is a different one, the prefix and namespace given to the child
         // context are bound as well, so children in this namespace resolve.
         if (json.namespace != null && json.namespacePrefix != null) {
            json.writer.setPrefix(json.namespacePrefix, json.namespace);
            if (!json.namespace.equals("http://www.vw.com/mbb/windowHeatingStateReportRequest")) {
               json.writer.setPrefix(elementContext.namespacePrefix, elementContext.namespace);
            }
         }

         json.writer.startTag(json.namespace, json.name);
         // The attribute is written right after the start tag and before any child element. The
         // numeric code becomes its decimal string, e.g. 3 gives "3".
         if (this.model.hasWindowHeatingErrorCode()) {
            json.writer.attribute(elementContext.namespace, "windowHeatingErrorCode", String.valueOf(this.model.getWindowHeatingErrorCode()));
         }

         // E.g. an xsiType of "Foo" yields xsi:type="windowHeatingStateReportRequest:Foo".
         if (json.xsiType != null) {
            json.writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", (new StringBuffer()).append("windowHeatingStateReportRequest:").append(json.xsiType).toString());
         }

         if (this.model.hasCarCapturedUTCTimestamp()) {
            json.writer.startTag("http://www.vw.com/mbb/windowHeatingStateReportRequest", "carCapturedUTCTimestamp");
            json.writer.text(DatatypeHandler.calendarToXsDateTime(this.model.getCarCapturedUTCTimestamp()));
            json.writer.endTag("http://www.vw.com/mbb/windowHeatingStateReportRequest", "carCapturedUTCTimestamp");
         }

         IModelSerializer rmSer;
         if (this.model.hasClimatisationSettings()) {
            rmSer = new ClimatisationSettingsSerializer();
            elementContext.model = this.model.getClimatisationSettings();
            elementContext.name = "climatisationSettings";
            rmSer.serialize(elementContext);
         }

         // When front or rear data is absent, the exception is thrown after the start tag and any
         // earlier children have already gone to the writer.
         if (!this.model.hasWindowHeatingFront()) {
            Log.d(this.getClass().getName(), "Missing required Element windowHeatingFront");
            throw new SerializerException("Missing required Element windowHeatingFront");
         }

         rmSer = new WindowHeatingFrontSerializer();
         elementContext.model = this.model.getWindowHeatingFront();
         elementContext.name = "windowHeatingFront";
         rmSer.serialize(elementContext);
         if (!this.model.hasWindowHeatingRear()) {
            Log.d(this.getClass().getName(), "Missing required Element windowHeatingRear");
            throw new SerializerException("Missing required Element windowHeatingRear");
         }

         rmSer = new WindowHeatingRearSerializer();
         elementContext.model = this.model.getWindowHeatingRear();
         elementContext.name = "windowHeatingRear";
         rmSer.serialize(elementContext);
         // Closes the element with the same namespace and name used in the start tag above.
         json.writer.endTag(json.namespace, json.name);
         return null;
      } catch (IOException e) {
         Log.e(this.getClass().getName(), "I/O error while serializing", e);
         throw new SerializerException(e.getMessage(), e);
      }
   }
}
