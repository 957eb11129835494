/*
 * Writes a TriggerBreakdownCallJobType as an element named by the caller's context, with an
 * optional xsi:type attribute and one required dataMode child. A second context is built up front
 * with the same writer and this schema's fixed prefix and namespace. It is handed to
 * DataModeTypeSerializer, so the child is written in this schema's namespace whatever namespace
 * the outer element uses. The model is held in a field while the call runs.
 */
package domain.backend.mbb.v1.serializers.xml.breakdowncall.triggerbreakdowncalljob;

import domain.backend.mbb.v1.models.breakdowncall.triggerbreakdowncalljob.TriggerBreakdownCallJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/***
* Serializer class of data model TriggerBreakdownCallJobType for Xml Format.
*/
public class TriggerBreakdownCallJobTypeSerializer implements IModelSerializer {

    private TriggerBreakdownCallJobType obj = null;

    public Object serialize(SerializationContext context)
        throws SerializerException
    {
        XmlSerializationContext xmlContext = (XmlSerializationContext) context;
        obj = (TriggerBreakdownCallJobType) xmlContext.model;
        KXmlSerializer serializer = xmlContext.writer;
        final String namespace = "http://www.vw.com/mbb/triggerBreakdownCallJob";
        final String prefix = "triggerBreakdownCallJob";
        // The model starts as null and the name is copied from the outer context. Both are
        // overwritten before the child call.
        XmlSerializationContext ctx = new XmlSerializationContext(xmlContext.writer, null, prefix, namespace, xmlContext.name);
        
        try {

            // The caller's binding is declared first. This schema's own prefix is added only when
            // the caller uses a different namespace, so that the child element can be written
            // under it.
            if (xmlContext.namespace != null && xmlContext.namespacePrefix != null) 
            {
                serializer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);                

                if (!xmlContext.namespace.equals(namespace))    
                {
                    serializer.setPrefix(ctx.namespacePrefix, ctx.namespace);                
                }
            }

  
            serializer.startTag(xmlContext.namespace, xmlContext.name); 
            
            if (xmlContext.xsiType != null)
            {
                // The type name gets this schema's prefix, so an xsiType of "Foo" becomes the
                // value "triggerBreakdownCallJob:Foo". Being an attribute, it must be written
                // right after startTag and before any child.
                serializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "triggerBreakdownCallJob:" + xmlContext.xsiType);
            }
                
            IModelSerializer tmpSerializer = null;
            if (obj.hasDataMode())
            {
                tmpSerializer = new DataModeTypeSerializer();
                ctx.model = obj.getDataMode();
                // The child context's name is switched from the outer element name to the fixed
                // child element name.
                ctx.name = "dataMode";
                tmpSerializer.serialize(ctx);
            }
            else
            {
                // dataMode is required. When it is absent, the exception is thrown after the outer
                // start tag has already been written.
                Log.d(this.getClass().getName(), "Missing required Element dataMode");
                throw new SerializerException("Missing required Element dataMode");                
            }      
            
            serializer.endTag(xmlContext.namespace, xmlContext.name);          
               
        } catch (IOException e) {
            // I/O failures from the writer are logged and rethrown as a SerializerException that
            // keeps the original as its cause.
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        
        return null;
    }

}
