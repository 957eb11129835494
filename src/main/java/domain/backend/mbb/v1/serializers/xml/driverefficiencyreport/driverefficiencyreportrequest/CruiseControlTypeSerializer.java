package domain.backend.mbb.v1.serializers.xml.driverefficiencyreport.driverefficiencyreportrequest;

import domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.CruiseControlType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * CruiseControlTypeSerializer class defines methods for CruiseControlType serializer method which is used to form a XML structure from the CruiseControlType model
 */
public class CruiseControlTypeSerializer implements IModelSerializer
{
    private CruiseControlType model = null;

    /**
     * CruiseControlTypeSerializer method is used to form serialized data of model of CruiseControlType class to SerializationContext object
     *
     * @param context SerializationContext object which contains required details like model object, XmlSerializer, namespace & namespace prefix
     * @exception SerializerException throws when the xml element was mandatory and was not set or when an I/O error occurs while serializing
     */
    public Object serialize(SerializationContext context) throws SerializerException
    {
        XmlSerializationContext ctx = (XmlSerializationContext) context;

        model = (CruiseControlType) ctx.model;

        KXmlSerializer writer = ctx.writer;

        String currentNamespace;
        currentNamespace = "http://www.vw.com/mbb/driverEfficiencyReportRequest";

        String currentNamespacePrefix;
        currentNamespacePrefix = "driverEfficiencyReportRequest";
        XmlSerializationContext childContext = new XmlSerializationContext(ctx.writer, null, currentNamespacePrefix, currentNamespace, ctx.name);

        IModelSerializer elementSerializer;
        try
        {
            if ((ctx.namespace != null) && (ctx.namespacePrefix != null))
            {
               writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
               if (!ctx.namespace.equals(currentNamespace))
               {
                   writer.setPrefix(childContext.namespacePrefix, childContext.namespace);
               }
            }
            writer.startTag(ctx.namespace, ctx.name);
            // The cruiseControlType attribute must be written before the nested list starts,
            // because attributes are only allowed while the start tag is still open.
            if (model.hasCruiseControlType())
            {
                // The attribute value comes from the enum's toString and is qualified with the
                // child namespace.
                writer.attribute(childContext.namespace, "cruiseControlType", model.getCruiseControlType().toString());
            }
            else
            {
                // A missing attribute aborts serialization; the output then holds an unclosed
                // start tag.
                Log.d(this.getClass().getName(), "Missing required attribute cruiseControlType");
                throw new SerializerException("Missing required attribute cruiseControlType");
            }

            if (ctx.xsiType != null)
            {
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type",  currentNamespacePrefix + ":" + ctx.xsiType);
            }
            // cruiseControlUsageTimeList is required, and exactly one is written, under the
            // element name cruiseControlUsageTimeList.
            if (model.hasCruiseControlUsageTimeList())
            {
                elementSerializer = new CruiseControlUsageTimeListTypeSerializer();
                childContext.model = model.getCruiseControlUsageTimeList();
                childContext.name = "cruiseControlUsageTimeList";
                // The child uses this schema's prefix and namespace from childContext, not the
                // parent's.
                elementSerializer.serialize(childContext);
            }
            else
            {
                Log.d(this.getClass().getName(), "Missing required Element cruiseControlUsageTimeList");
                throw new SerializerException("Missing required Element cruiseControlUsageTimeList");
            }

            writer.endTag(ctx.namespace, ctx.name);
        }
        catch (IOException ioe)
        {
            Log.e(this.getClass().getName(), "I/O error while serializing", ioe);
            throw new SerializerException(ioe.getMessage(), ioe);
        }

        return null;
    }
}
