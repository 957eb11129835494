/*
 * Writes a DataGroupsToBeSentListType as one element, named by the caller's context, that contains
 * a dataGroupId child for each string in the model's list. The items are plain text, so they are
 * written inline on the shared writer rather than through a child serializer. Prefixes are bound
 * before the outer start tag, the optional xsi:type attribute follows it, and any IOException is
 * logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.realtimemonitoring.getrealtimemonitoringconfigurationresponse;

import domain.backend.mbb.v1.models.realtimemonitoring.getrealtimemonitoringconfigurationresponse.DataGroupsToBeSentListType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

public class DataGroupsToBeSentListTypeSerializer implements IModelSerializer {

    private DataGroupsToBeSentListType model = null;


    public Object serialize(SerializationContext serializationContext) throws SerializerException{
        XmlSerializationContext context = (XmlSerializationContext)serializationContext;
        model = (DataGroupsToBeSentListType)context.model;
        String currentNamespace = "http://www.vw.com/mbb/getRealTimeMonitoringConfigurationResponse";
        String currentNamespacePrefix = "getRealTimeMonitoringConfigurationResponse";
        KXmlSerializer writer = context.writer;
        // Built with the caller's name but used here only for its prefix and namespace in the
        // second setPrefix call.
        XmlSerializationContext nextContext = new XmlSerializationContext (
        context.writer, 
        null, 
        "getRealTimeMonitoringConfigurationResponse", "http://www.vw.com/mbb/getRealTimeMonitoringConfigurationResponse", 
        context.name);
        try { 
            if (context.namespace != null && context.namespacePrefix !=null)
            {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                // When the caller's namespace differs from the response namespace, the response
                // prefix is bound as well, so the dataGroupId children written in that namespace
                // use it.
                if(context.namespace.equals("http://www.vw.com/mbb/getRealTimeMonitoringConfigurationResponse")==false) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }

            writer.startTag(context.namespace, context.name);
            if (context.xsiType != null) {
                // The attribute has to be written before any child content; its value is the
                // response prefix, a colon and the xsiType.
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type",
                    new StringBuffer().append("getRealTimeMonitoringConfigurationResponse:").append(context.xsiType).toString()
                );
            }
            // If hasDataGroupId is false or the list is empty, the output is just the outer
            // element with no children; a list of two ids gives two dataGroupId elements in list
            // order.
            if (model.hasDataGroupId()) {
                List<String> elementList = model.getDataGroupId();
                Iterator<String> itr = elementList.iterator();
                while (itr.hasNext()) {
                    String elementModel = itr.next();
                    writer.startTag("http://www.vw.com/mbb/getRealTimeMonitoringConfigurationResponse", "dataGroupId");
                    writer.text(elementModel);
                    writer.endTag("http://www.vw.com/mbb/getRealTimeMonitoringConfigurationResponse", "dataGroupId");
                }
            }
            // Ends the element with the same namespace and name that opened it, after all the
            // children.
            writer.endTag(context.namespace, context.name);


            return null;
        } 
        
        catch (IOException ioe){
            Log.e(getClass().getName(), "I/O error while serializing", ioe);

            throw new SerializerException(ioe.getMessage(), ioe);
        }
    }

}
