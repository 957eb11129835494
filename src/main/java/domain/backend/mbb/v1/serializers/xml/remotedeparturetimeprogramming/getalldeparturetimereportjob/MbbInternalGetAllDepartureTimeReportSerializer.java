/*
 * Serializes the MbbInternalGetAllDepartureTimeReport wrapper without writing any element of its
 * own. After binding namespace prefixes, it hands the wrapped GetAllDepartureTimeReport to
 * GetAllDepartureTimeReportSerializer, which writes the element. The wrapped report is required,
 * and its absence raises SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remotedeparturetimeprogramming.getalldeparturetimereportjob;

import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.getalldeparturetimereportjob.MbbInternalGetAllDepartureTimeReport;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class MbbInternalGetAllDepartureTimeReportSerializer
  implements IModelSerializer
{
  private MbbInternalGetAllDepartureTimeReport model = null;

  public Object serialize(SerializationContext serializationContext)
    throws SerializerException
  {
    XmlSerializationContext context = (XmlSerializationContext)serializationContext;
    this.model = ((MbbInternalGetAllDepartureTimeReport)context.model);
    KXmlSerializer writer = context.writer;

    String currentNamespace = "http://www.vw.com/mbb/getAllDepartureTimeReportJob";

    String currentNamespacePrefix = "getAllDepartureTimeReportJob";

    // The caller's element name is passed to this context and is not changed before the inner
    // call, unlike the name handling in the other serializers.
    XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "getAllDepartureTimeReportJob", "http://www.vw.com/mbb/getAllDepartureTimeReportJob", context.name);
    try
    {
      // No startTag follows in this method, so these bindings apply to the inner serializer's
      // start tag, the first one written after this point.
      if ((context.namespace != null) && (context.namespacePrefix != null)) {
        writer.setPrefix(context.namespacePrefix, context.namespace);

        if (!context.namespace.equals("http://www.vw.com/mbb/getAllDepartureTimeReportJob")) {
          writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
        }

      }

      IModelSerializer serializer = null;
      if (this.model.hasGetAllDepartureTimeReport()) {
        serializer = new GetAllDepartureTimeReportSerializer();

        nextContext.model = this.model.getGetAllDepartureTimeReport();
        serializer.serialize(nextContext);
      } else {
        Log.d(getClass().getName(), "Missing required Element getAllDepartureTimeReport");
        throw new SerializerException("Missing required Element getAllDepartureTimeReport");
      }
    }
    catch (IOException e) {
      // Only the setPrefix calls here throw IOException directly; the inner serializer turns its
      // own I/O errors into SerializerException, which passes straight through.
      Log.e(getClass().getName(), "I/O error while serializing", e);
      throw new SerializerException(e.getMessage(), e);
    }

    // Output goes only to the writer; the result is always null.
    return null;
  }
}
