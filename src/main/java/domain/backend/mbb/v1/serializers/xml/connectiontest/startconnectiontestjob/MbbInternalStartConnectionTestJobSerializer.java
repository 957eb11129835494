/*
 * Serializes an MbbInternalStartConnectionTestJob by delegating its one required
 * startConnectionTest member to StartConnectionTestJobSerializer, without writing an element of
 * its own. The delegate gets a context with this schema's fixed prefix and namespace but the outer
 * element name. The output is therefore a single element with the caller's name in the fixed
 * namespace, and the prefix bindings declared here attach to it.
 */
package domain.backend.mbb.v1.serializers.xml.connectiontest.startconnectiontestjob;

import domain.backend.mbb.v1.models.connectiontest.startconnectiontestjob.MbbInternalStartConnectionTestJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/***
* Serializer class of data model MbbInternalStartConnectionTestJob for Xml Format.
*/
public class MbbInternalStartConnectionTestJobSerializer implements IModelSerializer {

    private MbbInternalStartConnectionTestJob obj = null;

    public Object serialize(SerializationContext context)
        throws SerializerException
    {
        XmlSerializationContext xmlContext = (XmlSerializationContext) context;
        obj = (MbbInternalStartConnectionTestJob) xmlContext.model;
        KXmlSerializer serializer = xmlContext.writer;
        final String namespace = "http://www.vw.com/mbb/startConnectionTestJob";
        final String prefix = "startConnectionTestJob";
        // The name is kept from the outer context and not reset before delegating. That is why the
        // child element carries the caller's name.
        XmlSerializationContext ctx = new XmlSerializationContext(xmlContext.writer, null, prefix, namespace, xmlContext.name);
        
        try {

            if (xmlContext.namespace != null && xmlContext.namespacePrefix != null) 
            {
                serializer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);                

                // A second binding is only needed when the caller's namespace differs from the one
                // the child element is written in.
                if (!xmlContext.namespace.equals(namespace))    
                {
                    serializer.setPrefix(ctx.namespacePrefix, ctx.namespace);                
                }
            }
            
            IModelSerializer tmpSerializer = null;
            // startConnectionTest is required. When it is absent, only pending prefix declarations
            // exist on the writer and an exception is thrown.
            if (obj.hasStartConnectionTest())
            {
                tmpSerializer = new StartConnectionTestJobSerializer();
                ctx.model = obj.getStartConnectionTest();
                tmpSerializer.serialize(ctx);
            }
            else
            {
                Log.d(this.getClass().getName(), "Missing required Element startConnectionTest");
                throw new SerializerException("Missing required Element startConnectionTest");                
            }      
        } catch (IOException e) {
            // I/O failures from declaring the prefixes are logged and wrapped, keeping the
            // original as the cause.
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        
        return null;
    }

}
