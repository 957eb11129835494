/*
 * Writes a CanSignalListType as one element, named by the caller's context, that holds a canSignal
 * child for each CanSignalType in the model's list. Prefixes are bound on the shared writer first.
 * The outer start tag and the optional xsi:type attribute follow. Each list item is then handed to
 * a fresh CanSignalTypeSerializer through one reused nextContext, and finally the outer tag is
 * closed. Any IOException from the writer is logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.realtimemonitoring.getrealtimemonitoringconfigurationresponse;

import domain.backend.mbb.v1.models.realtimemonitoring.getrealtimemonitoringconfigurationresponse.CanSignalListType;
import domain.backend.mbb.v1.models.realtimemonitoring.getrealtimemonitoringconfigurationresponse.CanSignalType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

public class CanSignalListTypeSerializer implements IModelSerializer {

    private CanSignalListType model = null;


    public Object serialize(SerializationContext serializationContext) throws SerializerException{
        XmlSerializationContext context = (XmlSerializationContext)serializationContext;
        model = (CanSignalListType)context.model;
        String currentNamespace = "http://www.vw.com/mbb/getRealTimeMonitoringConfigurationResponse";
        String currentNamespacePrefix = "getRealTimeMonitoringConfigurationResponse";
        KXmlSerializer writer = context.writer;
        // One context is shared by all children. Its model and name are overwritten for each
        // element before the call, and because it carries the response namespace and prefix, every
        // child re-binds that prefix and opens its tag in that namespace.
        XmlSerializationContext nextContext = new XmlSerializationContext (
        context.writer, 
        null, 
        "getRealTimeMonitoringConfigurationResponse", "http://www.vw.com/mbb/getRealTimeMonitoringConfigurationResponse", 
        context.name);
        try { 
            if (context.namespace != null && context.namespacePrefix !=null)
            {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if(context.namespace.equals("http://www.vw.com/mbb/getRealTimeMonitoringConfigurationResponse")==false) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }

            // Opened with the caller's namespace and name; the endTag below uses the same pair, so
            // the context must not change between the two calls.
            writer.startTag(context.namespace, context.name);
            if (context.xsiType != null) {
                // The attribute must come right after startTag and before any child content. For
                // example, an xsiType of CanSignalType gives the value
                // getRealTimeMonitoringConfigurationResponse:CanSignalType.
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type",
                    new StringBuffer().append("getRealTimeMonitoringConfigurationResponse:").append(context.xsiType).toString()
                );
            }
            // If hasCanSignal is false or the list is empty, only the outer element is written;
            // otherwise the children follow the list's iteration order.
            if (model.hasCanSignal()) {
                List<CanSignalType> elementList = model.getCanSignal();
                Iterator<CanSignalType> itr = elementList.iterator();
                while (itr.hasNext()) {
                    CanSignalType elementModel = itr.next();
                    nextContext.model=elementModel;
                    nextContext.name="canSignal";
                    IModelSerializer serializer = new CanSignalTypeSerializer();
                    // A SerializerException from a child passes straight out of this method,
                    // because the handler below catches only IOException.
                    serializer.serialize(nextContext);
                }
            }
            writer.endTag(context.namespace, context.name);


            return null;
        } 
        
        catch (IOException ioe){
            Log.e(getClass().getName(), "I/O error while serializing", ioe);

            throw new SerializerException(ioe.getMessage(), ioe);
        }
    }

}
