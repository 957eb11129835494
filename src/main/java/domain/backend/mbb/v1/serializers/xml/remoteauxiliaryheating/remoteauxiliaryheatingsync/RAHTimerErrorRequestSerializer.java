/*
 * Handles a timer error request by only mapping namespace prefixes on the shared writer: the
 * caller's binding, plus this file's binding when the namespaces differ. Nothing else is written,
 * so the bindings remain pending for the next start tag the writer produces. The model is stored
 * for getDataFormat, which builds a media type from its schema name and needs serialize to have
 * run first.
 */
package domain.backend.mbb.v1.serializers.xml.remoteauxiliaryheating.remoteauxiliaryheatingsync;

import domain.backend.mbb.v1.models.remoteauxiliaryheating.remoteauxiliaryheatingsync.RAHTimerErrorRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class RAHTimerErrorRequestSerializer implements IModelSerializer {

    /**
     * Null until serialize assigns it, so getDataFormat fails with NullPointerException if called
     * before serialize.
     */
    private RAHTimerErrorRequest model = null;

    /**
    * The method serialize the model to the output format
    *
    * @param serializationContext serialization context of SerializationContext type
    * @return always null
    * @throws SerializerException if error occurs
    */
    @Override
    public Object serialize(SerializationContext serializationContext) throws SerializerException
    {
        XmlSerializationContext context = (XmlSerializationContext) serializationContext;
        model = (RAHTimerErrorRequest) context.model;
        KXmlSerializer writer = context.writer;
        String currentNamespace = "http://www.vw.com/mbb/remoteAuxiliaryHeating";
        String currentNamespacePrefix = "remoteAuxiliaryHeating";
        // Built only to supply this file's namespace and prefix to the second binding; no child
        // serializer receives it.
        XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, currentNamespacePrefix, currentNamespace, context.name);

        try {
            if( context.namespace != null && context.namespacePrefix != null) {
                // mapping the element namespace and prefix
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if( !context.namespace.equals(currentNamespace) ) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }
        }
        catch(IOException e)
        {
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        //all ok promote output
        return null;
    }
//==========================================================================

    public String getDataFormat()
    {
        // A fixed media-type prefix, then the schema name, then "+xml"; a schema name of "abc"
        // makes the value end in "abc+xml".
        return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
    }

}
