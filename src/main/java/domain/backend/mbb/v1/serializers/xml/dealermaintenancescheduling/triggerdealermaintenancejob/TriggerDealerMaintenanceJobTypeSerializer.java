package domain.backend.mbb.v1.serializers.xml.dealermaintenancescheduling.triggerdealermaintenancejob;

import domain.backend.mbb.v1.models.dealermaintenancescheduling.triggerdealermaintenancejob.TriggerDealerMaintenanceJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * TriggerDealerMaintenanceJobTypeSerializer class defines methods for TriggerDealerMaintenanceJobTypeSerializer method which is used to form a XML structure from the TriggerDealerMaintenanceJobType model
 */
public class TriggerDealerMaintenanceJobTypeSerializer implements IModelSerializer
{
    private TriggerDealerMaintenanceJobType model = null;

    /**
     * TriggerDealerMaintenanceJobTypeSerializer method is used to form serialized data of model of TriggerDealerMaintenanceJobType class to SerializationContext object
     *
     * @param context SerializationContext object which contains required details like model object, XmlSerializer, namespace & namespace prefix
     * @exception SerializerException throws when the xml element was mandatory and was not set or when an I/O error occurs while serializing
     */
    public Object serialize(SerializationContext context) throws SerializerException
    {
        XmlSerializationContext ctx = (XmlSerializationContext) context;

        model = (TriggerDealerMaintenanceJobType) ctx.model;

        KXmlSerializer writer = ctx.writer;

        String currentNamespace;
        currentNamespace = "http://www.vw.com/mbb/triggerDealerMaintenanceJob";

        String currentNamespacePrefix;
        currentNamespacePrefix = "triggerDealerMaintenanceJob";
        // One child context is reused for every nested element, with model and name overwritten
        // each time; it carries this schema's prefix and namespace so that children are written in
        // this namespace.
        XmlSerializationContext childContext = new XmlSerializationContext(ctx.writer, null, currentNamespacePrefix, currentNamespace, ctx.name);

        IModelSerializer elementSerializer;
        try
        {
            if ((ctx.namespace != null) && (ctx.namespacePrefix != null))
            {
               writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
               // When the parent namespace differs from this type's namespace, the child prefix is
               // bound as well, so nested elements can use it.
               if (!ctx.namespace.equals(currentNamespace))
               {
                   writer.setPrefix(childContext.namespacePrefix, childContext.namespace);
               }
            }
            writer.startTag(ctx.namespace, ctx.name);
            if (ctx.xsiType != null)
            {
                // The xsi:type value is qualified with this schema's prefix, so it only resolves
                // if that prefix is bound in the output.
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type",  currentNamespacePrefix + ":" + ctx.xsiType);
            }
            // dataMode is required. When it is missing, the start tag has already been written and
            // the exception leaves the element open.
            if (model.hasDataMode())
            {
                elementSerializer = new DataModeTypeSerializer();
                childContext.model = model.getDataMode();
                childContext.name = "dataMode";
                elementSerializer.serialize(childContext);
            }
            else
            {
                Log.d(this.getClass().getName(), "Missing required Element dataMode");
                throw new SerializerException("Missing required Element dataMode");
            }

            // endTag must use the same namespace and name as startTag or the writer rejects the
            // close.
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
