/*
 * Writes an ErrorType as an element named by the caller's context, with an optional xsi:type
 * attribute and two required text children, errorCode then description, in the fixed error
 * namespace. The children go straight onto the shared writer in that order. The first missing
 * child stops serialization with a SerializerException. It is normally reached through
 * ErrorResponseSerializer, whose context already uses the error namespace and prefix, and the
 * model is held in a field for the duration of the call.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicecommunication.error.genericerror;

import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.error.genericerror.ErrorType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/***
* Serializer class of data model ErrorType for Xml Format.
*/
public class ErrorTypeSerializer implements IModelSerializer {

    private ErrorType obj = null;

    public Object serialize(SerializationContext context)
        throws SerializerException
    {
        XmlSerializationContext xmlContext = (XmlSerializationContext) context;
        obj = (ErrorType) xmlContext.model;
        KXmlSerializer serializer = xmlContext.writer;
        final String namespace = "http://www.vw.com/mbb/error";
        final String prefix = "error";
        // Only this context's prefix and namespace are used here, for the second binding. It is
        // never passed on.
        XmlSerializationContext ctx = new XmlSerializationContext(xmlContext.writer, null, prefix, namespace, xmlContext.name);
        
        try {

            if (xmlContext.namespace != null && xmlContext.namespacePrefix != null) 
            {
                serializer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);                

                // When called from ErrorResponseSerializer, the namespaces match and only one
                // binding is made. A caller in another namespace also gets the error prefix
                // declared, which the child tags use.
                if (!xmlContext.namespace.equals(namespace))    
                {
                    serializer.setPrefix(ctx.namespacePrefix, ctx.namespace);                
                }
            }

  
            serializer.startTag(xmlContext.namespace, xmlContext.name); 
            
            if (xmlContext.xsiType != null)
            {
                // The attribute must be written before the first child tag. An xsiType of "Foo"
                // becomes "error:Foo".
                serializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "error:" + xmlContext.xsiType);
            }
                
            // The child tags always use the fixed error namespace, not the caller's, so they stay
            // in it even when the outer element is in another namespace.
            if (obj.hasErrorCode())
            {
                serializer.startTag("http://www.vw.com/mbb/error", "errorCode");                 
                              
                // The writer escapes markup characters such as < and & in the text.
                serializer.text(obj.getErrorCode());

                serializer.endTag("http://www.vw.com/mbb/error", "errorCode");                 
            }
            else
            {
                // A missing errorCode stops serialization with the outer start tag already written
                // and left open, and description is never checked.
                Log.d(this.getClass().getName(), "Missing required Element errorCode");
                throw new SerializerException("Missing required Element errorCode");                
            }       
            
            if (obj.hasDescription())
            {
                serializer.startTag("http://www.vw.com/mbb/error", "description");                 
                              
                serializer.text(obj.getDescription());

                serializer.endTag("http://www.vw.com/mbb/error", "description");                 
            }
            else
            {
                // A missing description stops serialization after the errorCode element has
                // already been written.
                Log.d(this.getClass().getName(), "Missing required Element description");
                throw new SerializerException("Missing required Element description");                
            }       
            
            serializer.endTag(xmlContext.namespace, xmlContext.name);          
               
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            // I/O failures from the writer are logged and wrapped, keeping the original as the
            // cause.
            throw new SerializerException(e.getMessage(), e);
        }
        
        return null;
    }

}
