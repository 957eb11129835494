/*
 * Serializes the outer timers-and-profiles request. It requires the single child to be present and
 * passes that child to SetDepartureTimersAndProfilesSerializer. It writes no element itself: the
 * child context keeps the caller's element name and switches to the setDepartureTimersAndProfiles
 * namespace and prefix, so the child's element appears under this wrapper's name. Prefixes are
 * bound first so that the child's start tag declares them.
 */
package domain.backend.mbb.v1.serializers.xml.remotedeparturetimeprogramming.setdeparturetimersandprofiles;

import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.setdeparturetimersandprofiles.MbbInternalSetDepartureTimersAndProfiles;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class MbbInternalSetDepartureTimersAndProfilesSerializer implements IModelSerializer {

    private MbbInternalSetDepartureTimersAndProfiles model = null;

    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        // Both casts throw ClassCastException unless the context is an XmlSerializationContext
        // whose model is this wrapper type.
        XmlSerializationContext context = (XmlSerializationContext)serializationContext;
        this.model = (MbbInternalSetDepartureTimersAndProfiles)context.model;
        KXmlSerializer writer = context.writer;
    
        String currentNamespace = "http://www.vw.com/mbb/setDepartureTimersAndProfiles";
        String currentNamespacePrefix = "setDepartureTimersAndProfiles";
        XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "setDepartureTimersAndProfiles", "http://www.vw.com/mbb/setDepartureTimersAndProfiles", context.name);

        try{
            // setPrefix binds for the next start tag, which is the child's. The second binding is
            // added only when the caller's namespace is not already the job namespace.
            if (context.namespace != null && context.namespacePrefix != null)
            {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if (!context.namespace.equals("http://www.vw.com/mbb/setDepartureTimersAndProfiles")) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }
        
            // A missing child is logged and raised as SerializerException before any output. The
            // IOException handler below does not intercept it.
            if (!this.model.hasSetDepartureTimersAndProfiles()) {
				Log.d(this.getClass().getName(),"Missing required Element setDepartureTimersAndProfiles");
                throw new SerializerException("Missing required Element setDepartureTimersAndProfiles");
            }
            IModelSerializer serializer = new SetDepartureTimersAndProfilesSerializer(); 
            nextContext.model = this.model.getSetDepartureTimersAndProfiles();
            serializer.serialize(nextContext);
            return null;
        }
        catch(IOException e) {
            // Writer failures are logged and rethrown as SerializerException, keeping the message
            // and cause.
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);    
        }
        
        
    }
    
}
