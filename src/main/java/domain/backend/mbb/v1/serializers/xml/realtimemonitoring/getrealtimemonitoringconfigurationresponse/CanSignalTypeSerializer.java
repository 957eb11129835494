/*
 * Writes one CanSignalType as an element named by the caller's context. The element contains four
 * required children in a fixed order: dataType, id, name and position. Each child is checked with
 * its has method just before it is written. A missing child is logged at debug level and reported
 * as SerializerException; by that point the outer start tag and any earlier children have already
 * gone to the shared writer. The children are written directly in the response namespace rather
 * than through further serializers, and writer IOExceptions are logged and rethrown as
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.realtimemonitoring.getrealtimemonitoringconfigurationresponse;

import domain.backend.mbb.v1.models.realtimemonitoring.getrealtimemonitoringconfigurationresponse.CanSignalType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class CanSignalTypeSerializer implements IModelSerializer {

    private CanSignalType model = null;


    public Object serialize(SerializationContext serializationContext) throws SerializerException{
        XmlSerializationContext context = (XmlSerializationContext)serializationContext;
        model = (CanSignalType)context.model;
        String currentNamespace = "http://www.vw.com/mbb/getRealTimeMonitoringConfigurationResponse";
        String currentNamespacePrefix = "getRealTimeMonitoringConfigurationResponse";
        KXmlSerializer writer = context.writer;
        // Only its prefix and namespace are read, by the second setPrefix call; no nested
        // serializer receives it.
        XmlSerializationContext nextContext = new XmlSerializationContext (
        context.writer, 
        null, 
        "getRealTimeMonitoringConfigurationResponse", "http://www.vw.com/mbb/getRealTimeMonitoringConfigurationResponse", 
        context.name);
        try { 
            // kXML applies prefixes set this way to the next start tag, which is the element
            // opened just below, so these calls must come before startTag.
            if (context.namespace != null && context.namespacePrefix !=null)
            {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if(context.namespace.equals("http://www.vw.com/mbb/getRealTimeMonitoringConfigurationResponse")==false) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }

            writer.startTag(context.namespace, context.name);
            if (context.xsiType != null) {
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type",
                    new StringBuffer().append("getRealTimeMonitoringConfigurationResponse:").append(context.xsiType).toString()
                );
            }

            // The order of the four checks fixes the order of the children. A missing dataType
            // stops before anything is written inside the outer element, and the resulting
            // SerializerException is not caught by the IOException handler.
            if (model.hasDataType()==false ) { 
                Log.d(getClass().getName(), "Missing required Element dataType");
                throw new SerializerException("Missing required Element dataType");
            }
            writer.startTag("http://www.vw.com/mbb/getRealTimeMonitoringConfigurationResponse", "dataType");
            writer.text(model.getDataType());
            writer.endTag("http://www.vw.com/mbb/getRealTimeMonitoringConfigurationResponse", "dataType");

            // This check is reached only after dataType has been written, so a missing id leaves
            // one child already emitted.
            if (model.hasId()==false ) { 
                Log.d(getClass().getName(), "Missing required Element id");
                throw new SerializerException("Missing required Element id");
            }
            writer.startTag("http://www.vw.com/mbb/getRealTimeMonitoringConfigurationResponse", "id");
            writer.text(model.getId());
            writer.endTag("http://www.vw.com/mbb/getRealTimeMonitoringConfigurationResponse", "id");

            // A missing name means that dataType and id are already on the writer when the
            // exception is thrown.
            if (model.hasName()==false ) { 
                Log.d(getClass().getName(), "Missing required Element name");
                throw new SerializerException("Missing required Element name");
            }
            writer.startTag("http://www.vw.com/mbb/getRealTimeMonitoringConfigurationResponse", "name");
            writer.text(model.getName());
            writer.endTag("http://www.vw.com/mbb/getRealTimeMonitoringConfigurationResponse", "name");

            if (model.hasPosition()==false ) { 
                Log.d(getClass().getName(), "Missing required Element position");
                throw new SerializerException("Missing required Element position");
            }
            writer.startTag("http://www.vw.com/mbb/getRealTimeMonitoringConfigurationResponse", "position");
            // position is numeric and converted with Long.toString, so a value of 42 is written as
            // the text 42.
            writer.text(Long.toString(model.getPosition()));
            writer.endTag("http://www.vw.com/mbb/getRealTimeMonitoringConfigurationResponse", "position");
            // Closes the element opened at the start, using the same namespace and name from the
            // caller's context.
            writer.endTag(context.namespace, context.name);


            return null;
        } 
        
        catch (IOException ioe){
            Log.e(getClass().getName(), "I/O error while serializing", ioe);

            throw new SerializerException(ioe.getMessage(), ioe);
        }
    }

}
