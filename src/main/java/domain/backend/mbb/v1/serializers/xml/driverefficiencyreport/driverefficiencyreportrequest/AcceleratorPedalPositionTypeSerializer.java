/*
 * Writes an accelerator pedal position model as one XML element through the shared KXmlSerializer:
 * optional namespace prefix bindings, the required interval attribute, an optional xsi:type
 * attribute, then every engineRPM entry followed by every velocity entry. Each list entry goes to
 * IntervalIntTypeSerializer through one child context whose namespace and prefix are fixed to the
 * driverEfficiencyReportRequest values. Only the model and name of that context change between
 * calls. Writer I/O failures come back as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.driverefficiencyreport.driverefficiencyreportrequest;

import domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.AcceleratorPedalPositionType;
import domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.IntervalIntType;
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
 * AcceleratorPedalPositionTypeSerializer class defines methods for AcceleratorPedalPositionType serializer method which is used to form a XML structure from the AcceleratorPedalPositionType model
 */
public class AcceleratorPedalPositionTypeSerializer implements IModelSerializer
{
    private AcceleratorPedalPositionType model = null;

    /**
     * AcceleratorPedalPositionTypeSerializer method is used to form serialized data of model of AcceleratorPedalPositionType class to SerializationContext object
     *
     * @param context SerializationContext object which contains required details like model object, XmlSerializer, namespace & namespace prefix
     * @exception SerializerException throws when the xml element was mandatory and was not set or when an I/O error occurs while serializing
     */
    public Object serialize(SerializationContext context) throws SerializerException
    {
        XmlSerializationContext ctx = (XmlSerializationContext) context;

        model = (AcceleratorPedalPositionType) ctx.model;

        KXmlSerializer writer = ctx.writer;

        String currentNamespace;
        currentNamespace = "http://www.vw.com/mbb/driverEfficiencyReportRequest";

        String currentNamespacePrefix;
        currentNamespacePrefix = "driverEfficiencyReportRequest";
        // The child context starts with no model and the parent's name. Both are replaced before
        // each child serializer runs, so the same object is reused for every list entry.
        XmlSerializationContext childContext = new XmlSerializationContext(ctx.writer, null, currentNamespacePrefix, currentNamespace, ctx.name);

        IModelSerializer elementSerializer;
        try
        {
            // Prefixes are bound before startTag so the declarations land on this element. When
            // the caller's namespace differs from this type's, the driverEfficiencyReportRequest
            // prefix is declared too, so the interval attribute and child elements written in that
            // namespace have a bound prefix.
            if ((ctx.namespace != null) && (ctx.namespacePrefix != null))
            {
               writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
               if (!ctx.namespace.equals(currentNamespace))
               {
                   writer.setPrefix(childContext.namespacePrefix, childContext.namespace);
               }
            }
            writer.startTag(ctx.namespace, ctx.name);
            // Attributes must follow startTag and precede any child element, so interval and
            // xsi:type are written first. A missing interval stops the whole serialization with
            // SerializerException.
            if (model.hasInterval())
            {
                writer.attribute(childContext.namespace, "interval", model.getInterval());
            }
            else
            {
                Log.d(this.getClass().getName(), "Missing required attribute interval");
                throw new SerializerException("Missing required attribute interval");
            }

            if (ctx.xsiType != null)
            {
                // For example, an xsiType of "X" gives the attribute value
                // "driverEfficiencyReportRequest:X".
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type",  currentNamespacePrefix + ":" + ctx.xsiType);
            }
            // When hasEngineRPM is false, no engineRPM element is written. All engineRPM elements
            // come before any velocity element, and each list is written in its iteration order.
            if (model.hasEngineRPM())
            {
                List<IntervalIntType>elementList  = model.getEngineRPM();
                Iterator itr = elementList.iterator();
                while(itr.hasNext())
                {

                    IntervalIntType elementModel = (IntervalIntType)itr.next();
                    elementSerializer = new IntervalIntTypeSerializer();
                    childContext.model = elementModel;
                    childContext.name = "engineRPM";
                    // A SerializerException from the child passes straight out, since only
                    // IOException is caught here.
                    elementSerializer.serialize(childContext);
                }
            }
            if (model.hasVelocity())
            {
                List<IntervalIntType>elementList  = model.getVelocity();
                Iterator itr = elementList.iterator();
                while(itr.hasNext())
                {

                    IntervalIntType elementModel = (IntervalIntType)itr.next();
                    elementSerializer = new IntervalIntTypeSerializer();
                    childContext.model = elementModel;
                    childContext.name = "velocity";
                    elementSerializer.serialize(childContext);
                }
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
