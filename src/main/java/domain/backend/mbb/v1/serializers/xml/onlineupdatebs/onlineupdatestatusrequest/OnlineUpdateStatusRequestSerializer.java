/*
 * Entry point for a status request document. It binds namespace prefixes and passes the single
 * required inner request model to OnlineUpdateStatusRequestTypeSerializer, writing no element of
 * its own. getDataFormat builds a vendor XML media type string from the model's schema name, so it
 * needs serialize to have stored the model first. Missing inner content raises
 * SerializerException, and I/O errors from the writer are logged and rethrown as that type.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdatestatusrequest;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusrequest.OnlineUpdateStatusRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * <p>A  class for serializing &lt;xs:element onlineUpdateStatusRequest&gt; elements</p>
 *
 */
public class OnlineUpdateStatusRequestSerializer implements IModelSerializer {
    /**
     * Null until serialize runs. getDataFormat dereferences it, so calling that method first
     * throws a NullPointerException.
     */
    private OnlineUpdateStatusRequest model = null;


    public OnlineUpdateStatusRequestSerializer () {
        super();
    }

    public Object serialize (SerializationContext serializationContext) throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext)serializationContext;
        model = (OnlineUpdateStatusRequest)(context).model;
        KXmlSerializer writer = ((XmlSerializationContext)context).writer;
        
        // source namespace that is represented by this class
        String currentNamespace = "http://www.vw.com/mbb/onlineUpdateStatusRequest";
        String currentNamespacePrefix = "onlineUpdateStatusRequest";
        
        // create context parameters for nested elements
        XmlSerializationContext nextContext = new XmlSerializationContext(((XmlSerializationContext)context).writer, null, "onlineUpdateStatusRequest", "http://www.vw.com/mbb/onlineUpdateStatusRequest", ((XmlSerializationContext)context).name);
        
        // declare namespaces
        try {
            // No startTag follows in this class, so these bindings apply to the element that the
            // inner type serializer opens next.
            if ((((XmlSerializationContext)context).namespace!=null)&&((XmlSerializationContext)context).namespacePrefix!=null) {
                writer.setPrefix(((XmlSerializationContext)context).namespacePrefix, ((XmlSerializationContext)context).namespace);
                if (!((XmlSerializationContext)context).namespace.equals("http://www.vw.com/mbb/onlineUpdateStatusRequest")) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }
            /* required element onlineUpdateStatusRequest */
            if (model.hasOnlineUpdateStatusRequest()) {
                IModelSerializer serializer = new OnlineUpdateStatusRequestTypeSerializer();
                // No name is assigned here, so the inner element uses the name nextContext was
                // constructed with.
                nextContext.model = model.getOnlineUpdateStatusRequest();
                serializer.serialize(nextContext);
            } else  {
                // Without the inner model nothing is written, because this class opens no element
                // of its own.
                Log.d(getClass().getName(), "Missing required Element onlineUpdateStatusRequest");
                throw new SerializerException("Missing required Element onlineUpdateStatusRequest");
            }
    
        // catch exception in case of IOException from the writer
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        
        return null;
    }

    public String getDataFormat() {
        // Joins a fixed vendor prefix, the model's schema name and a +xml suffix. A schema name S
        // gives a string ending in S+xml.
        return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
    }
    }
