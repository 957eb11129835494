/*
 * Writes a StartConnectionTestJob as an empty element whose name and namespace come from the
 * caller's context, with an optional xsi:type attribute. The model is cast and stored in a field,
 * but none of its values are read. Prefix bindings are declared before the start tag so that the
 * writer attaches them to this element.
 */
package domain.backend.mbb.v1.serializers.xml.connectiontest.startconnectiontestjob;

import domain.backend.mbb.v1.models.connectiontest.startconnectiontestjob.StartConnectionTestJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/***
* Serializer class of data model StartConnectionTestJob for Xml Format.
*/
public class StartConnectionTestJobSerializer implements IModelSerializer {

    private StartConnectionTestJob obj = null;

    public Object serialize(SerializationContext context)
        throws SerializerException
    {
        XmlSerializationContext xmlContext = (XmlSerializationContext) context;
        obj = (StartConnectionTestJob) xmlContext.model;
        KXmlSerializer serializer = xmlContext.writer;
        final String namespace = "http://www.vw.com/mbb/startConnectionTestJob";
        final String prefix = "startConnectionTestJob";
        // Only this context's prefix and namespace are used, and only for the second binding. It
        // is never passed to another serializer.
        XmlSerializationContext ctx = new XmlSerializationContext(xmlContext.writer, null, prefix, namespace, xmlContext.name);
        
        try {

            if (xmlContext.namespace != null && xmlContext.namespacePrefix != null) 
            {
                serializer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);                

                // When called from MbbInternalStartConnectionTestJobSerializer, the outer
                // namespace equals the fixed one, so only a single binding is declared.
                if (!xmlContext.namespace.equals(namespace))    
                {
                    serializer.setPrefix(ctx.namespacePrefix, ctx.namespace);                
                }
            }

  
            serializer.startTag(xmlContext.namespace, xmlContext.name); 
            
            if (xmlContext.xsiType != null)
            {
                // For an xsiType of "Foo" the attribute value is "startConnectionTestJob:Foo". It
                // must directly follow startTag, because the writer accepts attributes only before
                // content.
                serializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "startConnectionTestJob:" + xmlContext.xsiType);
            }
                
            // Nothing is written between the start and end tags, so the element has no content.
            serializer.endTag(xmlContext.namespace, xmlContext.name);          
   
               
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        
        // All output goes to the shared writer, so the return value is always null.
        return null;
    }

}
