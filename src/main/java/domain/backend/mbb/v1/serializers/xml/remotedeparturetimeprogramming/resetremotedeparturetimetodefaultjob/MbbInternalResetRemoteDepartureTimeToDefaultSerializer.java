/*
 * Serializes the outer reset request. It checks that the request's single required child is
 * present and passes that child to ResetRemoteDepartureTimeToDefaultSerializer. It writes no
 * element of its own: the child context keeps the caller's element name but carries the job
 * namespace and prefix, so the child's element appears under this wrapper's name. Prefixes are
 * bound first so that they are declared on the child's start tag.
 */
package domain.backend.mbb.v1.serializers.xml.remotedeparturetimeprogramming.resetremotedeparturetimetodefaultjob;

import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.resetremotedeparturetimetodefaultjob.MbbInternalResetRemoteDepartureTimeToDefault;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class MbbInternalResetRemoteDepartureTimeToDefaultSerializer implements IModelSerializer {

    private MbbInternalResetRemoteDepartureTimeToDefault model = null;

    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        // Both casts throw ClassCastException unless the context is an XmlSerializationContext
        // whose model is this wrapper type.
        XmlSerializationContext context = (XmlSerializationContext)serializationContext;
        this.model = (MbbInternalResetRemoteDepartureTimeToDefault)context.model;
        KXmlSerializer writer = context.writer;
    
        String currentNamespace = "http://www.vw.com/mbb/resetRemoteDepartureTimeToDefaultJob";
        String currentNamespacePrefix = "resetRemoteDepartureTimeToDefaultJob";
        XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "resetRemoteDepartureTimeToDefaultJob", "http://www.vw.com/mbb/resetRemoteDepartureTimeToDefaultJob", context.name);

        try{
            // setPrefix applies to the next start tag, which here is the child's. The job prefix
            // is also bound only when the caller's namespace differs from it, because otherwise
            // the first binding already covers it.
            if (context.namespace != null && context.namespacePrefix != null)
            {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if (!context.namespace.equals("http://www.vw.com/mbb/resetRemoteDepartureTimeToDefaultJob")) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }
        
            // A missing child is logged and thrown as SerializerException before any element is
            // written. The IOException handler below does not catch it, so it reaches the caller
            // unchanged.
            if (!this.model.hasResetRemoteDepartureTimeToDefault()) {
				Log.d(this.getClass().getName(),"Missing required Element resetRemoteDepartureTimeToDefault");
                throw new SerializerException("Missing required Element resetRemoteDepartureTimeToDefault");
            }
            IModelSerializer serializer = new ResetRemoteDepartureTimeToDefaultSerializer(); 
            nextContext.model = this.model.getResetRemoteDepartureTimeToDefault();
            serializer.serialize(nextContext);
            return null;
        }
        catch(IOException e) {
            // Writer failures are logged and rethrown as SerializerException, keeping the message
            // and the original cause.
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);    
        }
        
        
    }
    
}
