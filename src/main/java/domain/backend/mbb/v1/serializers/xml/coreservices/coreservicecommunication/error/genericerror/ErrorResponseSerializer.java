/*
 * Serializes an ErrorResponse by delegating its one required error member to ErrorTypeSerializer,
 * without writing an element of its own. It also reports a media type built from the model's
 * schema name. The delegate gets a context with the fixed error prefix and namespace but the
 * caller's element name, so the written element has the caller's name in the error namespace.
 * serialize stores the model in a field that getDataFormat reads, so getDataFormat only works
 * after serialize has run on the same instance.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicecommunication.error.genericerror;

import domain.backend.mbb.v1.models.coreservices.coreservicecommunication.error.genericerror.ErrorResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/***
* Serializer class of data model ErrorResponse for Xml Format.
*/
public class ErrorResponseSerializer implements IModelSerializer {

    private ErrorResponse obj = null;

    public Object serialize(SerializationContext context)
        throws SerializerException
    {
        XmlSerializationContext xmlContext = (XmlSerializationContext) context;
        obj = (ErrorResponse) xmlContext.model;
        KXmlSerializer serializer = xmlContext.writer;
        final String namespace = "http://www.vw.com/mbb/error";
        final String prefix = "error";
        // The model is left null here and set to the error member just before delegating.
        XmlSerializationContext ctx = new XmlSerializationContext(xmlContext.writer, null, prefix, namespace, xmlContext.name);
        
        try {

            // The bindings are declared before the delegate calls startTag, so the writer places
            // them on the delegate's element.
            if (xmlContext.namespace != null && xmlContext.namespacePrefix != null) 
            {
                serializer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);                

                if (!xmlContext.namespace.equals(namespace))    
                {
                    serializer.setPrefix(ctx.namespacePrefix, ctx.namespace);                
                }
            }
            
            IModelSerializer tmpSerializer = null;
            // error is required. When it is absent, the exception is thrown before any tag has
            // been written.
            if (obj.hasError())
            {
                tmpSerializer = new ErrorTypeSerializer();
                ctx.model = obj.getError();
                tmpSerializer.serialize(ctx);
            }
            else
            {
                Log.d(this.getClass().getName(), "Missing required Element error");
                throw new SerializerException("Missing required Element error");                
            }      
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        
        return null;
    }

    /**
     * Returns the data format.
     *
     * @return Data format of the model
     *
     */
    public String getDataFormat() 
    {
        // Reads the model stored by serialize. For a schema name "abc", the result ends in
        // ".abc+xml".
        return "application/vnd.vwg.mbb." + obj.getXSDschemaName() + "+xml";
    }

}
