package domain.backend.mbb.v1.serializers.xml.driverefficiencyreport.driverefficiencyreportrequest;

import domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.CruiseControlUsageTimeListType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

/**
 * CruiseControlUsageTimeListTypeSerializer class defines methods for CruiseControlUsageTimeList serializer method which is used to form a XML structure from the CruiseControlUsageTimeList model
 */
public class CruiseControlUsageTimeListTypeSerializer implements IModelSerializer
{
    private CruiseControlUsageTimeListType model = null;

    /**
     * CruiseControlUsageTimeListTypeSerializer method is used to form serialized data of model of CruiseControlUsageTimeList class to SerializationContext object
     *
     * @param context SerializationContext object which contains required details like model object, XmlSerializer, namespace & namespace prefix
     * @exception SerializerException throws when the xml element was mandatory and was not set or when an I/O error occurs while serializing
     */
    public Object serialize(SerializationContext context) throws SerializerException
    {
        XmlSerializationContext ctx = (XmlSerializationContext) context;

        model = (CruiseControlUsageTimeListType) ctx.model;

        KXmlSerializer writer = ctx.writer;

        String currentNamespace;
        currentNamespace = "http://www.vw.com/mbb/driverEfficiencyReportRequest";

        String currentNamespacePrefix;
        currentNamespacePrefix = "driverEfficiencyReportRequest";
        XmlSerializationContext childContext = new XmlSerializationContext(ctx.writer, null, currentNamespacePrefix, currentNamespace, ctx.name);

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
            if (ctx.xsiType != null)
            {
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type",  currentNamespacePrefix + ":" + ctx.xsiType);
            }
            // A missing list gives an empty wrapper element. Each Long becomes one
            // speedIntervalUsageTime element, in list order.
            if (model.hasSpeedIntervalUsageTime())
            {
                List<Long>elementList  = model.getSpeedIntervalUsageTime();
                Iterator itr = elementList.iterator();
                while(itr.hasNext())
                {
                    Long elementModel = (Long)itr.next();
                    // The namespace literal must match currentNamespace so the elements fall under
                    // the prefix bound above.
                    writer.startTag("http://www.vw.com/mbb/driverEfficiencyReportRequest", "speedIntervalUsageTime");
                    // A null entry is written as the text "null"; for example the values 30 and 45
                    // give two elements with texts "30" and "45".
                    writer.text(String.valueOf(elementModel));
                    writer.endTag("http://www.vw.com/mbb/driverEfficiencyReportRequest", "speedIntervalUsageTime");
                }
            }

            // The wrapper is closed even when the list is empty.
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
