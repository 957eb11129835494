/*
 * Writes a connected van scoring model as one XML element: optional namespace prefix bindings, an
 * optional xsi:type attribute, then every acceleratorPedalPosition entry followed by every
 * oilTemperature entry, each delegated to its own serializer. All children share one child context
 * fixed to the driverEfficiencyReportRequest namespace and prefix. Its model and name are replaced
 * before each delegated call, and the children write into the same KXmlSerializer as this element.
 * Both lists are optional, so the element may be written with no children at all.
 */
package domain.backend.mbb.v1.serializers.xml.driverefficiencyreport.driverefficiencyreportrequest;

import domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.AcceleratorPedalPositionType;
import domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.ConnectedVanScoringType;
import domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.OilTemperatureType;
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
 * ConnectedVanScoringTypeSerializer class is used to form a XML structure from the ConnectedVanScoringType model
 */
public class ConnectedVanScoringTypeSerializer implements IModelSerializer
{
    private ConnectedVanScoringType model = null;

    /**
     * Returns null, because the output goes to the writer held in ctx. A child failure, such as a
     * pedal position without its interval, propagates as SerializerException because only
     * IOException is caught.
     */
    public Object serialize(SerializationContext context) throws SerializerException
    {
        XmlSerializationContext ctx = (XmlSerializationContext) context;

        model = (ConnectedVanScoringType) ctx.model;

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
               // The second prefix is declared only when the caller's namespace differs, so
               // children written in driverEfficiencyReportRequest get a bound prefix. When the
               // two match, one declaration covers both.
               if (!ctx.namespace.equals(currentNamespace))
               {
                   writer.setPrefix(childContext.namespacePrefix, childContext.namespace);
               }
            }
            writer.startTag(ctx.namespace, ctx.name);
            if (ctx.xsiType != null)
            {
                // Written before any child is started, so it stays an attribute of this element
                // rather than of a child.
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type",  currentNamespacePrefix + ":" + ctx.xsiType);
            }
            if (model.hasAcceleratorPedalPosition())
            {
                List<AcceleratorPedalPositionType>elementList  = model.getAcceleratorPedalPosition();
                Iterator itr = elementList.iterator();
                while(itr.hasNext())
                {

                    AcceleratorPedalPositionType elementModel = (AcceleratorPedalPositionType)itr.next();
                    // A new AcceleratorPedalPositionTypeSerializer is made for each entry. It
                    // writes its own acceleratorPedalPosition start and end tags nested inside
                    // this element.
                    elementSerializer = new AcceleratorPedalPositionTypeSerializer();
                    childContext.model = elementModel;
                    childContext.name = "acceleratorPedalPosition";
                    elementSerializer.serialize(childContext);
                }
            }
            // Oil temperature entries are written only after all pedal position entries.
            if (model.hasOilTemperature())
            {
                List<OilTemperatureType>elementList  = model.getOilTemperature();
                Iterator itr = elementList.iterator();
                while(itr.hasNext())
                {

                    OilTemperatureType elementModel = (OilTemperatureType)itr.next();
                    elementSerializer = new OilTemperatureTypeSerializer();
                    childContext.model = elementModel;
                    childContext.name = "oilTemperature";
                    elementSerializer.serialize(childContext);
                }
            }

            // Closes this element only after all children, so they nest inside it.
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
