/*
 * Writes the reset request as a single empty element, named and namespaced from the context, with
 * an optional xsi:type attribute and no children or text. The model is cast but none of its data
 * is read, so every instance of the type gives the same output. Prefix bindings are set first so
 * that the start tag declares them.
 */
package domain.backend.mbb.v1.serializers.xml.remotedeparturetimeprogramming.resetremotedeparturetimetodefaultjob;

import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.resetremotedeparturetimetodefaultjob.ResetRemoteDepartureTimeToDefault;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ResetRemoteDepartureTimeToDefaultSerializer implements IModelSerializer {

    private ResetRemoteDepartureTimeToDefault model = null;

    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext)serializationContext;
        this.model = (ResetRemoteDepartureTimeToDefault)context.model;
        KXmlSerializer writer = context.writer;
    
        String currentNamespace = "http://www.vw.com/mbb/resetRemoteDepartureTimeToDefaultJob";
        String currentNamespacePrefix = "resetRemoteDepartureTimeToDefaultJob";
        XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "resetRemoteDepartureTimeToDefaultJob", "http://www.vw.com/mbb/resetRemoteDepartureTimeToDefaultJob", context.name);

        try{
            if (context.namespace != null && context.namespacePrefix != null)
            {
                // This must run before startTag, because the kXML writer attaches prefix bindings
                // to the next element it opens. The job prefix is added only when the context
                // namespace is a different one.
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if (!context.namespace.equals("http://www.vw.com/mbb/resetRemoteDepartureTimeToDefaultJob")) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }
        
            // Start writing element
            writer.startTag(context.namespace, context.name);
            // Attributes are accepted only while the start tag is still open, so this sits between
            // startTag and endTag. For example, an xsiType of abc gives the value
            // resetRemoteDepartureTimeToDefaultJob:abc.
            if (context.xsiType != null) {
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "resetRemoteDepartureTimeToDefaultJob:"+context.xsiType);
            }
            
            // End of element
            writer.endTag(context.namespace, context.name);
            
            return null;
        }
        catch(IOException e) {
            // I/O failures from the writer are logged and rethrown as SerializerException, keeping
            // the original exception as cause.
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);    
        }
        
        
    }
    
}
