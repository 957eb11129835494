/*
 * Serializes a set-fleet-mode job wrapper by checking that its required child is present and
 * passing that child to its type serializer. The delegate receives a context that keeps the
 * caller's writer and element name but uses this document's namespace and prefix. The wrapper
 * binds prefixes on the writer first, so they are declared on the delegate's start tag. It writes
 * no tag of its own and always returns null. A missing child or a writer IOException ends in
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.mobilityvehiclestatus.mobilityvehiclestatussync;

import domain.backend.mbb.v1.models.mobilityvehiclestatus.mobilityvehiclestatussync.SetFleetModeJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.mobilityvehiclestatus.setfleetmodejob.SetFleetModeJobTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SetFleetModeJobSerializer implements IModelSerializer { 
	private SetFleetModeJob model=null;
    
	public Object serialize(SerializationContext ctx) throws SerializerException { 
		XmlSerializationContext context=(XmlSerializationContext)ctx;
		model = (SetFleetModeJob)context.model;
		KXmlSerializer writer=context.writer;
		// Determine namespace and namespacePrefix
        String namespace="http://www.vw.com/mbb/setFleetModeJob";
        String namespacePrefix="setFleetModeJob";
        XmlSerializationContext nextContext=new XmlSerializationContext(context.writer,null,namespacePrefix,namespace,context.name);
		try { 
			// Prefixes are bound only when the caller supplies both a namespace and a prefix. This
			// type's prefix is added only when its namespace differs from the caller's.
			if (context.namespace!=null && context.namespacePrefix!=null) {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if (!context.namespace.equals(namespace)) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }
            // Check required parameters
            if (!model.hasSetFleetMode()) {
       			Log.d(this.getClass().getName(),"Missing required Element setFleetMode");
        		throw new SerializerException("Missing required Element setFleetMode");
            }
       		IModelSerializer serializer2=new SetFleetModeJobTypeSerializer();
			nextContext.model=model.getSetFleetMode();
 			// Any SerializerException from the delegate propagates unchanged, and an IOException
 			// it rethrows as SerializerException is not caught again here.
 			serializer2.serialize(nextContext);
		} catch (IOException ioe) { 
			Log.e(this.getClass().getName(),"I/O error while serializing",ioe);
			throw new SerializerException(ioe.getMessage(),ioe);
		} 
		return(null);
 } 
}
