/*
 * Writes a GetAllDepartureTimeReport as an empty XML element. It binds namespace prefixes, opens
 * the element under the caller's namespace and name, adds an xsi:type attribute when one is
 * requested, and closes the element at once. No model property is read, so the element never gets
 * children or other attributes. I/O failures surface as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remotedeparturetimeprogramming.getalldeparturetimereportjob;

import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.getalldeparturetimereportjob.GetAllDepartureTimeReport;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class GetAllDepartureTimeReportSerializer
  implements IModelSerializer
{
  private GetAllDepartureTimeReport model = null;

  public Object serialize(SerializationContext serializationContext)
    throws SerializerException
  {
    XmlSerializationContext context = (XmlSerializationContext)serializationContext;
    // The cast throws ClassCastException if the context holds another model type; the stored value
    // is not otherwise used.
    this.model = ((GetAllDepartureTimeReport)context.model);
    KXmlSerializer writer = context.writer;

    String currentNamespace = "http://www.vw.com/mbb/getAllDepartureTimeReportJob";

    String currentNamespacePrefix = "getAllDepartureTimeReportJob";

    XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "getAllDepartureTimeReportJob", "http://www.vw.com/mbb/getAllDepartureTimeReportJob", context.name);
    try
    {
      // Bindings must come before startTag to apply to this element; this type's prefix is also
      // bound when the caller uses another namespace.
      if ((context.namespace != null) && (context.namespacePrefix != null)) {
        writer.setPrefix(context.namespacePrefix, context.namespace);

        if (!context.namespace.equals("http://www.vw.com/mbb/getAllDepartureTimeReportJob")) {
          writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
        }
      }

      writer.startTag(context.namespace, context.name);

      IModelSerializer serializer = null;

      // This is written right after startTag, as attributes must be; e.g. an xsiType of foo yields
      // getAllDepartureTimeReportJob:foo.
      if (context.xsiType != null) {
        writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("getAllDepartureTimeReportJob:").append(context.xsiType).toString());
      }

      writer.endTag(context.namespace, context.name);
    }
    catch (IOException e) {
      // Writer I/O errors are logged and wrapped in SerializerException with the original as the
      // cause.
      Log.e(getClass().getName(), "I/O error while serializing", e);
      throw new SerializerException(e.getMessage(), e);
    }

    return null;
  }
}
