/*
 * Serializes the outer basic-settings request. It requires its single child to be present and
 * hands that child to SetDepartureTimeBasicSettingsSerializer. No element is written here: the
 * child context reuses the caller's element name with the job namespace and prefix, so the child's
 * element carries this wrapper's name. Prefix bindings are registered before delegating so that
 * the child's start tag declares them.
 */
package domain.backend.mbb.v1.serializers.xml.remotedeparturetimeprogramming.setdeparturetimebasicsettingsjob;

import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.setdeparturetimebasicsettingsjob.MbbInternalSetDepartureTimeBasicSettings;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class MbbInternalSetDepartureTimeBasicSettingsSerializer implements IModelSerializer {

    private MbbInternalSetDepartureTimeBasicSettings model = null;

    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        // Both casts throw ClassCastException unless the context is an XmlSerializationContext
        // whose model is this wrapper type.
        XmlSerializationContext context = (XmlSerializationContext)serializationContext;
        this.model = (MbbInternalSetDepartureTimeBasicSettings)context.model;
        KXmlSerializer writer = context.writer;
    
        String currentNamespace = "http://www.vw.com/mbb/setDepartureTimeBasicSettingsJob";
        String currentNamespacePrefix = "setDepartureTimeBasicSettingsJob";
        XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "setDepartureTimeBasicSettingsJob", "http://www.vw.com/mbb/setDepartureTimeBasicSettingsJob", context.name);

        try{
            // Bindings take effect on the next start tag, which is the child's. The job prefix is
            // bound separately only when the caller's namespace differs from it.
            if (context.namespace != null && context.namespacePrefix != null)
            {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if (!context.namespace.equals("http://www.vw.com/mbb/setDepartureTimeBasicSettingsJob")) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }
        
            // An absent child is logged and thrown as SerializerException before anything is
            // written. The IOException handler below lets this exception through to the caller.
            if (!this.model.hasSetDepartureTimeBasicSettings()) {
				Log.d(this.getClass().getName(),"Missing required Element setDepartureTimeBasicSettings");
                throw new SerializerException("Missing required Element setDepartureTimeBasicSettings");
            }
            IModelSerializer serializer = new SetDepartureTimeBasicSettingsSerializer(); 
            nextContext.model = this.model.getSetDepartureTimeBasicSettings();
            serializer.serialize(nextContext);
            return null;
        }
        catch(IOException e) {
            // Writer I/O failures are logged and rethrown as SerializerException with the original
            // message and cause.
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);    
        }
        
        
    }
    
}
