package domain.backend.mbb.v1.serializers.xml.driverefficiencyreport.driverefficiencyreportrequest;

import domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.AccelerationDistributionListType;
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
 * AccelerationDistributionListTypeSerializer class defines methods for AccelerationDistributionList serializer method which is used to form a XML structure from the AccelerationDistributionList model
 */
public class AccelerationDistributionListTypeSerializer implements IModelSerializer
{
    private AccelerationDistributionListType model = null;

    /**
     * AccelerationDistributionListTypeSerializer method is used to form serialized data of model of AccelerationDistributionList class to SerializationContext object
     *
     * @param context SerializationContext object which contains required details like model object, XmlSerializer, namespace & namespace prefix
     * @exception SerializerException throws when the xml element was mandatory and was not set or when an I/O error occurs while serializing
     */
    public Object serialize(SerializationContext context) throws SerializerException
    {
        XmlSerializationContext ctx = (XmlSerializationContext) context;

        model = (AccelerationDistributionListType) ctx.model;

        KXmlSerializer writer = ctx.writer;

        String currentNamespace;
        currentNamespace = "http://www.vw.com/mbb/driverEfficiencyReportRequest";

        String currentNamespacePrefix;
        currentNamespacePrefix = "driverEfficiencyReportRequest";
        // The child context is set up in the same way as the other serializers for consistency,
        // but this type writes only plain Long elements, so it is never passed on.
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
            // An absent list writes an empty wrapper element and does not throw. Each value
            // becomes one element, in list order.
            if (model.hasAccelerationDistributionIntervalTime())
            {
                List<Long>elementList  = model.getAccelerationDistributionIntervalTime();
                Iterator itr = elementList.iterator();
                while(itr.hasNext())
                {
                    Long elementModel = (Long)itr.next();
                    // The element namespace is written out literally here; it must stay equal to
                    // currentNamespace.
                    writer.startTag("http://www.vw.com/mbb/driverEfficiencyReportRequest", "accelerationDistributionIntervalTime");
                    // String.valueOf turns a null entry into the text "null" rather than failing,
                    // so a list holding 5 and null gives <…>5</…><…>null</…>.
                    writer.text(String.valueOf(elementModel));
                    writer.endTag("http://www.vw.com/mbb/driverEfficiencyReportRequest", "accelerationDistributionIntervalTime");
                }
            }

            // The wrapper is closed even when no items were written.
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
